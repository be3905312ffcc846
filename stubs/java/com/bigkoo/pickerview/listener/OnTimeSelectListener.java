/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement written from
 * the app's calls, because the registry here does not serve the library.
 * Called back with the date chosen in a TimePickerView when its "确定" is tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
