/*
 * Constructs formatters, dates, manifests and collections inside method bodies, writes Android
 * debug log entries and prints the contents of a stack. The class has no fields, so each method
 * works only on objects it creates, and nothing persists between calls. logTimeComparison calls
 * createMapsAndLog before its own timing check, and runLoggerInit hands off to
 * ComposeHelpers.initLoggers.
 */
package com.next.app.diagnostics19;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatSampler {
    /**
     * Builds two DecimalFormat instances and an empty Manifest as locals, and neither returns nor
     * stores them.
     */
    private void createFormatters(String s, double d, boolean z, long j){ DecimalFormat unused = new DecimalFormat(); Manifest unused2 = new Manifest(); DecimalFormat decimalFormat1 = new DecimalFormat(); }
    /**
     * Each new Date() captures the current time when it is built. Reassigning date keeps only the
     * last instance, and the dates list stays empty.
     */
    private void createDateSamples(boolean z, long j){ List<Date> dates = new ArrayList<Date>(); Date date = new Date(); date = new Date(); date = new Date(); date = new Date(); date = new Date(); date = new Date(); }
    /**
     * Constructs a JarException without throwing it, then writes one log entry with a fixed tag
     * and message.
     */
    public void logSampleEvent(boolean z, String str, float f, long j, double d, String str2){ JarException jarException1 = new JarException(); String imp = "tqT_EhwkCYKLv"; String imp2 = "XjcNlivTkoGHL"; Log.d(imp, imp2); for (int i=0; i<32; i++) { } }
    /**
     * Creates two empty Hashtables and an empty Manifest as locals.
     */
    public void createHashtables(String str){ Hashtable<HashMap<String, Exception>, Object> hashtable = new Hashtable<HashMap<String, Exception>, Object>(); Manifest manifest = new Manifest(); Hashtable<String, ExceptionInInitializerError> hashtable2 = new Hashtable<String, ExceptionInInitializerError>(); }
    /**
     * Builds a default-pattern SimpleDateFormat, the current Date and an empty HashMap with
     * ArrayList<Long> values, and returns nothing.
     */
    public void createDateMaps(float f, long j, String str, float f2, long j2, double d, float f3){ SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(); Date date = new Date(); Map<Object, ArrayList<Long>> map1 = new HashMap<Object, ArrayList<Long>>(); }
    /**
     * Delegates to ComposeHelpers.initLoggers.
     */
    public void runLoggerInit(long j, boolean z){ ComposeHelpers.initLoggers(); }
    /**
     * Writes two log entries in fixed order, then fills a stack through Ux_2.iO until the returned
     * counter reaches 10. It pops each element and prints the most recently pushed first, so the
     * stack is empty on return.
     */
    public void printStackContents(){ JarException jarException1 = new JarException(); DecimalFormat decimalFormat2 = new DecimalFormat(); String imp = "mDaOVSEovul"; String imp2 = "tSnHjTKBmTxXowW"; Log.d(imp, imp2); String imp3 = "RXsKEMSNAHKs"; String imp4 = "ywhyQw"; Log.d(imp3, imp4); Stack<String> stack = new Stack<String>(); for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)) { } while (!!!stack.isEmpty()) { String item = (String)stack.pop(); System.out.println(item); } }
    /**
     * Calls createMapsAndLog with fixed arguments first, so its log entry is written before the
     * timing entry. The timing branch picks an entry by the sign of the gap between two
     * consecutive currentTimeMillis reads: negative if the clock stepped back, zero within one
     * millisecond, positive otherwise.
     */
    public void logTimeComparison(long j, long j2){ Map<String, Date> map1 = new HashMap<String, Date>(); Manifest manifest = new Manifest(); createMapsAndLog(-2.010963f, 7260L, -0.013339627856308267, 4.684637187491386, 3324L, 0.8319669737323035, 0.0D, true); long now = System.currentTimeMillis(); long now2 = System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "Cu"; String imp2 = "bwleydQEvm"; Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "rR"; String imp4 = "O"; Log.d(imp3, imp4); } else { String imp5 = "lGRzpXUN"; String imp6 = "CyaRPeCYn"; Log.d(imp5, imp6); } }
    /**
     * Creates two empty Hashtables and an empty ArrayList as locals.
     */
    public void createCollections(float f, boolean z, int i, float f2, float f3, boolean z2, float f4){ Hashtable<Date, Date> hashtable = new Hashtable<Date, Date>(); List<Object> objects = new ArrayList<Object>(); Hashtable<Object, Exception> hashtable2 = new Hashtable<Object, Exception>(); }
    /**
     * Uses the same three-way timing log as logTimeComparison, without the preceding
     * createMapsAndLog call.
     */
    public void logTimeCheck(int i, boolean z, double d, double d2){ new ArrayList<ArrayList<String>>(); long now = System.currentTimeMillis(); long now2 = System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "LyybC_XDqa"; String imp2 = "XaQnDX"; Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "oL"; String imp4 = "p"; Log.d(imp3, imp4); } else { String imp5 = "fOWKVcHDHQdvfn"; String imp6 = "K"; Log.d(imp5, imp6); } }
    /**
     * Creates two Hashtables, a Date and a HashMap, then logs one entry. Unlike HashMap, Hashtable
     * rejects null keys and values if entries are ever added.
     */
    public void createMapsAndLog(float f, long j, double d, double d2, long j2, double d3, double d4, boolean z){ Hashtable<Object, ArrayList<Long>> hashtable = new Hashtable<Object, ArrayList<Long>>(); Hashtable<Object, Exception> hashtable2 = new Hashtable<Object, Exception>(); Date date = new Date(); Map<Object, Manifest> map2 = new HashMap<Object, Manifest>(); String imp = "DZGuRYOByEA"; String imp2 = "wJHFz"; Log.d(imp, imp2); }
    /**
     * Creates six Date objects in sequence, each holding its construction time; only the last
     * stays referenced by date2.
     */
    private void createDateBatch(long j, double d, String str){ Date date2 = new Date(); date2 = new Date(); date2 = new Date(); date2 = new Date(); date2 = new Date(); date2 = new Date(); }
    /**
     * Creates a Date holding the current time as a local.
     */
    public void createDate(double d, boolean z, double d2, String str, float f, String str2){ Date date2 = new Date(); }
    /**
     * Creates a DecimalFormat with the default pattern and symbols for the default locale.
     */
    public void createDecimalFormat(){ DecimalFormat decimalFormat = new DecimalFormat(); }
}
