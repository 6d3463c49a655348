/*
 * Carries a kind code for PixelSize event dispatch. As a file-fetch callback, it stores a
 * downloaded file and its model info in a ModelManager.cs holder.
 */
package app.tasks;

import com.facebook.appevents.ml.ModelManager;

import java.io.File;

import mux.ModelInfo;

public final class ModelCallback implements util.ListenerNotifier.Event, download.FileFetcher.Callback {
    public final Object modelManager;
    public final int kind;
    public final Object modelInfo;

    public ModelCallback(int kind, Object modelManager, Object modelInfo) {
        this.kind = kind;
        this.modelManager = modelManager;
        this.modelInfo = modelInfo;
    }

    @Override
    public final void invoke(Object instance) {
        switch (kind) {
            case 0:
                ((PixelSize) instance).onModelEvent();
                break;
            default:
                ((PixelSize) instance).onModelDefault();
                break;
        }
    }

    @Override
    public final void onFileReady(File file) {
        ModelManager.cs modelManager = (ModelManager.cs) this.modelManager;
        // Both fields are set before the stored runnable runs, so the runnable can read the file
        // and its model info. A null runnable leaves the values stored without running anything.
        modelManager.wO = (ModelInfo) modelInfo;
        modelManager.rg = file;
        Runnable runnable = modelManager.Gx;
        if (runnable != null) {
            runnable.run();
        }
    }
}
