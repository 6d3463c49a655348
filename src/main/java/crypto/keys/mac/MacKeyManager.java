/*
 * Key type manager with one factory registered under the Key class.
 */
package crypto.keys.mac;

import crypto.keys.core.Key;
import crypto.keys.core.KeyTypeManager;

public final class MacKeyManager extends KeyTypeManager {
    public MacKeyManager() {
        super(new KeyTypeManager.KeyFactory<Key, Object>(Key.class) {

        });
    }
}
