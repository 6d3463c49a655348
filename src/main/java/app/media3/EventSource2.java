/*
 * Defines listener registration with one Handler per listener, plus a registry that stores
 * listener–handler pairs. ListenerRegistry keeps its entries in a CopyOnWriteArrayList, so
 * removing entries while iterating works on a snapshot and does not throw
 * ConcurrentModificationException. Removal marks each matching holder as released before dropping
 * it, so code still holding that entry can see it is gone.
 */
package app.media3;

import android.os.Handler;


import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听器注册接口
 */
public interface EventSource2 {
    void addListener(Handler handler, EventListener2 eventListener);

    void removeListener(EventListener2 eventListener);

    androidx.media3.datasource.TransferListener getTimeline();

    /**
     * 监听器回调
     */
    interface EventListener2 {
        void onBufferUpdate(int index, long durationMs, long totalDurationMs);

        /**
         * 监听器列表
         */
        final class ListenerRegistry {
            public final CopyOnWriteArrayList<ListenerHolder> listeners =
                    new CopyOnWriteArrayList();

            /**
             * 移除与给定监听器对应的条目，并将其标记为已释放
             */
            public final void removeListener(EventListener2 listener) {
                // The iterator walks a snapshot taken at this point: entries added during the loop
                // are not visited, and remove calls do not disturb it.
                Iterator iterator = this.listeners.iterator();
                while(iterator.hasNext()) {
                    ListenerHolder listenerHolder = (ListenerHolder)iterator.next();
                    // Matching is by identity, not equals. Every holder for the same listener is
                    // removed, so a listener added twice is cleared in one call.
                    if (listenerHolder.listener == listener) {
                        listenerHolder.released = true;
                        this.listeners.remove(listenerHolder);
                    }
                }
            }

            /**
             * 监听器及其对应的 Handler
             */
            public static final class ListenerHolder {
                public final EventListener2 listener;
                public final Handler handler;
                /**
                 * Starts false and is set to true only by removeListener.
                 */
                public boolean released;

                public ListenerHolder(Handler handler, EventListener2 listener) {
                    this.handler = handler;
                    this.listener = listener;
                }

            }
        }
    }
}
