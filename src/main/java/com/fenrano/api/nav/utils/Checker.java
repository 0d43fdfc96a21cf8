package com.fenrano.api.nav.utils;

import android.text.TextUtils;

/**
 * Simple checks for validating provided values
 * Utility class
 */
public final class Checker {
	/**
	 * Private so this static-only class cannot be created.
	 */
	private Checker() {
	}
	
	/**
	 * Checks the object for non-null value
	 * 
	 * @param obj Object to be checked
	 * @param message Error message for {@link IllegalArgumentException}
	 */
	public static void checkNotNull(Object obj, String message) {
		if (obj == null) {
			throw new IllegalArgumentException(message);
		}
	}

    /**
     * Despite its name this throws when either argument is null, so both must be non-null.
     */
    public static void  checkAtLeastOneNotNull(Object objFrom, String objTo, String errorMessage) {
        if (objFrom == null || objTo == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
	
	/**
	 * Checks the String for not being null or empty.
	 * See {@link TextUtils#isEmpty(CharSequence)TextUtils.isEmpty()}
	 * 
	 * @param str String to be checked
	 * @param message Error message for {@link IllegalArgumentException}
	 */
	public static void checkStringNotEmpty(String str, String message) {
		// Rejects both null and "" through TextUtils.isEmpty.
		if (TextUtils.isEmpty(str)) {
			throw new IllegalArgumentException(message);
		}
	}    
}
