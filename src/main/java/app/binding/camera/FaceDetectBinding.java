/*
 * Binds the face-detect camera layout: the static table assigns six view ids to slots 1 to 6 of a
 * seven-slot array that mapBindings fills, and slot 0 holds the CardView. The constructor hands
 * slots 3, 5 and 1 to PreviewTextureBinding as exit button, count-down text and preview texture,
 * then marks itself dirty and requests a rebind. executeBindings only clears that mark, since
 * nothing is bound to variables.
 */
package app.binding.camera;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

public final class FaceDetectBinding extends PreviewTextureBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.preview, 1);
        sparseIntArray.put(R.id.preview_mask, 2);
        sparseIntArray.put(R.id.btn_exit, 3);
        sparseIntArray.put(R.id.detect_face_box, 4);
        sparseIntArray.put(R.id.detect_face_count_down, 5);
        sparseIntArray.put(R.id.preview_time, 6);
    }

    public FaceDetectBinding(DataBindingComponent bindingComponent, View view) {
        // Seven matches the slot count: index 0 for the CardView plus the six ids registered
        // above.
        this(bindingComponent, view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private FaceDetectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (TextureView) bindings[1]);
        // The remaining views are only type-checked.
        ImageView faceBox = (ImageView) bindings[4];
        View previewMask = (View) bindings[2];
        TextView previewTime = (TextView) bindings[6];
        // All bits are set here until the locked write below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Same monitor as hasPendingBindings and executeBindings, so the flag change is seen by them.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No observed fields, so no change is ever handled.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
