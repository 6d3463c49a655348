// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the renderer's per-session
// state, which the beauty renderer resets on release; the stand-in renderer keeps none, so there is nothing to clear.
package app.state;

public final class RenderState {

    private static final RenderState INSTANCE = new RenderState();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public RenderState getInstance() {
            return INSTANCE;
        }
    }

    public void reset() {
    }
}
