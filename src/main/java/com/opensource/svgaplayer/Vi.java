package com.opensource.svgaplayer;

import java.util.LinkedHashMap;

public final class Vi {

    /**
     * The only instance, created once when the class is loaded.
     */
    public static final Vi d = new Vi();

    static {
        new LinkedHashMap();
    }
}
