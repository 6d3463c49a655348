/*
 * Immutable pair of an integer code and a label, both set only in the constructor.
 */
package app.download.config;

import org.jetbrains.annotations.NotNull;

/**
 * 코드와 라벨 쌍.
 */
public final class KeyedValue {

    public final int code;

    @NotNull
    public final String label;

    public KeyedValue(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
