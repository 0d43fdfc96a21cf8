package com.fenrano.api;

/**
 * A route request's parameters: start, end, route type and city, turned into bytes or into a
 * request URL by each kind of request.
 */
public abstract class BaseParam {
    public PoiInfo startNode;
    public PoiInfo endNode;
    public int routeType;
    public String city;

    public abstract byte[] toByteArray() throws SerializeException;

    public abstract int getType();

    public abstract String buildUrl(boolean isOffer, int queryType);
}
