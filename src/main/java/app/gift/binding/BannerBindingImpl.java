/*
 * Binds the banner layout from BannerViewModel and BannerFragment: five LiveData values feed two
 * image views, the banner's dimension ratio and the title's text and visibility, and the fragment
 * supplies the root's click holder. Setters and onFieldChange only set bits in dirtyFlags.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask overlaps them. Each LiveData is registered under a local id from 0 to 4, and
 * onFieldChange turns that id back into its own bit, so the ids used in executeBindings and the
 * cases in onFieldChange must stay paired.
 */
package app.gift.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.view.click.ViewClickHolder;
import android.util.Size;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.next.base.ui.binding.adapter.ClickInvoker;
import com.next.base.ui.image.NImageView;
import com.next.feature.gift.ui.fragment.BannerFragment;
import com.next.feature.gift.ui.viewmodel.BannerViewModel;
import com.next.lovey.R;

public final class BannerBindingImpl extends BannerBinding {

    /**
     * These views come from mapped slots 0, 1 and 3; slot 2 is handed to the base class as
     * imageView.
     */
    public final ConstraintLayout rootLayout;
    public final NImageView bannerImage;
    public final TextView titleView;
    /**
     * Bits: 1 assetsUrl, 2 bannerSize, 4 showUsers, 8 bannerImageUrl, 16 extraUserName, 32
     * fragment, 64 viewModel, 128 first pass. Each mask in executeBindings is a sum of these, for
     * example 200 = 128 + 64 + 8 for the banner image.
     */
    public long dirtyFlags = -1L;

    public BannerBindingImpl(DataBindingComponent component, View rootView) {
        // mapBindings fills a four-slot array from the layout, with no id-only views; slots 0 to 3
        // hold the root, the banner image, the base-class image view and the title.
        this(component, rootView, mapBindings(null, rootView, 4, null, null));
    }

