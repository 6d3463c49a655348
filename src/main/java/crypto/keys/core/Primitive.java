package crypto.keys.core;

/**
 * Empty marker interface; PrimitiveKeyManager registers its factory under this class.
 */
public interface Primitive {
    
}
