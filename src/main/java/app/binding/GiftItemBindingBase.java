/*
 * Takes nine item views but stores only bgImage, giftComboLayout, giftNumView and xIv as final
 * public fields. The content, icon, name, num and portrait views are accepted but not kept, so
 * subclasses cannot reach them through this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.OZ;

import com.next.base.ui.image.NImageView;
import com.next.feature.design.view.PicNumView;

public abstract class GiftItemBindingBase extends OZ {
    public final ImageView bgImage;
    public final LinearLayout giftComboLayout;
    public final PicNumView giftNumView;
    public final ImageView xIv;

    public GiftItemBindingBase(Object component, View root, ImageView bgImage, TextView contentTV, LinearLayout giftComboLayout, PicNumView giftNumView, NImageView iconIV, TextView nameTV, TextView numTV, NImageView portraitIV, ImageView xIv) {
        super(component, root, 0);
        this.bgImage = bgImage;
        this.giftComboLayout = giftComboLayout;
        this.giftNumView = giftNumView;
        this.xIv = xIv;
    }
}
