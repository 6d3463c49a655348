/*
 * Two float size constants: compact at 50 and expanded at 80.
 */
package com.next.feature.design.compose;

public final class DimensionDefaults {
    public static final float compactSize = (float) 50;
    public static final float expandedSize = (float) 80;
}
