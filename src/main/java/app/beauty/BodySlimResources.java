/*
 * Builds the relative path graphics/body_slim.bundle using the platform file separator.
 */
package app.beauty;

import java.io.File;

public class BodySlimResources {
    public static final String bodySlimBundlePath = "graphics" + File.separator + "body_slim.bundle";
}
