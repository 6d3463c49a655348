/*
 * Callable that runs the detector delegate's dA on one image and returns the resulting list. A
 * zzkl object made with the detectorTaskWithResource#run name has zzb called before detection and
 * is closed afterwards on both success and failure. If closing fails while detection is already
 * failing, the close error is attached to the detection error.
 */
package app.vision;

import com.google.android.gms.internal.mlkit_vision_common.zzkl;
import com.google.mlkit.common.MlKitException;

import face.detection.FaceDetectorTask;

import image.InputImage;

import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable {
    public final VisionDetector detector;
    public final InputImage image;

    public DetectorTask(FaceDetectorTask visionDetector, InputImage image) {
        this.detector = visionDetector;
        this.image = image;
    }

    @Override
    public final Object call() throws MlKitException {
        InputImage image = this.image;
        VisionDetector detector = this.detector;

        zzkl trace = zzkl.zze("detectorTaskWithResource#run");
        trace.zzb();
        List results;
        try {
            results = detector.delegate.dA(image);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                try {
                    // The close error is attached as suppressed by reflection, and any reflection
                    // failure is ignored so the original error is still thrown.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                } catch (Exception e) {
                }
            }
            throw th;
        }
        trace.close();
        return results;
    }
}
