// Stand-in: outlined app helpers that callers reach as kotlin.jvm.internal.awx_2 (string lookup, logs, view visibility, page host, flavour).
package kotlin.jvm.internal;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.pages.PageCallbacks;
import appcontext.AppContextHolder;
import com.next.feature.design.utils.FlavorGroup;

public final class awx_2 {
    private static final String TAG = "App";

    private awx_2() {
    }

    /** The string resource through the application context. */
    public static String aXg(int resId) {
        return AppContextHolder.context.getString(resId);
    }

    /** The flavour group that picks the brand palette; this build ships group A. */
    public static FlavorGroup WX() {
        return FlavorGroup.A;
    }

    public static void avg(String message) {
        Log.w(TAG, message);
    }

    public static void akX(String message) {
        Log.d(TAG, message);
    }

    public static void aAO(String message) {
        Log.i(TAG, message);
    }

    /** Hides the view; null does nothing. */
    public static void awx(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Shows the view; null does nothing. */
    public static void bcx(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The page host of the fragment: the nearest parent fragment, else the activity, that takes page callbacks. */
    public static PageCallbacks KO(Fragment fragment) {
        for (Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof PageCallbacks) {
                return (PageCallbacks) f;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        return activity instanceof PageCallbacks ? (PageCallbacks) activity : null;
    }
}
