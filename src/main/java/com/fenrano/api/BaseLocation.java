/*
 * Holds a location type code that stays -1 until a caller sets it.
 */
package com.fenrano.api;

public class BaseLocation {
    public int type = -1;
}
