package com.next.base.common.activity;

import androidx.fragment.app.FragmentManager;

/**
 * Adds nothing; subclasses override only the fragment callbacks they need.
 */
public abstract class FragmentCallbacksAdapter extends FragmentManager.FragmentLifecycleCallbacks {
}
