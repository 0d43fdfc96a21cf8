package com.fenrano.api;

import java.util.List;

/**
 * Traffic request / result data.
 */
public class TrafficData {

    public long requestTime;
    public boolean hasRoute;
    public int routeCount;
    public List<TrafficEventSegment> routes;
    public List<RouteTrafficItem> segments;
    public List<Integer> etas;
    /**
     * Byte buffers start null, gzip is on, charset is empty and ret_code is 0 until filled in.
     */
    public byte[] data = null;
    public byte[] encodedData = null;
    public byte[] compressedData = null;
    public boolean useGzip = true;
    public String charset = "";
    public int ret_code = 0;
    public boolean isCached = false;

    /**
     * From a route answer: the mandatory-route text, whether the backup route was asked for, the
     * answer's time to live and version, and its traffic event and extension bytes.
     */
    public String mandatory;
    public boolean useBackup;
    public int ttl;
    public int version;
    public byte[] trafficEventBytes;
    public byte[] extendDataBytes;
}
