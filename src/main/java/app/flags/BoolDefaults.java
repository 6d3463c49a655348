/*
 * Holds one shared boxed false for callers that need a Boolean.
 */
package app.flags;

public final class BoolDefaults {
    public static final Boolean defaultFalse = Boolean.FALSE;
}
