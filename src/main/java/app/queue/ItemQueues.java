/*
 * Holds three static lists shared across the process. Each is created once when the class loads.
 * The final modifier fixes the references, but the lists stay raw-typed and their contents can be
 * changed in place.
 */
package app.queue;

import java.util.ArrayList;

/**
 *
 * Item 队列管理类，用于管理 Item 队列状态。
 * 提供待播放队列、正在播放队列和已播放队列。
 */
public final class ItemQueues {

    public static final ArrayList pendingItems = new ArrayList();

    public static final ArrayList activeItems = new ArrayList();

    public static final ArrayList completedItems = new ArrayList();
}
