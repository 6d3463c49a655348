// Written for the build: the beauty renderer's result (its output texture; null when it drew none).
package app.frame;

public final class FrameOutput {
    public Texture texture;

    /** The output texture. */
    public static final class Texture {
        public final int textureId;

        public Texture(int textureId) {
            this.textureId = textureId;
        }
    }
}
