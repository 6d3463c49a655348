// Stand-in: DataBinderMapper as the module mappers extend it, with its members under the outlined names they use
// (d collectDependencies, dA and iO getDataBinder).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class sx extends DataBinderMapper {

    public abstract List<DataBinderMapper> d();

    public abstract ViewDataBinding dA(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding iO(DataBindingComponent component, View[] views, int layoutId);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return d();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return dA(component, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return iO(component, views, layoutId);
    }

    /** These mappers look layouts up by id only. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
