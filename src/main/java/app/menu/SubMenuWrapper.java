/*
 * Delegates each SubMenu call to a d8x.mZ instance, returning itself from the setters so chained
 * calls stay on the wrapper.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Wraps a {@link SubMenu} of type d8x.mZ.
 */
public final class SubMenuWrapper extends LoadingState implements SubMenu {

    /**
     * Typed reference to the same object passed to the superclass constructor, used by every
     * delegating method below.
     */
    public final d8x.mZ wrapped;

    public SubMenuWrapper(Context context, d8x.mZ subMenu) {
        super(context, subMenu); // 调用父类的构造函数...
        wrapped = subMenu;
    }

    @Override
    public final MenuItem getItem() {
        // The item from the wrapped submenu is passed through wrapMenuItem rather than returned
        // raw.
        return wrapMenuItem(wrapped.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        wrapped.setHeaderIcon(iconRes);
        // Returns this, not the wrapped submenu's result, so callers keep holding the wrapper.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        wrapped.setHeaderIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        wrapped.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        wrapped.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        // Unlike the setters this returns nothing; it only forwards the call.
        wrapped.clearHeader();
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        wrapped.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        wrapped.setIcon(icon);
        return this;
    }
}
