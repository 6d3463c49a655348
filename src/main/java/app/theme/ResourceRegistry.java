// Written for the build: the shared cache of typefaces by font path that ViewInflaterFactory fills (a failed path maps to null).
package app.theme;

import android.graphics.Typeface;

import java.util.HashMap;

public final class ResourceRegistry {

    public static final HashMap<String, Typeface> entries = new HashMap<>();

    private ResourceRegistry() {
    }
}
