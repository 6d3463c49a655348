/*
 * Tab indicator strip tied to a ViewPager2, built on IndicatorView. setViewPager creates a
 * CommonTabNavigator whose adapter builds one title per data item, plus a line indicator or the
 * custom one, from this view's style fields. It then registers a page-change callback that
 * forwards pager events to the inherited pagerNavigator. Taps on titles go through
 * IndicatorClickListener, which either switches page or runs clickOnRepeat. The data, badge and
 * color setters ask the navigator adapter to refresh; the other style setters only change what is
 * built next.
 */
package com.next.base.ui.views;

import functions.UnaryFunction;

import app.beauty.AppUtils;
import indicatorapi.PagerNavigator;
import indicators.LineIndicator;
import indicatorview.IndicatorView;
import navigator.CommonTabNavigator;
import navigatorapi.NavigatorAdapter;
import navigatorapi.PagerIndicator;
import titles.CustomTitleItem;
import titles.PagerTitleView;
import titles.TitleWithRedDot;
import app.misc.AppCallbacks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;

public final class SlideIndicatorViewPager2 extends IndicatorView
{
    /**
     * Recreated on every setViewPager call and null before the first, so refreshing setters do
     * nothing until then.
     */
    public CommonTabNavigator navigator;

    public List<String> badge;

    public List<Integer> badgeImgRes;

    public List<Boolean> badgeIsSelect;

    public boolean mediumBoldFontType;

    /**
     * Tab items, one per page in order: Integer resource ids, Strings or CustomTitleItem objects.
     */
    public List<? extends Object> data;

    public boolean unSelectedBold;

    /**
     * Indicator y offset in dp; converted to pixels when the indicator is built.
     */
    public float yOffset;

    public ViewPager2 viewPager;

    /**
     * Kept so setViewPager can unregister it from the previous pager before linking a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Run by IndicatorClickListener when the tab of the page already shown is tapped.
     */
    public UnaryFunction<? super View, Unit> clickOnRepeat;

    /**
     * When set, the adapter returns it instead of building the default line indicator.
     */
    public PagerIndicator customIndicator;

    /**
     * 0 until set; the first title built copies textSize into it if it is not positive.
     */
    public float selectedTextSize;

    public float lineWidth;

    public float lineHeight;

    public float roundRadius;

    public int lineColor;

    public int normalTextColor;

    public int selectTextColor;

    public float textSize;

    public boolean selectBold;

    /**
     * Used in dp both as the line indicator's x offset and as each title's left and right padding.
     */
    public int xOffset;

    /**
     * Read only in setViewPager, so it must be set before that call to take effect.
     */
    public boolean adjustMode;

