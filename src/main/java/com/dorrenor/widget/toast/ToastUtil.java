package com.dorrenor.widget.toast;

/**
 * Older name of {@link ToastHelper}; every call goes to ToastHelper.
 */
public class ToastUtil extends ToastHelper {
}
