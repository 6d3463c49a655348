package app.beauty;

import java.io.File;

public class FaceMakeupResources {
    /**
     * Built once at class load from "graphics", File.separator and the bundle name.
     */
    public static final String faceMakeupBundlePath = "graphics" + File.separator + "face_makeup.bundle";

    /**
     * The makeup looks offered, the plain "no makeup" one first (it has no bundle of its own); the
     * app ships no other combination bundle.
     */
    public java.util.ArrayList<app.beauty.data.MakeupCombination> getMakeupCombinations() {
        java.util.ArrayList<app.beauty.data.MakeupCombination> combinations = new java.util.ArrayList<>();
        combinations.add(new app.beauty.data.MakeupCombination("origin", "", 1.0));
        return combinations;
    }
}