    public SlideIndicatorViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Line size and radius are in dp and are converted with dpToPx when the indicator is
        // built.
        this.lineWidth = 20.0f;
        this.lineHeight = 3.0f;
        this.roundRadius = 3.0f;
        this.lineColor = Color.parseColor("#000000");
        this.normalTextColor = Color.parseColor("#87888A");
        this.selectTextColor = Color.parseColor("#000000");
        this.textSize = 16.0f;
        this.selectBold = true;
        this.xOffset = 5;
        this.adjustMode = true;
        // On by default, which gives the default line accelerate and decelerate interpolators.
        this.slideZoom = true;
    }

    public final float getSelectedTextSize() {
        return this.selectedTextSize;
    }

    public final List<String> getBadge() {
        return this.badge;
    }

    /**
     * The refresh is skipped until setViewPager has created the navigator.
     */
    public final void setBadge(List<String> list) {
        this.badge = list;
        CommonTabNavigator nav = this.navigator;
        NavigatorAdapter adapter = nav != null ? nav.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public final List<Integer> getBadgeImgRes() {
        return this.badgeImgRes;
    }

    public final void setBadgeImgRes(List<Integer> list) {
        this.badgeImgRes = list;
        CommonTabNavigator nav = this.navigator;
        NavigatorAdapter adapter = nav != null ? nav.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public final List<Boolean> getBadgeIsSelect() {
        return this.badgeIsSelect;
    }

    public final void setBadgeIsSelect(List<Boolean> list) {
        this.badgeIsSelect = list;
        CommonTabNavigator nav = this.navigator;
        NavigatorAdapter adapter = nav != null ? nav.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public final List<Object> getData() {
        return (List<Object>) data;
    }

    public final void setData(List<? extends Object> dataList) {
        this.data = dataList;
        CommonTabNavigator nav = this.navigator;
        NavigatorAdapter adapter = nav != null ? nav.getAdapter() : null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Updates the inherited item count to the list size, or 0 for null, whether or not a
        // navigator exists yet.
        setItemCount(dataList != null ? dataList.size() : 0);
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /**
     * Call after the style setters: the navigator, its adapter and adjust mode are built here from
     * the current fields, and each call creates a fresh navigator and callback.
     */
    public final void setViewPager(ViewPager2 vp) {
        // Detaches from the old pager so it no longer drives this indicator.
        if (this.viewPager != null && this.pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        this.viewPager = vp;
        this.navigator = new CommonTabNavigator(this.getContext());

        CommonTabNavigator localNavigator = this.navigator;
        if (localNavigator != null) {
            localNavigator.setAdjustMode(this.adjustMode);
        }

        CommonTabNavigator localInnerNavigator = this.navigator;
        if (localInnerNavigator != null) {
            localInnerNavigator.setAdapter(
                    new NavigatorAdapter() {
                        @Override
                        public final PagerIndicator getIndicator(Context context) {
                            // The same custom instance is returned on every call.
                            if (getCustomIndicator() != null) {
                                return getCustomIndicator();
                            } else {
                                LineIndicator indicator = new LineIndicator(context);

                                indicator.setMode(2);
                                indicator.setLineHeight(AppCallbacks.dpToPx(getLineHeight()));
                                indicator.setLineWidth(AppCallbacks.dpToPx(getLineWidth()));
                                indicator.setRoundRadius(AppCallbacks.dpToPx(getRoundRadius()));
                                indicator.setColors(getLineColor());
                                indicator.setYOffset(AppCallbacks.dpToPx(getYOffset()));
                                indicator.setXOffset(AppCallbacks.dpToPx(getXOffset()));
                                if (slideZoom) {
                                    indicator.setStartInterpolator(new AccelerateInterpolator());
                                    indicator.setEndInterpolator(new DecelerateInterpolator());
                                }

                                return indicator;
                            }
                        }

                        @Override
                        public final TitleWithRedDot getTitleView(final int position, Context context) {
                            final PagerTitleView titleView = new PagerTitleView(context);
                            // Medium-bold mode drops bold for the selected state and uses the
                            // normal typeface.
                            if (getMediumBoldFontType()) {
                                titleView.selectBold = false;
                                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            titleView.setNormalColor(getNormalTextColor());
                            // xOffset becomes both left and right padding; with the default 5,
                            // each side gets dpToPx(5) pixels.
                            float padLeft = (float) getXOffset();
                            titleView.paddingLeftDp = padLeft;
                            float padRight = (float) getXOffset();
                            titleView.paddingRightDp = padRight;
                            Context ctx = titleView.titleContext;
                            int candidate = AppUtils.dpToPx(ctx, titleView.paddingLeftDp);
                            titleView.setPadding(
                                    candidate,
                                    0,
                                    AppUtils.dpToPx(ctx, titleView.paddingRightDp),
                                    0);
                            // The fallback writes through to the field, so later setTextSize calls
                            // no longer change the selected size. Example: selectedTextSize 0 and
                            // textSize 16 leave both sizes at 16.
                            if (getSelectedTextSize() <= 0.0f) {
                                setSelectedTextSize(getTextSize());
                            }
                            titleView.setSelectedColor(getSelectTextColor());
                            // Bold on selection needs selectBold set and medium-bold mode off.
                            titleView.selectBold = selectBold && !getMediumBoldFontType();
                            titleView.unSelectedBold = unSelectedBold;
                            titleView.normalTextSize = getTextSize();
                            titleView.selectedTextSize = getSelectedTextSize();
                            titleView.setOnClickListener(
                                    new IndicatorClickListener(SlideIndicatorViewPager2.this, position));
                            TitleWithRedDot titleWithRedDot = new TitleWithRedDot(context, titleView);
                            List<Object> dataList = getData();
                            Object item = (dataList != null) ? dataList.get(position) : null;
                            // An Integer is a resource id. A drawable type shows an image;
                            // anything else, including an id whose type lookup throws, is loaded
                            // as a string resource.
                            if (item instanceof Integer) {
                                int resId = ((Integer) item).intValue();
                                boolean isDrawableResource = false;
                                try {
                                    String typeName = getResources().getResourceTypeName(resId);
                                    isDrawableResource = typeName.contains("drawable");
                                } catch (Exception e) {
                                    // ignore
                                }
                                if (isDrawableResource) {
                                    titleView.setDrawable(((Integer) item).intValue());
                                } else {
                                    titleView.setText(context.getString(((Integer) item).intValue()));
                                }
                            } else if (item instanceof String) {
                                titleView.setText((String) item);
                            } else if (item instanceof CustomTitleItem) {
                                View currentRedDot = titleWithRedDot.redDot;
                                if (currentRedDot != null) {
                                    currentRedDot.setVisibility(View.GONE);
                                }
                            }
                            return titleWithRedDot;
                        }

                        @Override
                        public final int getCount() {
                            List<Object> dataList = getData();
                            return (dataList != null) ? dataList.size() : 0;
                        }

                        @Override
                        public final int getCurrentIndex() {
                            ViewPager2 vp = getViewPager();
                            return (vp != null) ? vp.getCurrentItem() : 0;
                        }
                    });
        }
        this.setNavigator(this.navigator);
        final ViewPager2 vp2 = this.viewPager;
        if (vp2 != null) {
            // Forwards pager events to the inherited pagerNavigator and drops them while none is
            // set.
            this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public final void onPageSelected(int position) {
                    PagerNavigator iface = pagerNavigator;
                    if (iface != null) {
                        iface.onPageSelected(position);
                    }
                }

                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    IndicatorView self = SlideIndicatorViewPager2.this;
                    PagerNavigator gi = self.pagerNavigator;
                    if (gi != null) {
                        if (!self.smoothScroll) {
                            // Argument order differs from ViewPager2's: offset first, then
                            // position and pixels.
                            gi.onPageScrolled(positionOffset, position, positionOffsetPixels);
                        } else {
                            gi.onPageScrolled(positionOffset, position, positionOffsetPixels);
                        }
                    }
                }

                @Override
                public final void onPageScrollStateChanged(int state) {
                    PagerNavigator iface = pagerNavigator;
                    if (iface != null) {
                        iface.onPageScrollStateChanged(state);
                    }
                }
            };
            vp2.registerOnPageChangeCallback(this.pageChangeCallback);
        }
    }
    public final UnaryFunction<View, Unit> getClickOnRepeat() {
        return (UnaryFunction<View, Unit>) this.clickOnRepeat;
    }

    public final void setClickOnRepeat(UnaryFunction<? super View, Unit> onClick) {
        this.clickOnRepeat = onClick;
    }

    public final PagerIndicator getCustomIndicator() {
        return customIndicator;
    }

    public final void setCustomIndicator(PagerIndicator indicator) {
        customIndicator = indicator;
    }

    public final void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    /**
     * The size, radius and offset setters do not refresh the adapter; they apply only to
     * indicators built afterwards.
     */
    public final void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final float getLineHeight() {
        return lineHeight;
    }

    public final void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public final float getRoundRadius() {
        return roundRadius;
    }

    public final void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public final int getLineColor() {
        return lineColor;
    }

    /**
     * The color setters refresh the navigator adapter when one exists.
     */
    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        CommonTabNavigator nav = this.navigator;

        if (nav != null) {
            NavigatorAdapter adapter = nav.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final int getNormalTextColor() {
        return normalTextColor;
    }

    public final void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        CommonTabNavigator nav = this.navigator;

        if (nav != null) {
            NavigatorAdapter adapter = nav.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final int getSelectTextColor() {
        return selectTextColor;
    }

    public final void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        CommonTabNavigator nav = this.navigator;

        if (nav != null) {
            NavigatorAdapter adapter = nav.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final float getTextSize() {
        return textSize;
    }

    /**
     * Does not refresh, and has no effect on selectedTextSize once the fallback has copied it.
     */
    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final void setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
    }

    public final int getXOffset() {
        return xOffset;
    }

    public final void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public final float getYOffset() {
        return yOffset;
    }

    public final void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * No effect until the next setViewPager call.
     */
    public final void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean slideZoom;

    public final boolean getMediumBoldFontType() {
        return mediumBoldFontType;
    }

    /**
     * Read when titles are built; no refresh here.
     */
    public final void setMediumBoldFontType(boolean mediumBoldFontType) {
        this.mediumBoldFontType = mediumBoldFontType;
    }

    public final void setUnSelectedBold(boolean unSelectedBold) {
        this.unSelectedBold = unSelectedBold;
    }

    public final void setSlideZoom(boolean slideZoom) {
        this.slideZoom = slideZoom;
    }
}
