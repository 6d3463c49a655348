/*
 * Single-method callback taking a Fragment, implemented by FragmentArgsRestorer below.
 */
package app.activityresult;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentAttached(Fragment fragment);
}
