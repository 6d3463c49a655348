/*
 * Converts DetectorOptions into the zzkd options value that the metrics events attach, and reports
 * whether the face dynamite module is present, caching that answer for the life of the process.
 * Each integer mode maps the same way: 1 gives the "none" or FAST value, 2 gives the "all" or
 * ACCURATE value, and any other number gives the matching UNKNOWN value.
 */
package face.detection;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face.zzjx;
import com.google.android.gms.internal.mlkit_vision_face.zzjy;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;
import com.google.android.gms.internal.mlkit_vision_face.zzkd;
import face.DetectorOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class DynamiteOptionsConverter {
    /**
     * Sets the four mode fields on a new zzjx, then copies the tracking flag and minimum face size
     * unchanged; e.g. landmarkMode 2 gives ALL_LANDMARKS, while 0 or 3 gives UNKNOWN_LANDMARKS.
     */
    public static zzkd toFaceOptions(DetectorOptions options) {
        zzka landmarkType;
        zzjy classificationType;
        zzkb performanceType;
        zzjz contourType;
        zzjx builder = new zzjx();
        int landmarkMode = options.landmarkMode;
        if (landmarkMode == 1) {
            landmarkType = zzka.NO_LANDMARKS;
        } else if (landmarkMode != 2) {
            landmarkType = zzka.UNKNOWN_LANDMARKS;
        } else {
            landmarkType = zzka.ALL_LANDMARKS;
        }
        builder.zzd(landmarkType);
        int classificationMode = options.classificationMode;
        if (classificationMode == 1) {
            classificationType = zzjy.NO_CLASSIFICATIONS;
        } else if (classificationMode != 2) {
            classificationType = zzjy.UNKNOWN_CLASSIFICATIONS;
        } else {
            classificationType = zzjy.ALL_CLASSIFICATIONS;
        }
        builder.zza(classificationType);
        int performanceMode = options.performanceMode;
        if (performanceMode == 1) {
            performanceType = zzkb.FAST;
        } else if (performanceMode != 2) {
            performanceType = zzkb.UNKNOWN_PERFORMANCE;
        } else {
            performanceType = zzkb.ACCURATE;
        }
        builder.zzf(performanceType);
        int contourMode = options.contourMode;
        if (contourMode == 1) {
            contourType = zzjz.NO_CONTOURS;
        } else if (contourMode != 2) {
            contourType = zzjz.UNKNOWN_CONTOURS;
        } else {
            contourType = zzjz.ALL_CONTOURS;
        }
        builder.zzb(contourType);
        builder.zzc(options.trackingEnabled);
        builder.zze(options.minFaceSize);
        return builder.zzk();
    }

    /**
     * Stays null until the first isDynamiteAvailable call completes, and holds a Boolean from then
     * on.
     */
    public static final AtomicReference cachedDynamiteAvailable = new AtomicReference();

    public static boolean isDynamiteAvailable() {
        // A cached answer skips the module lookup. The get and set are separate steps, so
        // concurrent first calls may each do the lookup and store their own result.
        if (cachedDynamiteAvailable.get() != null) {
            return ((Boolean) cachedDynamiteAvailable.get()).booleanValue();
        }
        // Any result above zero from DynamiteModule.d for the face module name counts as
        // available.
        boolean available = DynamiteModule.d(com.google.mlkit.common.sdkinternal.Gx_2.iO().dA(), "com.google.mlkit.dynamite.face") > 0;
        cachedDynamiteAvailable.set(Boolean.valueOf(available));
        return available;
    }
}
