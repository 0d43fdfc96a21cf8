package com.fenrano.api;

/**
 * Traffic event payload of a route reply: its bytes and their charset.
 */
public class TrafficEvent {
    public byte[] data;
    public String charset;
}
