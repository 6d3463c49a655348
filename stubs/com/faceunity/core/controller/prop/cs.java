// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): a task that tells a waiting thread the prop loader is idle.
package com.faceunity.core.controller.prop;

import java.util.concurrent.CountDownLatch;

public final class cs implements Runnable {
    private final CountDownLatch latch;

    public cs(CountDownLatch latch, PropContainerController controller) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
