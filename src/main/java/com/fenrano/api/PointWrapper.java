package com.fenrano.api;

/**
 * A start, end or pass point of a route search: a place with uid, name and location.
 */
public class PointWrapper extends Place {
}
