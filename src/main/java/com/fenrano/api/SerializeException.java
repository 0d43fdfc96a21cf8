/*
 * Checked, so callers must catch or declare it; it carries only a message.
 */
package com.fenrano.api;

/** Thrown when a request parameter cannot be turned into bytes. */
public class SerializeException extends Exception {
    public SerializeException(String message) {
        super(message);
    }
}
