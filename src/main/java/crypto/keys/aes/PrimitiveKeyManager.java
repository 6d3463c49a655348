/*
 * Key type manager with one factory registered under the Primitive interface class.
 */
package crypto.keys.aes;

import crypto.keys.core.KeyTypeManager;
import crypto.keys.core.Primitive;

public final class PrimitiveKeyManager extends KeyTypeManager {
    public PrimitiveKeyManager() {
        // KeyFactory is abstract, so an empty anonymous subclass is needed to instantiate it.
        super(new KeyTypeManager.KeyFactory<Primitive, Object>(Primitive.class) {

        });
    }
}
