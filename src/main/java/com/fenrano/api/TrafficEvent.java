package com.fenrano.api;

/**
 * Traffic event payload of a route reply.
 */
public class TrafficEvent {
}
