// Written from its callers (FaceUnityDataController, FaceBeautySourceManager, FuBeautyRenderer, BeautyController): the
// face-beauty data controller, holding the face-beauty model made from the presets.
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

import app.beauty.FaceBeautyPresets;
import app.beauty.data.FaceBeautyBean;
import app.beauty.data.FaceBeautyFilterBean;
import beautydata.BeautyItem;
import beautydata.FilterItem;
import beautydata.IntensityRange;
import com.faceunity.core.model.BaseSingleModel;
import com.next.base.beauty.data.FaceBeautyEnum;
import controller.BaseDataController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FaceBeautyDataController extends BaseDataController {

    /** The presets the skin, shape and filter items and the default model come from. */
    public final FaceBeautyPresets presets;

    /** The presets' items in the settings screen's item model. */
    public final ItemSource itemSource = new ItemSource();

    public final FURenderKit renderKit = FURenderKit.uX.d();

    private FaceBeauty faceBeauty;

    public FaceBeautyDataController(FaceBeautyPresets itemSource) {
        this.presets = itemSource;
    }

    /** The beauty settings screen's own controller, over the built-in presets. */
    public FaceBeautyDataController() {
        this(new FaceBeautyPresets());
    }

    /** The render kit as the settings screen reaches it: its face-beauty model (null before one is set). */
    public final BeautyKit beautyKit = new BeautyKit();

    public final class BeautyKit {
        public BaseSingleModel getModel() {
            return renderKit.iO;
        }
    }

    /** Reads and writes one beauty value (by its SDK key) on the face-beauty model. */
    public final class IntensityAccessor {
        private final String key;

        IntensityAccessor(String key) {
            this.key = key;
        }

        public double getValue() {
            Object value = getFaceBeauty().attributes.get(key);
            return value instanceof Number ? ((Number) value).doubleValue() : getDefaultIntensity(key);
        }

        public void setValue(double value) {
            getFaceBeauty().rg(Double.valueOf(value), key);
        }
    }

    /** Keyed by the SDK key (FaceBeautyEnum.value) of every skin and shape item. */
    public final HashMap<String, IntensityAccessor> intensitySetters = new HashMap<>();

    public final HashMap<String, IntensityAccessor> intensityGetters = intensitySetters;

    private FaceBeauty defaultBeauty;

    {
        for (FaceBeautyEnum beautyEnum : FaceBeautyEnum.values()) {
            intensitySetters.put(beautyEnum.value, new IntensityAccessor(beautyEnum.value));
        }
    }

    /** The value the presets' default model gives the key; 0 when it sets none. */
    public double getDefaultIntensity(String key) {
        if (defaultBeauty == null) {
            defaultBeauty = presets.createDefaultBeauty();
        }
        Object value = defaultBeauty.attributes.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public final class ItemSource {
        /** The presets' skin items. */
        public List<BeautyItem> getSkinItems() {
            return toItems(presets.getSkinItems());
        }

        /** The presets' face-shape items. */
        public List<BeautyItem> getShapeItems() {
            return toItems(presets.getFaceShapeItems());
        }
    }

    private static List<BeautyItem> toItems(List<FaceBeautyBean> beans) {
        List<BeautyItem> items = new ArrayList<>();
        for (FaceBeautyBean bean : beans) {
            items.add(new BeautyItem(bean.key, bean.closeRes, bean.openRes, bean.desRes));
        }
        return items;
    }

    /** The presets' filters: key = the SDK filter name, with their default level. */
    public List<FilterItem> getFilterItems() {
        List<FilterItem> items = new ArrayList<>();
        for (FaceBeautyFilterBean bean : presets.getFilterList()) {
            items.add(new FilterItem(bean.key.value, bean.intensity, bean.imageRes, bean.desRes));
        }
        return items;
    }

    /** The slider range of every skin and shape item: blur 0..6, the others 0..1. */
    public HashMap<FaceBeautyEnum, IntensityRange> getIntensityRanges() {
        HashMap<FaceBeautyEnum, IntensityRange> ranges = new HashMap<>();
        for (FaceBeautyEnum beautyEnum : FaceBeautyEnum.values()) {
            ranges.put(beautyEnum, new IntensityRange(0.0, beautyEnum == FaceBeautyEnum.SKIN_BLUR_INTENSITY ? 6.0 : 1.0));
        }
        return ranges;
    }

    /** This controller keeps no makeup (MakeupDataController does): an empty map by key. */
    public HashMap<String, Object> makeupMap() {
        return new HashMap<>();
    }

    /** Sets the named filter on the face-beauty model; null clears it back to "origin". */
    public void clearFilter(String name) {
        getFaceBeauty().Tg(name != null ? name : "origin");
    }

    /** Puts every skin and shape value back to the presets' default. */
    public void resetBeauty() {
        for (IntensityAccessor accessor : intensitySetters.values()) {
            accessor.setValue(getDefaultIntensity(accessor.key));
        }
    }

    /** The face-beauty model: made from the presets on first use and set on the render kit. */
    public FaceBeauty getFaceBeauty() {
        if (faceBeauty == null) {
            faceBeauty = presets.createDefaultBeauty();
            renderKit.iO(faceBeauty);
        }
        return faceBeauty;
    }
}
