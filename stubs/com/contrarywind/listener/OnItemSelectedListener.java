/*
 * Stand-in for the wheel-picker library (com.contrarywind:wheelview 4.x, not served on Maven
 * Central): the listener a wheel calls with the index of the item it stopped on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
