/*
 * Stand-in for VerificationCodeView (com.tuo.customview): a small working replacement written from
 * the app's calls, because the registry here does not serve the library.
 * A row of boxes, one per code character, over a transparent EditText that takes the typing. Every
 * character typed calls InputCompleteListener.inputComplete() (the caller checks whether the code
 * is whole), every deletion calls deleteContent().
 * XML attributes, read by name when the app declares them: icv_et_number (box count, default 4),
 * icv_et_width (box size, default 42dp), icv_et_text_size, icv_et_text_color.
 */
package com.tuo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds one fixed-size box per code digit, never fewer than one, in a centred row, and lays an
 * invisible numeric EditText over that row, limited to as many characters as there are boxes.
 * After each edit, the watcher copies the text into the boxes one character each. It then compares
 * the new length with lastLength to pick the listener call. An edit that keeps the length calls
 * nothing, and an edit made while no listener is set still updates lastLength.
 */
public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private final EditText editText;
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;
    private int lastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int number = 4;
        int width = Math.round(42 * density);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        int textColor = Color.BLACK;
        TypedArray a;
        if ((a = attr(context, attrs, "icv_et_number")) != null) {
            number = a.getInt(0, number);
            a.recycle();
        }
        if ((a = attr(context, attrs, "icv_et_width")) != null) {
            width = a.getDimensionPixelSize(0, width);
            a.recycle();
        }
        if ((a = attr(context, attrs, "icv_et_text_size")) != null) {
            textSize = a.getDimension(0, textSize);
            a.recycle();
        }
        if ((a = attr(context, attrs, "icv_et_text_color")) != null) {
            textColor = a.getColor(0, textColor);
            a.recycle();
        }

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boxes = new TextView[Math.max(1, number)];
        for (int i = 0; i < boxes.length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(Math.max(1, Math.round(density)), Color.parseColor("#999999"));
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            lp.setMargins(Math.round(6 * density), 0, Math.round(6 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        row.setId(generateViewId());
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                int length = s.length();
                int previous = lastLength;
                lastLength = length;
                if (inputCompleteListener == null) return;
                if (length > previous) inputCompleteListener.inputComplete();
                else if (length < previous) inputCompleteListener.deleteContent();
            }
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_TOP, row.getId());
        lp.addRule(ALIGN_BOTTOM, row.getId());
        addView(editText, lp);
    }

    /** The attribute of that name declared by the app (attrs_stubs.xml), or null. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
