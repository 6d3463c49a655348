/*
 * Hosts a single contact-list fragment. inflateBinding builds the view from activity_all_contact
 * and checks that its container view exists. initViews then replaces that container with an
 * AllContactFragment built from contactType, so contactType must be set before initViews runs if a
 * non-default list is wanted.
 */
package com.next.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.next.base.ui.framework.UiMarker;
import com.next.data.model.relation.ContactType;
import com.next.feature.contact.ui.AllContactFragment;
import com.next.feature.contact.ui.BaseContactActivity;

import androidx.viewbinding.ViewBinding;
import layoutbinding.ActivityAllContactBinding;
import androidx.viewbinding.ViewBindings;

public final class AllContactActivity extends BaseContactActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Passed to the fragment when initViews runs; reassigning it afterwards does not replace the
     * fragment already committed.
     */
    public ContactType contactType = ContactType.Following;

    @Override
    public final void onStateChanged(UiMarker uiMarker) {

    }

    @Override
    public final void initViews() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.next.lovey.R.id.container, new AllContactFragment(this.contactType))
                .commit();
    }

    @Override
    public final ViewBinding inflateBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(com.next.lovey.R.layout.activity_all_contact, parent, false);
        int id = com.next.lovey.R.id.container;
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, id);
        // Fails fast with the container's resource name when the layout lacks it, since initViews
        // targets that id.
        if (fragmentContainerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        return new ActivityAllContactBinding((ConstraintLayout) view);
    }

    @Override
    public final String getPageName() {
        return "all_contact";
    }
}
