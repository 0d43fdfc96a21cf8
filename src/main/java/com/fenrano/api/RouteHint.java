/*
 * Route hint with info text; only endNum has a public setter.
 */
package com.fenrano.api;

public class RouteHint {
	protected int startNum;
	protected int endNum;
	public String info = "";
	protected String description = "";

	public void setEndNum(int endNum) {
		this.endNum = endNum;
	}
}
