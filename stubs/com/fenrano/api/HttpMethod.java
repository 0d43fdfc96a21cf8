/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD
}
