// Written for the build: the frame handed to the beauty renderer (size, input texture and render settings).
package app.frame;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public final class FrameInput {
    public final int width;
    public final int height;
    public Texture texture;
    public final RenderConfig renderConfig = new RenderConfig();

    public FrameInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The input texture. */
    public static final class Texture {
        public final int textureId;

        public Texture(int textureId) {
            this.textureId = textureId;
        }
    }

    /** How the frame is read, turned and drawn. */
    public static final class RenderConfig {
        public FUExternalInputEnum inputType;
        public int inputOrientation;
        public int deviceOrientation;
        public FUTransformMatrixEnum inputTextureMatrix;
        public FUTransformMatrixEnum inputBufferMatrix;
        public FUTransformMatrixEnum outputMatrix;
        public boolean renderEnabled;
        public CameraFacingEnum cameraFacing;
    }
}
