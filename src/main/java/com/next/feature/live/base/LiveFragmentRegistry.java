/*
 * Holds a static list of Fragment instances and a separate lock object. The class itself performs
 * no locking.
 */
package com.next.feature.live.base;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class LiveFragmentRegistry {

    public static final ArrayList<Fragment> fragments = new ArrayList<>();

    public static final Object lock = new Object();
}
