package com.fenrano.api;

/**
 * Listener a map element (a MapLine) keeps for its selection; the element only stores it and hands
 * it back.
 */
public interface OnElementSelectedListener {
}
