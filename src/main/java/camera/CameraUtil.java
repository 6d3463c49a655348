// Missing camera helper: maps a camera facing to the id of the camera that has it.
package camera;

import android.hardware.Camera;

public final class CameraUtil {

    private CameraUtil() {
    }

    /** The id of the first camera whose facing equals facing (1 front, 0 back), -1 if none. */
    public static int getCameraId(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }
}
