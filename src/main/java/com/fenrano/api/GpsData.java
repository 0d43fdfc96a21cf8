/*
 * Holds one GPS sample with integer altitude, accuracy, speed and bearing, and converts it to and
 * from a single-line JSON text that uses the keys timestamp, lon_wgs84, lat_wgs84, altitude,
 * accuracy, speed and bearing. parse pulls each key out with LocSdkUtils.extractJsonValue and
 * returns null on any failure. toJson writes the same keys with the coordinates passed through
 * LocSdkUtils.formatDouble with 6. deepCopy makes an independent copy through a Java serialization
 * round trip.
 */
package com.fenrano.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class GpsData implements Serializable {

    long timestamp;

    double longitude;
    double latitude;

    int altitude;

    int accuracy;

    int bearing;
    int speed;

    /**
     * All seven keys must be present and numeric, or the exception is logged and null is returned;
     * for example, "altitude":12.5 fails Integer.parseInt and yields null.
     */
    static GpsData parse(String line) {
        try {
            GpsData gpsData = new GpsData();
            gpsData.timestamp = Long.parseLong(LocSdkUtils.extractJsonValue(line, "\"timestamp\""));
            gpsData.longitude = Double.parseDouble(LocSdkUtils.extractJsonValue(line, "\"lon_wgs84\""));
            gpsData.latitude  = Double.parseDouble(LocSdkUtils.extractJsonValue(line, "\"lat_wgs84\""));
            gpsData.altitude  = Integer.parseInt(LocSdkUtils.extractJsonValue(line, "\"altitude\""));
            gpsData.accuracy  = Integer.parseInt(LocSdkUtils.extractJsonValue(line, "\"accuracy\""));
            gpsData.speed     = Integer.parseInt(LocSdkUtils.extractJsonValue(line, "\"speed\""));
            gpsData.bearing   = Integer.parseInt(LocSdkUtils.extractJsonValue(line, "\"bearing\""));
            return gpsData;
        } catch (Exception e) {
            FileLogger.error(e);
        }
        return null;
    }

    /**
     * Writes keys in the same set parse reads, and the int fields are written as plain integers,
     * so parse can read the output of toJson back.
     */
    String toJson() {
        String result = "{";
        result += "\"timestamp\":" + timestamp + ",";
        result += "\"lon_wgs84\":" + LocSdkUtils.formatDouble(longitude, 6) + ",";
        result += "\"lat_wgs84\":" + LocSdkUtils.formatDouble(latitude, 6) + ",";
        result += "\"altitude\":" + altitude + ",";
        result += "\"accuracy\":" + accuracy + ",";
        result += "\"speed\":" + speed + ",";
        result += "\"bearing\":" + bearing;
        result += "}";
        return result;
    }

    /**
     * Serializes this object into memory and reads it back, giving a separate instance; every
     * field is a primitive, so nothing is shared with the original.
     */
    protected Object deepCopy() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(this);

        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bais);
        return ois.readObject();
    }

    /**
     * Unlike toJson, this prints the coordinates unformatted and without JSON quoting, so it
     * cannot be read back by parse.
     */
    @Override
    public String toString() {
        String result = "gpsdata=";
        result += "timestamp=" + timestamp + ",";
        result += "lon_wgs84=" + longitude + ",";
        result += "lat_wgs84=" + latitude + ",";
        result += "altitude=" + altitude + ",";
        result += "accuracy=" + accuracy + ",";
        result += "speed=" + speed + ",";
        result += "bearing=" + bearing;
        return result;
    }
}
