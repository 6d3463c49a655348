/*
 * Drains stacks and lists to standard output, prints odd running sums, logs timing results, and
 * returns newly made Thread, Date, StringBuilder and Object values. Stacks and lists are filled by
 * loops whose counter takes the value that Ux_2.iO or fi.iO returns for the collection, the
 * counter and a step of 1, until it reaches 10. Stacks are then popped until empty, and lists are
 * walked in order. The class has no fields, so methods share no state and can be called in any
 * order.
 */
package com.next.app.diagnostics19;

import android.util.Log;

import androidx.activity.fi;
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

/**
 * Has no fields, so each call starts from fresh local objects.
 */
public class ThreadStackWorker {
    /**
     * Runs three phases in order: drain the first stack, print the odd running sums 1, 4, 9, 16,
     * 25, then drain the second stack, each drain printing the most recent element first. Returns
     * a new Thread that has no Runnable and has not been started. Its run() does nothing when
     * start() is called, because it has no target.
     */
    private Thread spawnThreadAfterDrain(long j, float f, int i, double d, float f2, double d2, int i2, long j2, int i3){ Stack<String> stack1 = new Stack<String>(); for (int k=0; k<10; k = Ux_2.iO("String", k, stack1, k, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } int sum = 0; for (int k=1; k<=10; k++) { if (k % 2 != 0) { sum += k; System.out.println(sum); } } Stack<String> stack2 = new Stack<String>(); for (int k=0; k<10; k = Ux_2.iO("String", k, stack2, k, 1)) { } while (!!!stack2.isEmpty()) { String s2 = (String)stack2.pop(); System.out.println(s2); } return new Thread(); }
    /**
     * Creates an empty ArrayList and an empty Hashtable as locals.
     */
    public void createCollections(){ List<ExceptionInInitializerError> errors1 = new ArrayList<ExceptionInInitializerError>(); Hashtable<String, Object> hashtable1 = new Hashtable<String, Object>(); }
    /**
     * Writes a fixed entry, then one of three entries by the sign of the gap between two
     * consecutive clock reads, then a final fixed entry, so every call produces exactly three log
     * entries.
     */
    public void logTimeState(int i, String str, boolean z, float f, int i2, double d, double d2){ String imp = "U_vvzuMuXRb"; String imp2 = "WsdvoGhhkM"; Log.d(imp, imp2); long now = System.currentTimeMillis(); long now2 = System.currentTimeMillis() - now; if (now2 < 0L) { String imp3 = "I"; String imp4 = "xTsiqBuxOWDxR"; Log.d(imp3, imp4); } else if (now2 == 0L) { String imp5 = "exhKcW"; String imp6 = "fCXxYfYrAXEVpK"; Log.d(imp5, imp6); } else { String imp7 = "AnjwZEGZn"; String imp8 = "e_H"; Log.d(imp7, imp8); } String imp9 = "oRFHYmbj"; String imp10 = "r"; Log.d(imp9, imp10); }
    public void createFormatsAndLists(float f, double d){ DecimalFormat decimalFormat1 = new DecimalFormat(); JarException jarException2 = new JarException(); List<ArrayList<Object>> arrayLists1 = new ArrayList<ArrayList<Object>>(); Map<ArrayList<Date>, ArrayList<String>> map1 = new HashMap<ArrayList<Date>, ArrayList<String>>(); }
    /**
     * Pops and prints every element of a stack filled through Ux_2.iO, then returns a new Date
     * holding the time after the drain finished.
     */
    public Date drainStackDate(boolean z, boolean z2, double d, double d2){ JarException jarException1 = new JarException(); Stack<String> stack1 = new Stack<String>(); for (int i=0; i<10; i = Ux_2.iO("String", i, stack1, i, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } return new Date(); }
    public void createManifestList(int i, double d){ List<ArrayList<String>> arrayLists1 = new ArrayList<ArrayList<String>>(); JarException jarException1 = new JarException(); Manifest manifest1 = new Manifest(); }
    /**
     * Returns a new plain Object; the formatter and Date are built only as locals.
     */
    public Object createObjectSample(double d, int i, int i2, boolean z, float f, long j, int i3){ SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(); Date date2 = new Date(); return new Object(); }
    /**
     * Performs the same stack fill and drain as drainStackDate, after building a formatter, a
     * Manifest and a Date as locals.
     */
    public void drainStackWithDate(long j, int i, int i2, long j2, long j3, float f, String str, float f2){ SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(); Manifest manifest1 = new Manifest(); Date date2 = new Date(); Stack<String> stack1 = new Stack<String>(); for (int k=0; k<10; k = Ux_2.iO("String", k, stack1, k, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } }
    public void createMapsAndFormat(){ Hashtable<Object, Date> hashtable1 = new Hashtable<Object, Date>(); Map<ArrayList<Date>, Object> map1 = new HashMap<ArrayList<Date>, Object>(); Date date2 = new Date(); DecimalFormat decimalFormat1 = new DecimalFormat(); }
    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, one per line.
     */
    public void sumOddPrint(float f, double d, long j, int i, String str, float f2){ Manifest manifest1 = new Manifest(); int sum = 0; for (int i2=1; i2<=10; i2++) { if (i2 % 2 != 0) { sum += i2; System.out.println(sum); } } }
    /**
     * Returns a new empty StringBuilder on each call, so appends by one caller never show up in
     * another caller's buffer.
     */
    public StringBuilder makeStringBuilder(String str, long j, double d, float f){ Manifest manifest1 = new Manifest(); DecimalFormat decimalFormat1 = new DecimalFormat(); Date date1 = new Date(); return new StringBuilder(); }
    /**
     * Returns a new unstarted Thread with no Runnable.
     */
    public Thread createThread(String str, long j, float f, long j2, float f2, double d){ Hashtable<String, Object> hashtable1 = new Hashtable<String, Object>(); DecimalFormat decimalFormat1 = new DecimalFormat(); return new Thread(); }
    /**
     * Drains the stack first, in reverse of push order, then prints the list front to back, so the
     * two phases print in opposite orders. Returns a new empty StringBuilder.
     */
    public StringBuilder drainStackAndIterate(float f, double d, long j, double d2, double d3, float f2, int i, String str, long j2){ SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(); Hashtable<Object, Object> hashtable1 = new Hashtable<Object, Object>(); Stack<String> stack1 = new Stack<String>(); for (int i2=0; i2<10; i2 = Ux_2.iO("String", i2, stack1, i2, 1)) { } while (!!!stack1.isEmpty()) { String s2 = (String)stack1.pop(); System.out.println(s2); } ArrayList<String> strings1 = new ArrayList<String>(); for (int i2=0; i2<10; i2 = fi.iO("String", i2, strings1, i2, 1)) { } for (String item : strings1) { System.out.println(item); } return new StringBuilder(); }
    /**
     * Creates an empty Hashtable as a local; Hashtable throws NullPointerException on null keys or
     * values.
     */
    public void createHashtable(long j, long j2, boolean z, boolean z2, boolean z3, float f, double d){ Hashtable<Object, Date> hashtable1 = new Hashtable<Object, Date>(); }
}
