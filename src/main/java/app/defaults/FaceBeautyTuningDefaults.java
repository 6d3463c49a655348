package app.defaults;

import app.beauty.AppUtils;

/**
 * Adds no members. All behaviour comes from AppUtils, and final blocks further subclasses.
 */
public final class FaceBeautyTuningDefaults extends AppUtils {
}
