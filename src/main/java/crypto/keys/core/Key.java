package crypto.keys.core;

/**
 * Empty marker interface with no members; MacKeyManager uses its class as a key.
 */
public interface Key {

}
