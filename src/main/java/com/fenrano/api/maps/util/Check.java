/*
 * Static argument check: checkInRange scans the allowed values and throws IllegalArgumentException
 * with the given message unless value matches one of them. An empty array therefore always throws.
 */
package com.fenrano.api.maps.util;

import androidx.annotation.NonNull;

public final class Check {

    private Check() {
    }

    public static void checkInRange(@NonNull int[] argument,
                                    int value,
                                    String failMessage) {
        boolean constraintSatisfied = false;
        for (int a : argument) {
            if (value == a) {
                constraintSatisfied = true;
                break;
            }
        }
        if (!constraintSatisfied) {
            throw new IllegalArgumentException(failMessage);
        }
    }
}
