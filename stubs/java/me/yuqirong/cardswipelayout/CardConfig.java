/*
 * Stand-in for cardswipelayout (me.yuqirong.cardswipelayout): a small working replacement written
 * from the app's calls, because the registry here does not serve the library.
 * The look of the card stack and the swipe directions reported to an OnSwipeListener.
 */
package me.yuqirong.cardswipelayout;

public final class CardConfig {
    /** Cards shown under the top card. */
    public static final int DEFAULT_SHOW_ITEM = 3;
    /** Each card under the top one is this much smaller than the one above. */
    public static final float DEFAULT_SCALE = 0.1f;
    /** ... and this many dp lower. */
    public static final int DEFAULT_TRANSLATE_Y = 14;
    /** The top card turns by up to this many degrees while it is swiped. */
    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 1 << 2;
    public static final int SWIPING_RIGHT = 1 << 3;
    public static final int SWIPED_LEFT = 1;
    public static final int SWIPED_RIGHT = 1 << 2;

    private CardConfig() {
    }
}
