/*
 * Runs face detection through a FaceDetectorBackend that can return two face lists, merges them,
 * and reports metrics on success and on MlKitException. dA checks the frame, calls detect and
 * keeps whichever list is non-null. When both lists are present, each second-list face whose box
 * overlaps a first-list face with intersection-over-union above 0.6 gives that face its landmarks,
 * and both lists are unioned in a set. reportMetrics sends a per-call event, an aggregated event
 * through an executor, and a timing stat whose id depends on fromCache. initialRun is shared by
 * all instances.
 */
package face.detection;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Q5;
import com.google.android.gms.internal.mlkit_vision_face.zzdl;
import com.google.android.gms.internal.mlkit_vision_face.zzdn;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.internal.mlkit_vision_face.zzny;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzoe;
import com.google.mlkit.common.MlKitException;
import face.DetectedFace;
import face.DetectorOptions;
import face.Landmark;
import image.InputImage;
import app.vision.FrameFormatChecker;
import app.vision.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetectorImpl extends com.google.mlkit.common.sdkinternal.ti {
    public final FaceDetectorBackend detectorSelector;
    /**
     * Read only in reportMetrics, where true selects event id 24304 instead of 24303.
     */
    public boolean fromCache;
    public final zzoc logger;
    public final DetectorOptions options;

    /**
     * Static, so it is shared by every instance: true until any instance finishes a detection, and
     * it is reported in the aggregated stats.
     */
    public static final AtomicBoolean initialRun = new AtomicBoolean(true);

    public static final ImageUtils imageUtils = ImageUtils.INSTANCE;
    public final FrameFormatChecker frameChecker = new FrameFormatChecker();
    public final zzoe metricLogger;

    /**
     * Throws NullPointerException for null options before any field is assigned; the logger and
     * backend are stored without checks.
     */
    public FaceDetectorImpl(zzoc logger, DetectorOptions detectorOptions, FaceDetectorBackend detectorBackend) {
        if (detectorOptions != null) {
            this.options = detectorOptions;
            this.logger = logger;
            this.detectorSelector = detectorBackend;
            this.metricLogger = zzoe.zza(com.google.mlkit.common.sdkinternal.Gx_2.iO().dA());
            return;
        }
        throw new NullPointerException("FaceDetectorOptions can not be null");
    }

    /**
     * Overwrites each face's trackingId with -1 in place.
     */
    public static void resetTrackingIds(ArrayList<DetectedFace> faces) {
        Iterator<DetectedFace> it = faces.iterator();
        while (it.hasNext()) {
            it.next().trackingId = -1;
        }
    }

    /**
     * Synchronized, so each instance handles one frame at a time. The start time is taken before
     * checkFrame, so reported durations include the frame check.
     */
    @Override
    public final synchronized List<DetectedFace> dA(InputImage inputImage) throws MlKitException {
        long elapsedRealtime;
        MlKitException mlKitException;
        List<DetectedFace> firstFaces;
        List<DetectedFace> result;
        Pair<List<DetectedFace>, List<DetectedFace>> pair;
        elapsedRealtime = SystemClock.elapsedRealtime();
        // This call sits outside both try blocks, so anything it throws propagates without a
        // metrics report.
        this.frameChecker.checkFrame(inputImage);
        try {
            pair = this.detectorSelector.detect(inputImage);
            firstFaces = pair.first;
        } catch (MlKitException e) {
            mlKitException = e;
            // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR,
            // with zero face counts; the exception is then rethrown.
            reportMetrics(0, 0, elapsedRealtime, mlKitException.d == 14 ? zzks.MODEL_NOT_DOWNLOADED : zzks.UNKNOWN_ERROR, inputImage);
            throw mlKitException;
        }
        try {
            List<DetectedFace> secondFaces = pair.second;
            if (firstFaces == null && secondFaces == null) {
                // Code 13 is caught by the handler below and logged as UNKNOWN_ERROR.
                throw new MlKitException("No detector is enabled", 13);
            }
            if (firstFaces == null) {
                Q5.uX(secondFaces);
                result = secondFaces;
            } else if (secondFaces == null) {
                result = firstFaces;
            } else {
                // Seeded with every first-list face; because the set relies on DetectedFace's
                // equals and hashCode, the order of the returned faces is unspecified.
                HashSet hashSet = new HashSet(firstFaces);
                for (DetectedFace detectedFace : secondFaces) {
                    Iterator<DetectedFace> it = firstFaces.iterator();
                    boolean matched = false;
                    while (it.hasNext()) {
                        DetectedFace next = it.next();
                        Rect rect = detectedFace.boundingBox;
                        if (rect != null) {
                            Rect rect2 = next.boundingBox;
                            if (rect2 != null && Rect.intersects(rect, rect2)) {
                                // The overlap uses int arithmetic before widening. For a =
                                // (0,0,10,10) and b = (5,0,15,10), overlap is 5*10=50 and union is
                                // 100+100-50=150, a ratio of 0.33, so nothing is merged. With b =
                                // (2,0,12,10), overlap is 80 and union is 120, a ratio of 0.67, so
                                // they merge.
                                double overlap = (Math.min(rect.right, rect2.right) - Math.max(rect.left, rect2.left)) * (Math.min(rect.bottom, rect2.bottom) - Math.max(rect.top, rect2.top));
                                double width = rect.right - rect.left;
                                double bottom = rect.bottom;
                                double top = rect.top;
                                double union = (width * (bottom - top)) + ((rect2.right - rect2.left) * (rect2.bottom - rect2.top)) - overlap;
                                // Strongly overlapping faces take over the landmarks of the other detector's face
                                if (overlap / union > 0.6d) {
                                    SparseArray<Landmark> sparseArray = detectedFace.landmarks;
                                    SparseArray<Landmark> sparseArray2 = next.landmarks;
                                    // Clearing first makes the copy a full replacement, and the
                                    // first-list face keeps its other fields. If several
                                    // second-list faces match one first-list face, the last match
                                    // wins.
                                    sparseArray2.clear();
                                    for (int i = 0; i < sparseArray.size(); i++) {
                                        sparseArray2.put(sparseArray.keyAt(i), sparseArray.valueAt(i));
                                    }
                                    matched = true;
                                }
                            }
                        }
                        // First-list faces are already in the set from seeding, so adding them
                        // again does not change it.
                        hashSet.add(next);
                    }
                    if (!matched) {
                        // Only unmatched second-list faces join the result; a matched one is
                        // dropped because its landmarks now live in the first-list face.
                        hashSet.add(detectedFace);
                    }
                }
                result = new ArrayList<>(hashSet);
            }
            zzks errorCode = zzks.NO_ERROR;
            int secondCount = 0;
            if (secondFaces != null) {
                secondCount = secondFaces.size();
            }
            // The second-list size is passed before the first-list size, in the order of
            // reportMetrics' parameters.
            reportMetrics(secondCount, firstFaces == null ? 0 : firstFaces.size(), elapsedRealtime, errorCode, inputImage);
            // Set only after a successful call, so failed attempts leave the flag true for later
            // reports.
            initialRun.set(false);
            return result;
        } catch (MlKitException e) {
            mlKitException = e;
            reportMetrics(0, 0, elapsedRealtime, mlKitException.d == 14 ? zzks.MODEL_NOT_DOWNLOADED : zzks.UNKNOWN_ERROR, inputImage);
            throw mlKitException;
        }
    }

    /**
     * One elapsed value, measured from startTime to now, feeds all three logs.
     */
    public final synchronized void reportMetrics(int secondCount, int firstCount, long startTime, zzks errorCode, InputImage inputImage) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        this.logger.zzf(new FaceDetectionMetricsEvent(this, elapsed, errorCode, secondCount, firstCount, inputImage), zzkt.ON_DEVICE_FACE_DETECT);
        zzdl stats = new zzdl();
        stats.zzc(errorCode);
        stats.zzd(initialRun.get());
        stats.zza(secondCount);
        stats.zze(firstCount);
        stats.zzb(DynamiteOptionsConverter.toFaceOptions(this.options));
        zzdn aggregated = stats.zzf();
        DetectorCallback detectorCallback = new DetectorCallback(this);
        zzoc eventLogger = this.logger;
        zzkt eventType = zzkt.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        // The aggregated stats, the elapsed time and this instance's DetectorCallback are packed
        // into a zzny and handed to execute.
        com.google.mlkit.common.sdkinternal.AZ.iO().execute(new zzny(eventLogger, eventType, aggregated, elapsed, detectorCallback, null));
        long currentTimeMillis = System.currentTimeMillis();
        zzoe statsLogger = this.metricLogger;
        boolean cached = this.fromCache;
        int eventId = !cached ? 24303 : 24304;
        int resultCode = errorCode.zza();
        // The start time is derived from wall-clock now minus elapsed; e.g. a now of 10,000 ms
        // with 250 ms elapsed gives 9,750.
        long startMillis = currentTimeMillis - elapsed;
        statsLogger.zzc(eventId, resultCode, startMillis, currentTimeMillis);
    }
}
