// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the body-slim model, loaded from its bundle.
package bodybeauty;

import com.faceunity.core.model.BaseSingleModel;

public class BodyBeautyModel extends BaseSingleModel {
    public BodyBeautyModel(Object bundle) {
        super(bundle);
    }
}
