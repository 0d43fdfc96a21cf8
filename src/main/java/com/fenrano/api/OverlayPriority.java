package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * Ordering compares raw values; MIDDLE 24, HIGH 29 and TOP 30 rank above UPPER_MOST 9. equals is
 * overridden without hashCode.
 */
public final class OverlayPriority  implements Comparable {

    static final OverlayPriority ZERO = new OverlayPriority(0);

    public static final OverlayPriority MIDDLE = new OverlayPriority(24);
    /**
     * 高优先级
     */
    public static final OverlayPriority HIGH = new OverlayPriority(29);
    /**
     * 低优先级
     */
    public static final OverlayPriority LOW = new OverlayPriority(3);

    public static final OverlayPriority LOWER = new OverlayPriority(6);

    /**
     * 比较高优先级
     */
    public static final OverlayPriority UPPER = new OverlayPriority(8);
    /**
     * 比 #UPPER 更高优先级
     */
    public static final OverlayPriority UPPER_MOST = new OverlayPriority(9);

    /**
     * TOP 优先级
     */
    public static final OverlayPriority TOP = new OverlayPriority(30);

    final int value;
    private OverlayPriority(int value) {
        this.value = value;
    }

    /**
     * The engine value comes from MapDataConverter, not from the field.
     */
    public static int toValue(OverlayPriority priority) {
        return MapDataConverter.convertPriority(priority);
    }

    public int compareValue(@NonNull OverlayPriority other) {
        return this.value - other.value;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return compareValue((OverlayPriority) o);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OverlayPriority && ((OverlayPriority) obj).value == value;
    }

}
