package com.fenrano.api;

/**
 * Receives an Event2 for each tracked event.
 */
public interface EventListener {

    void onEvent(Event2 event);

}
