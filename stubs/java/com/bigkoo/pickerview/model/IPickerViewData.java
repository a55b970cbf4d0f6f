/*
 * Stand-in for Android-PickerView 4.x (not served): com.bigkoo.pickerview.model.IPickerViewData.
 * Written from the project's callers: an options item shows getPickerViewText() on its wheel
 * (other items show toString()).
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
