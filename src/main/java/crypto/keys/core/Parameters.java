package crypto.keys.core;

/**
 * Empty marker interface that declares no members.
 */
public interface Parameters {

}
