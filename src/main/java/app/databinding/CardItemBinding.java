/*
 * Holds the views of the card_item layout, so callers reach them as fields instead of repeating
 * lookups. inflate creates the layout and attaches it only when asked, then bind finds each child
 * by id and passes it to the constructor in a fixed positional order. The getters return the same
 * views under their id names. The compose view has no getter and is reached only through its
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.base.ui.image.NImageView;

import androidx.viewbinding.ViewBinding;

import com.next.lovey.R;

public final class CardItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to CardView, so any other root type throws
     * ClassCastException.
     */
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


    /**
     * Arguments are positional: bind passes container, arrow, cover, badge, photo, icon, divider
     * and compose, then date, footer, price, subtitle and title. Swapping two parameters of the
     * same type would bind the wrong views without any error.
     */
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


    /** Inflates layout card_item and binds its views. */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent is still used to build layout params. Adding the
        // view afterwards gives the same result as attaching. If attachToParent is true and parent
        // is null, addView throws.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of an inflated card_item, each found by its id. */
    public static CardItemBinding bind(View root) {
        // findViewById returns null for an id that is absent from the given view, so any field may
        // be null if the layout lacks that id.
        return new CardItemBinding((CardView) root, root.findViewById(R.id.container), root.findViewById(R.id.arrow),
                root.findViewById(R.id.cover), root.findViewById(R.id.badge), root.findViewById(R.id.photo),
                root.findViewById(R.id.icon), root.findViewById(R.id.divider), root.findViewById(R.id.compose),
                root.findViewById(R.id.date), root.findViewById(R.id.footer), root.findViewById(R.id.price),
                root.findViewById(R.id.subtitle), root.findViewById(R.id.title));
    }

    // The views under the names of their ids in card_item (the fields follow the ids' alphabetical order per type).
    public TextView getDate() { return firstText; }

    public TextView getFooter() { return secondText; }

    public TextView getPrice() { return thirdText; }

    public TextView getSubtitle() { return fourthText; }

    public TextView getTitle() { return fifthText; }

    public ImageView getArrow() { return firstIcon; }

    public ImageView getBadge() { return secondIcon; }

    public ImageView getIcon() { return thirdIcon; }

    public NImageView getCover() { return firstImage; }

    public NImageView getPhoto() { return secondImage; }

    public View getDivider() { return extraView; }

    public LinearLayout getContainer() { return contentLayout; }

    @Override
    public final View getRoot() {
        return root;
    }

}
