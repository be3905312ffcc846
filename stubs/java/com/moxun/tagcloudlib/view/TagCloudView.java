/*
 * Stand-in for TagCloudView (com.moxun.tagcloudlib): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * Lays out the adapter's views as a cloud: points spread over a sphere (Fibonacci spiral) and
 * projected onto the view, the most popular tags in front; nearer tags are larger, more opaque,
 * drawn on top and coloured lighter (reported through TagsAdapter.onThemeColorChanged). The tag
 * views keep their own click listeners, so a tap on a tag reaches the app.
 */
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {
    private static final int LIGHT_COLOR = Color.WHITE;
    private static final int DARK_COLOR = Color.GRAY;

    private TagsAdapter adapter;
    /** Per tag: x, y, z on the unit sphere. */
    private float[][] points = new float[0][];

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int n = adapter == null ? 0 : adapter.getCount();
        // Points on a Fibonacci sphere, tilted so that a few tags do not stand in one column; the
        // most popular tags get the points nearest the front.
        float[][] spots = new float[n][];
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < n; i++) {
            double y = n == 1 ? 0 : 1 - 2.0 * (i + 0.5) / n;
            double r = Math.sqrt(1 - y * y);
            double angle = golden * i + 0.6;
            spots[i] = new float[]{(float) (Math.cos(angle) * r), (float) y, (float) (Math.sin(angle) * r)};
        }
        java.util.Arrays.sort(spots, (p, q) -> Float.compare(q[2], p[2]));
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) order[i] = i;
        final TagsAdapter tags = adapter;
        java.util.Arrays.sort(order, (p, q) -> Integer.compare(tags.getPopularity(q), tags.getPopularity(p)));
        points = new float[n][];
        for (int k = 0; k < n; k++) points[order[k]] = spots[k];
        for (int i = 0; i < n; i++) {
            View child = adapter.getView(getContext(), i, this);
            addView(child);
            float depth = (points[i][2] + 1) / 2; // 0 = back, 1 = front
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.5f + 0.5f * depth);
            child.setTranslationZ(depth);
            adapter.onThemeColorChanged(child, blend(DARK_COLOR, LIGHT_COLOR, depth));
        }
        requestLayout();
    }

    private static int blend(int from, int to, float t) {
        return Color.argb(255,
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(w, h) / 2), MeasureSpec.AT_MOST);
        measureChildren(childSpec, childSpec);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        int biggest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            biggest = Math.max(biggest, Math.max(c.getMeasuredWidth(), c.getMeasuredHeight()));
        }
        float radius = Math.max(0, (Math.min(r - l, b - t) - biggest) / 2f);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View c = getChildAt(i);
            int x = cx + Math.round(points[i][0] * radius) - c.getMeasuredWidth() / 2;
            int y = cy + Math.round(points[i][1] * radius) - c.getMeasuredHeight() / 2;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }
}
