// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the renderer task that
// FuBeautyRenderer.setHandler runs on the render thread (kind 1, set-up); the stand-in renderer holds no GL state to set up.
package app.task;

public final class BeautyTask implements Runnable {
    public final int kind;

    public BeautyTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
