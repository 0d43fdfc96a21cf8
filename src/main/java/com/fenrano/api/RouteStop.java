/*
 * A place plus a sequence number, zero by default.
 */
package com.fenrano.api;

public class RouteStop extends Place
{
    // 序号
    public int sequence = 0;
}
