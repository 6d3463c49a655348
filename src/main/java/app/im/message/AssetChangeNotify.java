/*
 * Event message of type asset_change, built from its JSON body.
 */
package app.im.message;

public final class AssetChangeNotify extends EventMessage {

    public AssetChangeNotify(String json) {
        super("asset_change", json);
    }
}
