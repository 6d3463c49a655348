package app.ui.binding2;

import android.view.View;

import androidx.databinding.OZ;

import com.next.base.ui.compose.UnifiedDensityComposeView;
import com.next.lovey.R;

public final class ComposeBinding extends BindingBase {

    /**
     * -1 sets every bit as pending until the constructor resets it to 1.
     */
    public long pendingFlags = -1L;


    public ComposeBinding(androidx.databinding.DataBindingComponent component, View root) {

        super(component, root, (UnifiedDensityComposeView) OZ.Gx(root, 1, null)[0]);

        this.composeView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // Taken under the lock because gX and iO read and clear the same flags.
            this.pendingFlags = 1L;
        }

        KO();
    }


    @Override
    public final boolean gX() {

        synchronized (this) {

            // Any nonzero value, including the starting -1, counts as pending.
            if (this.pendingFlags == 0L) return false;
        }

        return true;
    }


    @Override
    public final void iO() {

        synchronized (this) {

            this.pendingFlags = 0L;
        }
    }


    @Override
    public final boolean uX(Object localFieldId,
                            int fieldId,
                            int bindingFlag) {

        // Always returns false, whatever ids are passed.
        return false;
    }
}
