package app.beauty;

import androidx.compose.animation.Gx_2;

import java.io.File;

public class FaceMakeupResources {
    /**
     * Built once at class load from "graphics", File.separator and the bundle name.
     */
    public static final String faceMakeupBundlePath = Gx_2.wO("graphics", File.separator, "face_makeup.bundle");
}
