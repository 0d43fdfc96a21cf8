/* Stand-in for the map engine's text label on a route (a road name the engine places along a
 * route line): the type route-label listeners receive. The engine hands labels as records; the
 * record layout here is the stand-in's own, little-endian: int type, long routeID, double posX,
 * double posY, then the name as UTF-16LE up to a zero unit. */
package com.didi.map.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class TextLableOnRoute {
    public String name;
    public int type;
    /** Set by the label's users: 1 once its position changed. */
    public int flag;
    public double posX;
    public double posY;
    public long routeID;
    /** The record's position in the engine's payload. */
    public int index;

    public static TextLableOnRoute fromBytes(byte[] data, int offset) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(offset);
        TextLableOnRoute label = new TextLableOnRoute();
        label.type = buffer.getInt();
        label.routeID = buffer.getLong();
        label.posX = buffer.getDouble();
        label.posY = buffer.getDouble();
        int start = buffer.position();
        int end = start;
        while (end + 1 < data.length && (data[end] != 0 || data[end + 1] != 0)) {
            end += 2;
        }
        label.name = new String(data, start, end - start, StandardCharsets.UTF_16LE);
        return label;
    }

    /** The charging information of a charging station label; null for other labels. */
    public String chargeInfo;
}
