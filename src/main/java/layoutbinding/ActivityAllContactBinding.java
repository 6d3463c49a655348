package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.activity_all_contact, built by AllContactActivity from the inflated root.
 */
public final class ActivityAllContactBinding implements ViewBinding {

    public final ConstraintLayout root;

    public ActivityAllContactBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
