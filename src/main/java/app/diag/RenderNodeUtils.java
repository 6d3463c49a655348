/*
 * Passes a pivot X value to a RenderNode unchanged.
 */
package app.diag;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }
}
