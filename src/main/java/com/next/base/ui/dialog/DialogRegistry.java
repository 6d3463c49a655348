/*
 * Holds one shared static map from a string key to a list of DialogKV entries.
 */
package com.next.base.ui.dialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogRegistry {
    public static final HashMap<String, ArrayList<DialogKV>> dialogsByKey = new HashMap<>();
}
