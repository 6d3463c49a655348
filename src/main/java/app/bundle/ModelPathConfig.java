// Written for the build: the path of a FaceUnity bundle file (beauty, makeup, body slim) that a render model is built from.
package app.bundle;

public final class ModelPathConfig {
    public final String path;

    public ModelPathConfig(String path) {
        this.path = path;
    }
}
