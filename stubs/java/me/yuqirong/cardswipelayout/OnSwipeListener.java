/*
 * Stand-in for cardswipelayout (me.yuqirong.cardswipelayout): a small working replacement written
 * from the app's calls, because the registry here does not serve the library.
 * Hears a card being swiped, a card swiped off (with its item) and the stack becoming empty.
 */
package me.yuqirong.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
