package com.opensource.svgaplayer;

import functions.FourArgCallback;
import functions.SuspendFunction2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

/**
 * Lookup tables keyed by string. Each is a plain HashMap, so access from several threads needs
 * outside locking.
 */
public final class SVGADynamicEntity {
    /**
     * Defaults to false until set.
     */
    public boolean KO;
    public final HashMap<String, Boolean> d = new HashMap<>();
    public final HashMap<String, Bitmap> dA = new HashMap<>();
    public final HashMap<String, String> iO = new HashMap<>();
    public final HashMap<String, TextPaint> sx = new HashMap<>();
    public final HashMap<String, StaticLayout> gX = new HashMap<>();
    public final HashMap<String, BoringLayout> rg = new HashMap<>();
    public final HashMap<String, SuspendFunction2<Canvas, Integer, Boolean>> wO = new HashMap<>();
    /**
     * The arrays are stored by reference, so later changes to an array show through in the map.
     */
    public final HashMap<String, int[]> Gx = new HashMap<>();
    public final HashMap<String, cs> uX = new HashMap<>();
    public final HashMap<String, FourArgCallback<Canvas, Integer, Integer, Integer, Boolean>> Fg = new HashMap<>();
}
