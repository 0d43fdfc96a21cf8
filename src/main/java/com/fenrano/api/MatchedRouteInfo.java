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

	/** The guidance engine's id of the link the vehicle is matched to, in decimal. */
	private String linkId;

	public void setLinkId(final String linkId) {
		this.linkId = linkId;
	}
}
