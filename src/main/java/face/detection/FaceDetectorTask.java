/*
 * Face detector built on VisionDetector around a FaceDetectorImpl; it picks an executor and logs a
 * creation event when constructed. Whether the face dynamite module is available decides the thick
 * or thin model type, which shapes both the logged event and the Feature array from dA.
 * detectAsync returns a failed Task for a closed detector or an image under 32 pixels on either
 * side. Otherwise it schedules a DetectorTask on the chosen executor with the cancellation token.
 */
package face.detection;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlj;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.android.gms.internal.mlkit_vision_face.zzon;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import face.DetectedFace;
import face.DetectorOptions;
import face.FaceDetectorContract;
import image.InputImage;
import app.vision.DetectorTask;
import app.vision.VisionDetector;

import java.util.List;
import java.util.concurrent.Executor;

public final class FaceDetectorTask extends VisionDetector<List<DetectedFace>> implements FaceDetectorContract {
    public final boolean useThickModel;

    public FaceDetectorTask(FaceDetectorImpl faceDetectorImpl, com.google.mlkit.common.sdkinternal.sx executorSelector, DetectorOptions detectorOptions) {
        super(faceDetectorImpl, executorFor(executorSelector, detectorOptions));
        // This result only picks the log source name; the second call below returns the cached
        // value, so both agree.
        boolean dynamiteAvailable = DynamiteOptionsConverter.isDynamiteAvailable();
        zzoc creationLogger = zzon.zzb(true != dynamiteAvailable ? "play-services-mlkit-face-detection" : "face-detection");
        boolean thickModel = DynamiteOptionsConverter.isDynamiteAvailable();
        this.useThickModel = thickModel;
        zzku builder = new zzku();
        builder.zze(thickModel ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        zzlj createEvent = new zzlj();
        createEvent.zze(DynamiteOptionsConverter.toFaceOptions(detectorOptions));
        builder.zzg(createEvent.zzi());
        // Logged once for each constructed detector, with the model type and the converted
        // options.
        creationLogger.zzd(zzof.zzg(builder, 1), zzkt.ON_DEVICE_FACE_CREATE);
    }

    // The options' executor wins over the selector's default executor
    private static Executor executorFor(com.google.mlkit.common.sdkinternal.sx executorSelector, DetectorOptions detectorOptions) {
        Executor executor = detectorOptions.executor;
        if (executor != null) {
            // Dereferencing the selector makes a null selector throw NullPointerException even
            // when the options' executor is used.
            executorSelector.getClass();
            return executor;
        }
        return (Executor) executorSelector.d.get();
    }

    /**
     * The result depends only on useThickModel, which is fixed at construction.
     */
    @Override
    public final Feature[] dA() {
        if (this.useThickModel) {
            return com.google.mlkit.common.sdkinternal.OZ.d;
        }
        return new Feature[]{com.google.mlkit.common.sdkinternal.OZ.dA};
    }

    /**
     * Checks run in order: closed first (code 14), then size (code 3). For example, a 31x640 image
     * fails with code 3 and never reaches the executor.
     */
    public final synchronized Task<List<DetectedFace>> detectAsync(InputImage inputImage) {
        if (this.closed.get()) {
            return Tasks.forException(new MlKitException("This detector is already closed!", 14));
        }
        if (inputImage.width < 32 || inputImage.height < 32) {
            return Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
        }
        return this.delegate.d(this.executor, new DetectorTask(this, inputImage), this.cancellationSource.getToken());
    }
}
