/*
 * Wraps an inflated activity_chatting layout: its FrameLayout root and the FragmentContainerView
 * with id chatting_page. Both inflate overloads end in bind, so a binding is always built from the
 * same cast and lookup, whether the view was just inflated or already existed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

/**
 * View binding of R.layout.activity_chatting: its root and the views the screen uses.
 */
public final class ActivityChattingBinding implements ViewBinding {

    public final android.widget.FrameLayout root;
    public final androidx.fragment.app.FragmentContainerView chattingPage;

    public ActivityChattingBinding(android.widget.FrameLayout root, androidx.fragment.app.FragmentContainerView chattingPage) {
        this.root = root;
        this.chattingPage = chattingPage;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    public static ActivityChattingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityChattingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below only when asked,
        // so parent must be non-null in that case.
        View view = inflater.inflate(R.layout.activity_chatting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityChattingBinding bind(View view) {
        // A root that is not a FrameLayout throws ClassCastException; an absent chatting_page id
        // leaves the field null.
        return new ActivityChattingBinding((android.widget.FrameLayout) view, (androidx.fragment.app.FragmentContainerView) view.findViewById(R.id.chatting_page));
    }
}
