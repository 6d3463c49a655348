package app.defaults;

import app.beauty.BodySlimResources;

/**
 * Adds nothing to BodySlimResources and inherits all of its behaviour.
 */
public final class DefaultPageCallbacks extends BodySlimResources {

}
