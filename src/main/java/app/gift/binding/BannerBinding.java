package app.gift.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.base.ui.image.NImageView;
import com.next.feature.gift.ui.fragment.BannerFragment;
import com.next.feature.gift.ui.viewmodel.BannerViewModel;

/**
 * Banner binding. It holds the fragment and view model as variables and the image view as a fixed
 * view.
 */
public abstract class BannerBinding extends androidx.databinding.OZ {

    public static final int DEFAULT_ID;

    public final NImageView imageView;

    public BannerFragment fragment;

    public BannerViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public BannerBinding(Object view, View root, NImageView imageView) {
        // The 5 matches the five ids, 0 to 4, that BannerBindingImpl passes to updateLiveDataRegistration and handles in
        // onFieldChange.
        super(view, root, 5);
        this.imageView = imageView;
    }

    public abstract void setFragment(BannerFragment fragment);

    public abstract void setViewModel(BannerViewModel viewModel);

    /** Inflates layout fragment_banner and binds it (the generated-binding entry point its fragment calls). */
    public static BannerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.fragment_banner, null, false);
    }
}
