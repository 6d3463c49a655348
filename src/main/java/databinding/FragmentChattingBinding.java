/*
 * Wraps an inflated fragment_chatting layout: a FrameLayout root and four FrameLayout slots for
 * the top bar, message list, bottom bar and chat gift effect. Every path into a binding goes
 * through bind, which looks the slots up by id under the root. The two-argument inflate leaves the
 * view detached, and the three-argument one adds it to parent afterward.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

/**
 * View binding of R.layout.fragment_chatting: its root and the views the screen uses.
 */
public final class FragmentChattingBinding implements ViewBinding {

    public final android.widget.FrameLayout root;
    public final android.widget.FrameLayout topBar;
    public final android.widget.FrameLayout messageList;
    public final android.widget.FrameLayout bottomBar;
    public final android.widget.FrameLayout chatGiftEffect;

    public FragmentChattingBinding(android.widget.FrameLayout root, android.widget.FrameLayout topBar, android.widget.FrameLayout messageList, android.widget.FrameLayout bottomBar, android.widget.FrameLayout chatGiftEffect) {
        this.root = root;
        this.topBar = topBar;
        this.messageList = messageList;
        this.bottomBar = bottomBar;
        this.chatGiftEffect = chatGiftEffect;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    public static FragmentChattingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentChattingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build matching layout params while leaving
        // attachment to the check below.
        View view = inflater.inflate(R.layout.fragment_chatting, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChattingBinding bind(View view) {
        // All four slots are cast to FrameLayout; a view with one of these ids but another type
        // throws ClassCastException, and an id the layout lacks leaves that field null.
        return new FragmentChattingBinding((android.widget.FrameLayout) view, (android.widget.FrameLayout) view.findViewById(R.id.top_bar), (android.widget.FrameLayout) view.findViewById(R.id.message_list), (android.widget.FrameLayout) view.findViewById(R.id.bottom_bar), (android.widget.FrameLayout) view.findViewById(R.id.chat_gift_effect));
    }
}
