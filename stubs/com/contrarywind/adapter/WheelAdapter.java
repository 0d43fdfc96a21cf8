/*
 * Stand-in for the wheel-picker library (com.contrarywind:wheelview 4.x, not served on Maven
 * Central): the items a wheel shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
