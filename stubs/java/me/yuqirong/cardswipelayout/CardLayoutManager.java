/*
 * Stand-in for cardswipelayout (me.yuqirong.cardswipelayout): a small working replacement written
 * from the app's calls, because the registry here does not serve the library.
 * Lays the adapter's first items out as a stack: item 0 on top, up to CardConfig.DEFAULT_SHOW_ITEM
 * cards under it, each smaller and lower. Touching the top card starts its swipe through the
 * ItemTouchHelper (whose callback is a CardItemTouchHelperCallback).
 */
package me.yuqirong.cardswipelayout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final RecyclerView recyclerView;
    private final ItemTouchHelper itemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), CardConfig.DEFAULT_SHOW_ITEM + 1);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // The lowest card first, so that the top card is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view), height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2, top = (getHeight() - height) / 5;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // A fourth card sits exactly under the third, so it shows only when one is swiped off.
            int level = Math.min(position, CardConfig.DEFAULT_SHOW_ITEM - 1);
            view.setScaleX(1 - level * CardConfig.DEFAULT_SCALE);
            view.setScaleY(1 - level * CardConfig.DEFAULT_SCALE);
            view.setTranslationY(level * CardConfig.DEFAULT_TRANSLATE_Y * density);
            view.setRotation(0);
            view.setTranslationX(0);
            if (position == 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                    }
                    return false;
                });
            } else {
                view.setOnTouchListener(null);
            }
        }
    }
}
