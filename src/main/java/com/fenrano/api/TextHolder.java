/*
 * Holds one mutable string; it starts empty, and setText accepts any value, null included.
 */
package com.fenrano.api;

public class TextHolder {
    private String text = "";

    public TextHolder() {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
