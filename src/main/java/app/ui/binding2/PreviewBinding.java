/*
 * Binding for a preview layout with a CardView root and five id-mapped child views. The static
 * viewIdMap tells mapBindings which array slot each id fills, and the resulting array is split
 * into typed views for PreviewBindingBase. After registering itself on the root and marking its
 * bindings pending, the binding requests a rebind. executeBindings then just clears the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.next.lovey.R;

public final class PreviewBinding extends PreviewBindingBase {

    /**
     * Maps view ids to array slots 1 through 5. Slot 0 is left for the root card, which has no
     * entry.
     */
    public static final SparseIntArray viewIdMap;


    static {

        (viewIdMap = new SparseIntArray()).put(R.id.preview, 1);
        // The slot numbers here must match the indices the private constructor reads.
        viewIdMap.put(R.id.preview_mask, 2);
        viewIdMap.put(R.id.preview_voice, 3);
        viewIdMap.put(R.id.preview_voice_avatar, 4);
        viewIdMap.put(R.id.preview_time, 5);
    }


    /**
     * Holds -1 only until the constructor sets 1. Any non-zero value counts as pending.
     */
    public long pendingFlags = -1L;


    public PreviewBinding(DataBindingComponent component, View root) {

        // The array size is 6: the root card in slot 0 plus the five mapped views in slots 1 to 5.
        this(component, root, mapBindings(null, root, 6, null, viewIdMap));
    }


    // The views are mapped once and then handed to the super constructor.
    private PreviewBinding(DataBindingComponent component, View root, Object[] views) {

        // Slots follow viewIdMap. Slot 1 (preview) becomes the TextureView, 2 (preview_mask) the
        // plain View, 5 (preview_time) the TextView, 3 (preview_voice) the LinearLayout and 4
        // (preview_voice_avatar) the ImageView. The base constructor's argument order therefore
        // differs from slot order, and a cast fails if the layout changes a view's type.
        super(component, root, (TextureView) views[1], (View) views[2], (TextView) views[5], (LinearLayout) views[3], (ImageView) views[4]);

        ((CardView) views[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the data-binding library can
        // find it from that view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {

            this.pendingFlags = 1L;
        }

        // Schedules executeBindings, which clears pendingFlags to 0.
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Any non-zero value counts as pending, including the initial -1 and the 1 set in the
            // constructor.
            if (this.pendingFlags == 0L) return false;
        }

        return true;
    }


    @Override
    public final void executeBindings() {

        synchronized (this) {

            // No variables are bound, so clearing the flags is the whole of the binding step.
            this.pendingFlags = 0L;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId,
                                       Object object,
                                       int fieldId) {

        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
