/*
 * Swipe card listener over item type T: permission queries plus swipe, dismiss, item-change and
 * reset notifications.
 */
package com.next.feature.main.widget.swipecard;

public interface SwipeCardCallback<T> {
    boolean canSwipe(DirectionType direction, T data);

    boolean isEnabled();

    void onDismiss();

    void onSwipe(DirectionType direction, T data);

    void onItemChanged(Object item);

    void onReset();

}
