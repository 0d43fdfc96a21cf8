/*
 * Single-method listener that is handed a new double value.
 */
package com.fenrano.api;

public interface DoubleValueListener {

    public void onValueChanged(double value);
}
