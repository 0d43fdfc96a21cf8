package com.fenrano.api;

public class MatchedRouteInfo {
	/**
	 * Starts empty rather than null; setText may still store null.
	 */
	private String text = "";

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
