package com.next.feature.gift.ui.dialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按 key 分组保存的 DialogKv 列表
 */
public final class DialogRegistry {
    /**
     * Shared static map, not synchronized. A key with no list yields null from get, not an empty
     * list.
     */
    public static final HashMap<String, ArrayList<DialogKv>> dialogsByKey = new HashMap<>();
}
