/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement written from
 * the app's calls, because the registry here does not serve the library.
 * A dialog with one NumberPicker per shown column (year, month, day, hour, minute, second), kept
 * between the start and end dates; "确定" hands the chosen date to the OnTimeSelectListener,
 * "取消" closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builds its columns from the platform NumberPicker inside a Dialog, whereas the library draws its
 * own wheel views in a panel added to the activity's window unless it is set up as a dialog, so
 * the look and scrolling differ from the real picker.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final String[] labels;
    private final boolean centerLabel;
    private final int dividerColor;
    private final boolean cyclic;
    private final int cancelColor;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean[] type, String[] labels,
                          boolean centerLabel, int dividerColor, boolean cyclic, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.start = startDate != null ? (Calendar) startDate.clone() : defaultBound(1900);
        this.end = endDate != null ? (Calendar) endDate.clone() : defaultBound(2100);
        this.current = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.type = type;
        this.labels = labels;
        this.centerLabel = centerLabel;
        this.dividerColor = dividerColor;
        this.cyclic = cyclic;
        this.cancelColor = cancelColor;
        clamp();
    }

    private static Calendar defaultBound(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, year == 1900 ? Calendar.JANUARY : Calendar.DECEMBER, year == 1900 ? 1 : 31);
        return c;
    }

    public void show() {
        if (dialog == null) dialog = createDialog();
        refresh();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", cancelColor);
        cancel.setOnClickListener(v -> d.dismiss());
        View space = new View(context);
        TextView submit = button("确定", Color.parseColor("#057dff"));
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) listener.onTimeSelect(current.getTime(), null);
        });
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            if (!centerLabel) picker.setFormatter(value -> value + label);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked(index, newVal));
            pickers[i] = picker;
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (centerLabel && !label.isEmpty()) {
                TextView tv = new TextView(context);
                tv.setText(label);
                columns.addView(tv);
            }
        }
        root.addView(columns);
        d.setContentView(root);
        Window w = d.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Month columns show 1..12; the others show the Calendar value. */
    private static int offset(int index) {
        return index == 1 ? 1 : 0;
    }

    private void onPicked(int index, int shown) {
        int value = shown - offset(index);
        if (index <= 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clamp();
        refresh();
    }

    private void clamp() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    /** Sets each column's range from the bounds: a column is bounded only while the columns before it sit on the bound. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int min = atStart ? start.get(f) : current.getActualMinimum(f);
            int max = atEnd ? end.get(f) : current.getActualMaximum(f);
            NumberPicker p = pickers[i];
            if (p != null) {
                p.setMinValue(min + offset(i));
                p.setMaxValue(max + offset(i));
                p.setValue(current.get(f) + offset(i));
                p.setWrapSelectorWheel(cyclic);
            }
            atStart = atStart && current.get(f) == start.get(f);
            atEnd = atEnd && current.get(f) == end.get(f);
        }
    }
}
