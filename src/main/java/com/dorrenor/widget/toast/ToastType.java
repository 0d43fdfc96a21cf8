package com.dorrenor.widget.toast;

/**
 * Values passed as type to ToastManager; any other value shows no icon.
 */
public interface ToastType {

    /** Toast的消息提示类型 成功*/
    int SUCCESS = 2;
    /** Toast的消息提示类型 错误*/
    int ERROR = 3;
    /** Toast的消息提示类型 警告*/
    int WARNING = 4;
    /** Toast的消息提示类型 一般性提示*/
    int INFO = 1;
}
