package com.fenrano.api;

/**
 * Interface to be implemented by objects that provide payload( msg ) to be sent
 */
public interface PayloadProvider {
   /**
    * Returns the raw bytes of the next message to send.
    */
   byte[] getPayload();
}
