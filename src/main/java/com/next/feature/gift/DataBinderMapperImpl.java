/*
 * Turns a layout resource id into the data binding class for one of eleven gift layouts. The
 * static block maps each R.layout id to a private code from 1 to 11. getDataBinder looks up that
 * code, requires the root view to carry a tag, and switches on the code. It builds the binding
 * only when the tag equals the expected "layout/<name>_0" string and throws otherwise. Ids missing
 * from the table return null, and collectDependencies lists six further mappers.
 */
package com.next.feature.gift;

import app.gift.binding.GiftDialogCloseBinding;
import app.gift.binding.GiftBatchBinding;
import app.gift.binding.GiftPanelBinding3;
import databinding.DialogGiftCountBindingImpl;
import app.gift.binding.BannerBindingImpl;
import app.gift.binding.GiftPageBinding2;
import app.gift.binding.GiftPanelBinding2;
import app.gift.binding.GiftCountBindingImpl;
import app.gift.binding.GiftReceiverBindingImpl;
import app.gift.binding.LiveRoomGiftItemBinding;
import databinding.LayoutAboutSpecialGiftBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinderMapper 实现类
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
     * unmapped; the switch in getDataBinder depends on these exact values.
     */
    private static final int LAYOUT_DIALOGEDITGIFTCOUNT = 1;

    private static final int LAYOUT_DIALOGGIFT = 2;

    private static final int LAYOUT_DIALOGGIFTBATCH = 3;

    private static final int LAYOUT_DIALOGGIFTCOUNT = 4;

    private static final int LAYOUT_FRAGMENTBANNER = 5;

    private static final int LAYOUT_FRAGMENTGIFTPAGE = 6;

    private static final int LAYOUT_FRAGMENTPANEL = 7;

    private static final int LAYOUT_ITEMGIFTCOUNT = 8;

    private static final int LAYOUT_ITEMGIFTMEMBER = 9;

    private static final int LAYOUT_ITEMLIVEROOMGIFT = 10;

    private static final int LAYOUT_LAYOUTABOUTSPECIALGIFT = 11;

    /**
     * Capacity 11 matches the eleven entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Keys are resource ids and values are the codes above; adding a layout needs a new code,
        // a put here and a matching switch case.
        layoutIds.put(R.layout.dialog_edit_gift_count, LAYOUT_DIALOGEDITGIFTCOUNT);
        layoutIds.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
        layoutIds.put(R.layout.dialog_gift_batch, LAYOUT_DIALOGGIFTBATCH);
        layoutIds.put(R.layout.dialog_gift_count, LAYOUT_DIALOGGIFTCOUNT);
        layoutIds.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
        layoutIds.put(R.layout.fragment_gift_page, LAYOUT_FRAGMENTGIFTPAGE);
        layoutIds.put(R.layout.fragment_panel, LAYOUT_FRAGMENTPANEL);
        layoutIds.put(R.layout.item_gift_count, LAYOUT_ITEMGIFTCOUNT);
        layoutIds.put(R.layout.item_gift_member, LAYOUT_ITEMGIFTMEMBER);
        layoutIds.put(R.layout.item_live_room_gift, LAYOUT_ITEMLIVEROOMGIFT);
        layoutIds.put(R.layout.layout_about_special_gift, LAYOUT_LAYOUTABOUTSPECIALGIFT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_gift yields 2, which selects the GiftPanelBinding3 case; an
        // unknown id yields 0 and falls through to the null at the end.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // The tag is required before any case is chosen, so a mapped layout inflated without a
            // tag fails with a RuntimeException.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case LAYOUT_DIALOGEDITGIFTCOUNT: {
                    // The tag must match exactly, including the _0 suffix; a tag that is not a
                    // String fails the equals test and leads to the throw below.
                    if ("layout/dialog_edit_gift_count_0".equals(tag)) {
                        return new GiftDialogCloseBinding(bindingComponent, view);
                    }
                    // A wrong tag throws IllegalArgumentException naming the layout and the
                    // received tag instead of returning null.
                    throw new IllegalArgumentException("The tag for dialog_edit_gift_count is invalid. Received: " + tag);
                }
                // Binding class names don't follow layout names: dialog_gift maps to
                // GiftPanelBinding3 and fragment_panel to GiftPanelBinding2, so match by case, not
                // by name.
                case LAYOUT_DIALOGGIFT: {
                    if ("layout/dialog_gift_0".equals(tag)) {
                        return new GiftPanelBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGIFTBATCH: {
                    if ("layout/dialog_gift_batch_0".equals(tag)) {
                        return new GiftBatchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_batch is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGGIFTCOUNT: {
                    if ("layout/dialog_gift_count_0".equals(tag)) {
                        return new DialogGiftCountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_count is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBANNER: {
                    if ("layout/fragment_banner_0".equals(tag)) {
                        return new BannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGIFTPAGE: {
                    if ("layout/fragment_gift_page_0".equals(tag)) {
                        return new GiftPageBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gift_page is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPANEL: {
                    if ("layout/fragment_panel_0".equals(tag)) {
                        return new GiftPanelBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_panel is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGIFTCOUNT: {
                    if ("layout/item_gift_count_0".equals(tag)) {
                        return new GiftCountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_count is invalid. Received: " + tag);
                }
                // item_gift_member is bound by GiftReceiverBindingImpl.
                case LAYOUT_ITEMGIFTMEMBER: {
                    if ("layout/item_gift_member_0".equals(tag)) {
                        return new GiftReceiverBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLIVEROOMGIFT: {
                    if ("layout/item_live_room_gift_0".equals(tag)) {
                        return new LiveRoomGiftItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_room_gift is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTABOUTSPECIALGIFT: {
                    if ("layout/layout_about_special_gift_0".equals(tag)) {
                        return new LayoutAboutSpecialGiftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_about_special_gift is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id has no mapping, since each of the eleven codes either returns
        // or throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view form builds no binding: for a mapped layout it checks only the first
        // view's tag, then returns null; an empty array skips the check entirely.
        if (views.length != 0 && layoutIds.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Six delegate mappers are built anew on each call, in a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.next.app.appjoint.DataBinderMapperImpl());
        result.add(new com.next.app.frame_base.DataBinderMapperImpl());
        result.add(new com.next.base.ui.DataBinderMapperImpl());
        result.add(new com.next.feature.design.DataBinderMapperImpl());
        result.add(new com.next.feature.design.compliancy.DataBinderMapperImpl());
        return result;
    }

    // Layouts are looked up by id only, and this module declares no binding variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
