/*
 * Defines three fixed constants, INT, BOOL and STRING, each pairing a name with an integer value,
 * and maps integers back to them. Values come from the static counter swigNext while the class
 * initializes, so INT, BOOL and STRING get 0, 1 and 2, and fromValue turns such an integer back
 * into its constant through VALUES.
 */
package com.fenrano.api;

public final class ApolloDataType {

    public final static ApolloDataType INT = new ApolloDataType("DMapApolloDataTypeInt");

    public final static ApolloDataType BOOL = new ApolloDataType("DMapApolloDataTypeBool");

    public final static ApolloDataType STRING = new ApolloDataType("DMapApolloDataTypeString");

    public static ApolloDataType fromValue(int swigValue) {
        // The fast path applies when a constant's value equals its position, so 2 returns STRING
        // directly. The bounds checks come first, so -1 or 3 fall through to the scan and then to
        // the exception.
        if (swigValue < VALUES.length && swigValue >= 0 && VALUES[swigValue].swigValue == swigValue) {
            return VALUES[swigValue];
        }

        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].swigValue == swigValue) {
                return VALUES[i];
            }
        }
        throw new IllegalArgumentException("No enum " + ApolloDataType.class + " with value " + swigValue);
    }

    private ApolloDataType(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private ApolloDataType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private ApolloDataType(String swigName, ApolloDataType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    private final String swigName;
    private final int swigValue;
    private static int swigNext = 0;
    private static ApolloDataType[] VALUES = {INT, BOOL, STRING};
}
