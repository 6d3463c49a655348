/*
 * Factory that produces ComponentViewModel instances. Each create call finds the app component
 * through an entry point on the context and wraps it in a new ViewModelComponent.
 */
package app.viewmodel.hilt;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.next.app.AppComponentHolder;
import com.next.app.ViewModelComponent;

import androidx.lifecycle.viewmodel.CreationExtras;

import flow.ServiceLocator;

public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ComponentViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // Extras are ignored, so both create paths build the same way.
        return create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        ActivityViewModelHolder.AppComponentProvider entryPoint =
            (ActivityViewModelHolder.AppComponentProvider)
            ServiceLocator.findEntryPoint(context, ActivityViewModelHolder.AppComponentProvider.class);
        AppComponentHolder holder = entryPoint.getAppComponent();
        // A new ViewModelComponent is made on each call; the ViewModelProvider's store keeps one
        // ViewModel per activity.
        ViewModelComponent viewModelComponent = new ViewModelComponent(holder.appComponent);
        return (T) new ActivityViewModelHolder.ComponentViewModel(viewModelComponent);
    }
}
