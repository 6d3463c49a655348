package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.base.ui.image.NImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for the card item views, all set once in the constructor.
 */
public final class CardItemBinding implements ViewBinding {

    public final CardView root;
    public final LinearLayout contentLayout;
    public final ImageView firstIcon;
    public final NImageView firstImage;
    public final ImageView secondIcon;
    public final NImageView secondImage;
    public final ImageView thirdIcon;
    public final View extraView;
    public final UnifiedDensityComposeView compose;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;


    public CardItemBinding(CardView root, LinearLayout contentLayout, ImageView firstIcon, NImageView firstImage,
            ImageView secondIcon, NImageView secondImage, ImageView thirdIcon, View extraView,
            UnifiedDensityComposeView compose, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.firstImage = firstImage;
        this.secondIcon = secondIcon;
        this.secondImage = secondImage;
        this.thirdIcon = thirdIcon;
        this.extraView = extraView;
        this.compose = compose;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }


    /**
     * Returns the card view itself as the layout root.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
