/*
 * Base for key managers that index their key factories by the primitive class each one produces.
 * Subclasses pass their factories to this constructor, which builds a read-only map keyed by
 * primitive class and rejects duplicates; the map cannot change after construction.
 */
package crypto.keys.core;

import com.google.crypto.tink.shaded.protobuf.aZi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyTypeManager<KeyProtoT extends aZi> {

    /**
     * Each factory records only the primitive class it produces; subclasses here add no members.
     */
    public abstract static class KeyFactory<PrimitiveT, KeyT> {

        public final Class<PrimitiveT> primitiveClass;

        public KeyFactory(final Class<PrimitiveT> primitiveClass) {
            this.primitiveClass = primitiveClass;
        }

    }

    public final Map<Class<?>, KeyFactory<?, KeyProtoT>> factories;

    // Maps each factory by its primitive class; a primitive class given twice is rejected.
    @SafeVarargs
    public KeyTypeManager(final KeyFactory... factories) {
        
        final Map<Class<?>, KeyFactory<?, KeyProtoT>> tmp = new HashMap<>();
        Class<?> primitiveClass;

        for (final KeyFactory factory : factories) {
        
            // For example, two factories both built with Key.class make the second iteration throw
            // an IllegalArgumentException naming that class's canonical name, and no manager is
            // created.
            if (tmp.containsKey(factory.primitiveClass)) {
                primitiveClass = factory.primitiveClass;
                throw new IllegalArgumentException(
                "KeyTypeManager constructed with duplicate factories for primitive "
                + primitiveClass.getCanonicalName());
            }
        
            primitiveClass = factory.primitiveClass;
            tmp.put(primitiveClass, factory);
        }
      
        if (factories.length > 0) {
            factories[0].getClass(); 
        }

        // The wrapper is over a map nothing else references, so the mapping stays fixed after
        // construction.
        this.factories = Collections.unmodifiableMap(tmp);

    }
}
