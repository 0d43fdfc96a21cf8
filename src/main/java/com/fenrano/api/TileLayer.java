/*
 * Adds nothing to PaintLayer; TileImage stores it as its fade owner.
 */
package com.fenrano.api;

public class TileLayer extends PaintLayer {
}
