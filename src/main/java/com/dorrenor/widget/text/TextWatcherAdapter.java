package com.dorrenor.widget.text;

/**
 * The same empty-callback TextWatcher as {@link SimpleTextWatcher}, under the name some callers use.
 */
public abstract class TextWatcherAdapter extends SimpleTextWatcher {
}
