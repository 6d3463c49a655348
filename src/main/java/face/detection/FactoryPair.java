/*
 * Holds a FaceDetectorFactory together with an sx instance, so both travel as one value.
 */
package face.detection;

import com.google.mlkit.common.sdkinternal.sx;

public final
class FactoryPair
{
    public final FaceDetectorFactory factory;

    public final sx sdkFactory;

    public FactoryPair( FaceDetectorFactory fdf, sx sfx )
    {
    	factory = fdf;
    	sdkFactory = sfx;
    }
}
