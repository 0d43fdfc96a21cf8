/*
 * Couples an EventKindEnum with an optional DIInfo as an immutable Wire message. It forms the
 * outer layer of the Event, DIInfo, DIDestination, MapRoutePoint chain, and equals and hashCode
 * recurse down that whole chain.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A guidance event: its kind and, for display events, what is displayed. Field tags number the fields in the order RouteResponseParser reads them.
 */
public final class Event extends Message {

    /**
     * Null when unset, which equals treats as different from EventKind_Unknown. diInfo is kept
     * whatever the kind is, since nothing here clears or checks it.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM, enumType = EventKindEnum.class)
    public final EventKindEnum eventKind;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DIInfo diInfo;

    private Event(Builder builder) {
        this.eventKind = builder.eventKind;
        this.diInfo = builder.diInfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Event)) return false;
        Event o = (Event) other;
        return equals(eventKind, o.eventKind)
                && equals(diInfo, o.diInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's identity hash varies between runs, so the cached hash holds only for this
            // process. The nested diInfo supplies its own cached hash.
            result = eventKind != null ? eventKind.hashCode() : 0;
            result = result * 37 + (diInfo != null ? diInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Event> {
        public EventKindEnum eventKind;
        public DIInfo diInfo;

        public Builder() {
        }

        public Builder eventKind(EventKindEnum eventKind) {
            this.eventKind = eventKind;
            return this;
        }

        public Builder diInfo(DIInfo diInfo) {
            this.diInfo = diInfo;
            return this;
        }

        @Override
        public Event build() {
            return new Event(this);
        }
    }
}
