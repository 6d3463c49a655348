// Written for the build: what ViewInflaterFactory records for re-skinning: the attribute names it tracks and the appliers it made.
package app.skin.view;

import app.skin.SkinTextApplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SkinAttrTracker {

    /** The attributes SkinTextApplier can re-apply. */
    public final List<String> trackedAttrs = Arrays.asList("text", "hint");

    public final List<SkinTextApplier> appliers = new ArrayList<>();
}
