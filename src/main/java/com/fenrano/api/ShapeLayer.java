/*
 * Adds nothing to PaintLayer and shares PaintHolder's static paints.
 */
package com.fenrano.api;

public class ShapeLayer extends PaintLayer {
}
