/*
 * Adds nothing to PaintHolder and shares its static paints.
 */
package com.fenrano.api;

public class PaintLayer extends PaintHolder {
}
