/*
 * Wraps an inflated layout_videocall_preview: a FrameLayout root holding a TextureView preview, a
 * mask view, and a LinearLayout voice container with an avatar ImageView and a time TextView.
 * There is only the three-argument inflate, so callers always choose whether to attach. It
 * inflates against the parent for layout params, optionally adds the view, then hands it to bind
 * for the casts and lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

/**
 * View binding of R.layout.layout_videocall_preview (the mini call window): its root and the views
 * VideoCallPreviewFloatWindow and CallMiniWindowComponent use.
 */
public final class LayoutVideocallPreviewBinding implements ViewBinding {

    public final FrameLayout root;
    public final TextureView textureView;
    /** Shown over the preview while a video call is waiting. */
    public final View divider;
    public final LinearLayout voiceContainer;
    public final ImageView avatarView;
    public final TextView titleView;

    public LayoutVideocallPreviewBinding(FrameLayout root, TextureView textureView, View divider, LinearLayout voiceContainer, ImageView avatarView, TextView titleView) {
        this.root = root;
        this.textureView = textureView;
        this.divider = divider;
        this.voiceContainer = voiceContainer;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutVideocallPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_videocall_preview, parent, false);
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutVideocallPreviewBinding bind(View view) {
        // Field names differ from ids: textureView is preview, divider is preview_mask,
        // voiceContainer is preview_voice, avatarView is preview_voice_avatar, titleView is
        // preview_time. divider needs no cast, and any missing id yields null.
        return new LayoutVideocallPreviewBinding((FrameLayout) view, (TextureView) view.findViewById(R.id.preview),
                view.findViewById(R.id.preview_mask), (LinearLayout) view.findViewById(R.id.preview_voice),
                (ImageView) view.findViewById(R.id.preview_voice_avatar), (TextView) view.findViewById(R.id.preview_time));
    }
}
