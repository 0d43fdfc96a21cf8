/*
 * Holds two integer error-code constants, 901 and 902.
 */
package com.fenrano.api;

public class ErrorCodes {

    public static final int ERROR_CODE_901 = 901;

    public static final int ERROR_CODE_902 = 902;
}
