/*
 * Boxed Boolean constants; defaultValue is the same TRUE instance as trueValue.
 */
package app.config2;

public final class BoolConstants {

    public static final Boolean falseValue = Boolean.FALSE;
    public static final Boolean trueValue = Boolean.TRUE;
    public static final Boolean defaultValue = trueValue;
}
