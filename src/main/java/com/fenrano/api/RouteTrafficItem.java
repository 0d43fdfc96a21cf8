/*
 * Plain holder of two public integers, level and code, with no behavior.
 */
package com.fenrano.api;

public class RouteTrafficItem {
	public int	level;
	public int	code;
}
