package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * Ordering compares raw values; MIDDLE 24, HIGH 29 and TOP 30 rank above UPPER_MOST 9. equals is
 * overridden without hashCode.
 */
public final class Priority2  implements Comparable {

    static final Priority2 ZERO = new Priority2(0);

    public static final Priority2 MIDDLE = new Priority2(24);
    /**
     * 高优先级
     */
    public static final Priority2 HIGH = new Priority2(29);
    /**
     * 低优先级
     */
    public static final Priority2 LOW = new Priority2(3);

    public static final Priority2 LOWER = new Priority2(6);

    /**
     * 比较高优先级
     */
    public static final Priority2 UPPER = new Priority2(8);
    /**
     * 比 #UPPER 更高优先级
     */
    public static final Priority2 UPPER_MOST = new Priority2(9);

    /**
     * TOP 优先级
     */
    public static final Priority2 TOP = new Priority2(30);

    final int value;
    private Priority2(int value) {
        this.value = value;
    }

    /**
     * The engine value comes from MapDataConverter, not from the field.
     */
    public static int toValue(Priority2 priority) {
        return MapDataConverter.convertPriority(priority);
    }

    public int compareValue(@NonNull Priority2 other) {
        return this.value - other.value;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return compareValue((Priority2) o);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Priority2 && ((Priority2) obj).value == value;
    }

}
