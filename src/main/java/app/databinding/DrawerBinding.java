/*
 * Holds a drawer layout with its tab layout and view pager as given to the constructor; getRoot
 * returns the drawer.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.next.base.ui.views.CustomViewPager2;
import com.next.feature.design.view.LottieTabLayout;

import androidx.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {

    public final DrawerLayout drawer;
    public final LottieTabLayout tabLayout;
    public final CustomViewPager2 viewPager;


    public DrawerBinding(DrawerLayout drawer, LottieTabLayout tabLayout, CustomViewPager2 viewPager) {
        this.drawer = drawer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    @Override
    public final View getRoot() {
        return drawer;
    }

}
