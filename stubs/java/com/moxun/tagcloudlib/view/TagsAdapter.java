/*
 * Stand-in for TagCloudView (com.moxun.tagcloudlib): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * Supplies the tags of a TagCloudView: their count, views, items and popularity; told the colour a
 * tag takes from its depth in the cloud.
 */
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);
}
