/*
 * Builds a NavRequest carrying text, its id, priority and type; the offset argument is stored as
 * rangeStart.
 */
package com.fenrano.api;

public class NaviBroadcastText extends NavRequest {

    public NaviBroadcastText() {
    }

    public static NavRequest createEvent(String id, String text, int priority, int offset, int type) {
        NaviBroadcastText event = new NaviBroadcastText();
        event.eventId = id;
        event.text = text;
        event.priority = priority;
        event.rangeStart = offset;
        event.type = type;
        return event;
    }
}
