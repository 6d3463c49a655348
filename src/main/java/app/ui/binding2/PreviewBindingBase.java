/*
 * Base for a preview binding that hands the component and root view to OZ, with 0 as the third
 * argument, and keeps the five views its subclass finds as final fields.
 */
package app.ui.binding2;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.OZ;

public abstract class PreviewBindingBase extends OZ {

    /**
     * In PreviewBinding, these five fields are filled from the views with ids preview,
     * preview_mask, preview_time, preview_voice and preview_voice_avatar, in field order.
     */
    public final TextureView textureView;
    /**
     * Typed only as View, so any view type in the layout fits here without a cast failure.
     */
    public final View divider;
    public final TextView titleView;
    public final LinearLayout voiceContainer;
    public final ImageView avatarView;


    public PreviewBindingBase(Object component,
                              View root,
                              TextureView textureView,
                              View divider,
                              TextView titleView,
                              LinearLayout voiceContainer,
                              ImageView avatarView) {

        super(component, root, 0);

        this.textureView = textureView;
        this.divider = divider;
        this.titleView = titleView;
        this.voiceContainer = voiceContainer;
        this.avatarView = avatarView;
    }


    public static final int STATIC_FLAG = 0;
}
