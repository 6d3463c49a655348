/*
 * Singleton created in a static initializer that also builds an MLKitImageUtils logger.
 */
package app.vision;

public final  class ImageUtils {

    public static final app.vision.ImageUtils INSTANCE;


    static {
        new com.google.android.gms.common.internal.GmsLogger("MLKitImageUtils", "");
        INSTANCE = new ImageUtils();
    }
}
