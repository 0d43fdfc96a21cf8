/*
 * Stand-in for the wheel-picker library (com.contrarywind:wheelview 4.x, not served on Maven
 * Central): the item interface whose text a wheel shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
