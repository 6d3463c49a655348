/*
 * Stores the avatar NImageView in a final public field, which AvatarBinding fills from its mapped
 * view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.OZ;

import com.next.base.ui.image.NImageView;

public abstract class BaseAvatarBinding extends OZ {
    public final NImageView avatarView;

    public BaseAvatarBinding(Object obj, View root, NImageView avatarIV) {
        super(obj, root, 0);
        this.avatarView = avatarIV;
    }
}