    // Takes the views mapped from the layout once.
    private BannerBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView, (NImageView) views[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (NImageView) views[1];
        this.bannerImage.setTag(null);
        this.titleView = (TextView) views[3];
        this.titleView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the data binding library can
        // find the binding from its view.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting only bit 128 makes the first executeBindings pass take every branch, because every mask
            // includes 128. This replaces the -1 initializer.
            this.dirtyFlags = 128L;
        }
        // Schedules the first executeBindings, which runs with bit 128 and so binds every view.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Copies and clears dirtyFlags in one locked step, so a change made during the pass sets fresh
     * bits for the next pass instead of being lost. Example: after setViewModel alone the flags
     * are 64. That bit is in every mask except 160, so every view but the click listener is
     * refreshed.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str;
        String bannerUrl;
        String extraUserName;
        int status;
        BannerFragment fragment = this.fragment;
        BannerViewModel viewModel = this.viewModel;
        // The click holder is read only on the first pass or after setFragment (mask 160 = 128 +
        // 32). A null fragment yields a null holder, which is still wrapped in a ClickInvoker
        // below.
        ViewClickHolder bannerClick = (flags & 160) == 0 ? null : fragment != null ? fragment.getBannerClickListener() : null;
        String bannerSize;
        Size lastSize;
        // Mask 223 is every bit except 32, so a fragment-only change skips all LiveData reads and
        // takes the else branch, which nulls every value.
        if ((flags & 223) != 0) {
            if ((flags & 200) != 0) {
                MutableLiveData<String> bannerImageUrl;
                if (viewModel != null) {
                    // lastSize is a plain field and is never registered, so changing it alone
                    // triggers no rebind; it is read again only with bit 8, 64 or 128.
                    lastSize = viewModel.lastSize;
                    bannerImageUrl = viewModel.bannerImageUrl;
                } else {
                    lastSize = null;
                    bannerImageUrl = null;
                }
                // The id 3 must match case 3 in onFieldChange, which marks bit 8 for this value.
                updateLiveDataRegistration(3, bannerImageUrl);
                String bannerImageUrlGetValue;
                if (bannerImageUrl != null) {
                    bannerImageUrlGetValue = bannerImageUrl.getValue();
                } else {
                    bannerImageUrlGetValue = null;
                }
                bannerUrl = bannerImageUrlGetValue;
            } else {
                bannerUrl = null;
                lastSize = null;
            }
            if ((flags & 193) != 0) {
                MutableLiveData<String> assetsUrl;
                String assetsUrlGetValue;
                if (viewModel != null) {
                    assetsUrl = viewModel.assetsUrl;
                } else {
                    assetsUrl = null;
                }
                // The id 0 must match case 0 in onFieldChange, which marks bit 1.
                updateLiveDataRegistration(0, assetsUrl);
                if (assetsUrl != null) {
                    assetsUrlGetValue = assetsUrl.getValue();
                } else {
                    assetsUrlGetValue = null;
                }
                str = assetsUrlGetValue;
            } else {
                str = null;
            }
            if ((flags & 194) != 0) {
                MutableLiveData<String> size;
                if (viewModel != null) {
                    size = viewModel.bannerSize;
                } else {
                    size = null;
                }
                // The id 1 must match case 1 in onFieldChange, which marks bit 2.
                updateLiveDataRegistration(1, size);
                String sizeGetValue;
                if (size != null) {
                    sizeGetValue = size.getValue();
                } else {
                    sizeGetValue = null;
                }
                bannerSize = sizeGetValue;
            } else {
                bannerSize = null;
            }
            if ((flags & 196) != 0) {
                MutableLiveData<Boolean> showUsers;
                if (viewModel != null) {
                    showUsers = viewModel.showUsers;
                } else {
                    showUsers = null;
                }
                // The id 2 must match case 2 in onFieldChange, which marks bit 4.
                updateLiveDataRegistration(2, showUsers);
                Boolean showUsersGetValue;
                if (showUsers != null) {
                    showUsersGetValue = showUsers.getValue();
                } else {
                    showUsersGetValue = null;
                }
                boolean showUsersBool;
                // A null LiveData or a null value counts as false.
                if (showUsersGetValue != null) {
                    showUsersBool = showUsersGetValue.booleanValue();
                } else {
                    showUsersBool = false;
                }
                if ((flags & 196) != 0) {
                    if (showUsersBool) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the title shows only when showUsers
                // holds true.
                if (!showUsersBool) {
                    status = 8;
                } else {
                    status = 0;
                }
            } else {
                status = 0;
            }
            if ((flags & 208) != 0) {
                MutableLiveData<String> extraName;
                if (viewModel != null) {
                    extraName = viewModel.extraUserName;
                } else {
                    extraName = null;
                }
                // The id 4 must match case 4 in onFieldChange, which marks bit 16.
                updateLiveDataRegistration(4, extraName);
                String extraNameGetValue;
                if (extraName != null) {
                    extraNameGetValue = extraName.getValue();
                } else {
                    extraNameGetValue = null;
                }
                extraUserName = extraNameGetValue;
            } else {
                extraUserName = null;
            }
        } else {
            // Only bit 32 can be set here, so every value stays null and, of the view blocks
            // below, only the click-listener block runs.
            status = 0;
            bannerSize = null;
            extraUserName = null;
            str = null;
            bannerUrl = null;
            lastSize = null;
        }
        if ((flags & 193) != 0) {
            // The base-class image view gets the assetsUrl value through cs.bGX, with null for
            // every other argument.
            androidx.activity.compose.cs.bGX(this.imageView, str, null, null, null, null);
        }
        if ((flags & 160) != 0) {
            // Each pass with bit 32 or 128 builds a new ClickInvoker and replaces the root's
            // previous listener.
            this.rootLayout.setOnClickListener(new ClickInvoker(bannerClick));
        }
        if ((flags & 194) != 0) {
            String dimensionRatio = bannerSize;
            // A null or blank size leaves the current ratio. The ratio is applied only to
            // ConstraintLayout params.
            if (dimensionRatio != null && !kotlin.text.StringsKt.isBlank(dimensionRatio)) {
                ViewGroup.LayoutParams layoutParams = this.bannerImage.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = dimensionRatio;
                }
            }
        }
        if ((flags & 200) != 0) {
            // The banner image gets the banner URL and lastSize; this is the only cs.bGX call here
            // that passes a size.
            androidx.activity.compose.cs.bGX(this.bannerImage, bannerUrl, null, null, null, lastSize);
        }
        if ((flags & 208) != 0) {
            // The title's text (mask 208) and visibility (mask 196) are refreshed separately, so a
            // showUsers change leaves the text as it was.
            TextViewBindingAdapter.setText(this.titleView, extraUserName);
        }
        if ((flags & 196) != 0) {
            this.titleView.setVisibility(status);
        }
    }

    /**
     * Turns a registration id into its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 16. Only
     * fieldId 0 counts as a change. Any other fieldId, or an unknown local id, returns false and
     * marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) observable;
                return onChangeSizeFlag(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) observable;
                return onChangeVisibleFlag(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) observable;
                return onChangeImageFlag(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) observable;
                return onChangeExtraNameFlag(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Bit 32 reruns only the click-listener block; the variable id 6 is reported to property
     * listeners before the rebind is requested.
     */
    @Override
    public final void setFragment(BannerFragment fragmentModel) {
        this.fragment = fragmentModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 64 is in every LiveData mask, so a new view model makes the next pass register and read
     * all five of its LiveData values.
     */
    @Override
    public final void setViewModel(BannerViewModel viewModelModel) {
        this.viewModel = viewModelModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Handles registration id 1 (bannerSize), marking bit 2 only for fieldId 0.
     */
    public final boolean onChangeSizeFlag(int status) {
        if (status == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration id 2 (showUsers), marking bit 4 only for fieldId 0.
     */
    public final boolean onChangeVisibleFlag(int status) {
        if (status == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration id 3 (bannerImageUrl), marking bit 8 only for fieldId 0.
     */
    public final boolean onChangeImageFlag(int status) {
        if (status == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration id 4 (extraUserName), marking bit 16 only for fieldId 0.
     */
    public final boolean onChangeExtraNameFlag(int status) {
        if (status == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
}
