/*
 * Declares no fields or methods; OverlayList names it only as a type argument.
 */
package com.fenrano.api;

public class ValueBox<T> {

}
