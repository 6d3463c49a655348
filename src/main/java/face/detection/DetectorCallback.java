/*
 * Holds a FaceDetectorImpl reference that is handed along with the aggregated face-detection
 * metrics.
 */
package face.detection;

public final class DetectorCallback {
    public final FaceDetectorImpl detector;

    public DetectorCallback(FaceDetectorImpl faceDetectorImpl) {
        this.detector = faceDetectorImpl;
    }
}
