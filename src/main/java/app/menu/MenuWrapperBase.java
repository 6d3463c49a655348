/*
 * Wraps menu items and submenus of the d8x types in framework-facing wrappers, caching one wrapper
 * per wrapped object so repeated lookups return the same instance; other objects pass through
 * unchanged.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.aZi;

public abstract class MenuWrapperBase {

    public final Context context;

    /**
     * Created lazily on first wrap, so both caches stay null until needed.
     */
    public aZi<d8x.fi, MenuItem> menuItemCache;
    public aZi<d8x.mZ, SubMenu> subMenuCache;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem object) {  // 传入对象是 MenuItem...
        if (object instanceof d8x.fi) {
            d8x.fi supportMenuItem = (d8x.fi) object;
            if (menuItemCache == null) {
                menuItemCache = new aZi<>();
            }
            MenuItem menuItem = menuItemCache.get(supportMenuItem);
            if (menuItem == null) {
                menuItem = new AlbumItem(context, supportMenuItem);
                menuItemCache.put(supportMenuItem, menuItem);
            }
            return menuItem;
        }
        // Anything not of type d8x.fi, including null, is returned as is.
        return object;
    }

    public final SubMenu wrapSubMenu(SubMenu object) {  //传入参数为SubMenu...
        if (object instanceof d8x.mZ) {
            d8x.mZ supportSubMenu = (d8x.mZ) object;
            if (subMenuCache == null) {
                subMenuCache = new aZi<>();
            }
            SubMenu subMenu = subMenuCache.get(supportSubMenu);
            if (subMenu == null) {
                // The new wrapper is cached before returning, so later calls with this submenu get
                // this same instance.
                subMenu = new SubMenuWrapper(context, supportSubMenu);
                subMenuCache.put(supportSubMenu, subMenu);
            }
            return subMenu;
        }
        return object;
    }
}
