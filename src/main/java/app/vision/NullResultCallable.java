package app.vision;

import java.util.concurrent.Callable;

/**
 * Holds no state, so one shared INSTANCE serves every detector; call always returns null.
 */
public final  class NullResultCallable implements Callable {

    public static final NullResultCallable INSTANCE = new NullResultCallable();


    @Override
    public final Object call() {
        // Reading the logger makes sure VisionDetector is initialised.
        com.google.android.gms.common.internal.ti logger = VisionDetector.LOGGER;
        return null;
    }

}
