/*
 * Holds a UCropActivity as a CropCallback, adding nothing beyond storing it.
 */
package app.crop.listener;

import app.crop.callback.CropCallback;

import com.yalantis.ucrop.UCropActivity;

public final class CropActivityRef implements CropCallback {

    public final UCropActivity activity;

    public CropActivityRef(UCropActivity activity) {
        this.activity = activity;
    }
}
