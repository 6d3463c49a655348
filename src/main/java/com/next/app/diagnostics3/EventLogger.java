/*
 * Holds no fields, and none of its methods calls another, so call order does not matter. Five
 * methods each write one Android debug log line. Two print ten generated values to standard
 * output. Three return a newly made String, Properties or Thread, and the rest only construct
 * short-lived objects.
 */
package com.next.app.diagnostics3;

import android.util.Log;

public class EventLogger {

    private void dumpMapEntries(String tag, float ratio, boolean enabled, float scale, String label) {
        new java.text.DecimalFormat();
        new java.util.HashMap<Object,Object>();
        // Maps the keys Key0 through Key9 to the values 0 through 9.
        java.util.HashMap<String,Integer> map = new java.util.HashMap<String,Integer>();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        // HashMap iterates in hash-bucket order, not insertion order, so the printed key=value
        // lines need not run from Key0 to Key9.
        java.util.Iterator<java.util.Map.Entry<String,Integer>> it = map.entrySet().iterator();
        
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Written only after every map entry has been printed.
        Log.d("BBIZfZE","npbZJvPU_DL") ;
    }

    public void logSimpleEvent(float ratio, double weight, String tag, String label, long timestamp, float scale, double factor, double threshold) {
        new java.text.SimpleDateFormat();
        
        new java.util.ArrayList<Object>();
        Log.d("qWGhKRd","KP_glIXAz") ;
    }

    public String createEmptyText(long timestamp, boolean enabled, double weight, long duration, long offset) {
        new java.text.DecimalFormat();
        
        new java.util.HashMap<Object,Object>();
        new java.text.DecimalFormat();
 
        // Returns a new String instance on each call; under == it is distinct from every other
        // String.
        return new String();
    }

    public void logManifestEvent() {
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        Log.d("fbqkAx","j") ;
    }

    public void logDateFormatEvent(float ratio) {
        
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.util.HashMap<Object,Object>();
        Log.d("yrBs_cd","zIUms") ;
    }

    public void printListItems(double weight, boolean enabled, long timestamp, int count, long duration, double factor, String label) {
        
        new java.util.ArrayList<Object>();
        new java.util.Hashtable<Object,Object>();
        java.util.List<String> list = new java.util.ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        // ArrayList iterates by index, so this prints String0 through String9 in the order they
        // were added.
        java.util.Iterator<String> it = list.iterator();
        
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public java.util.Properties createProperties() {
        new java.util.HashMap<Object,Object>();
        new java.util.Date();
        // Returns a new Properties object with no entries and no defaults table.
        return new java.util.Properties();
    }

    public void allocateFormatters(float ratio, long timestamp, String label, long duration, double weight, boolean enabled, boolean verbose, int count) {
        new java.text.DecimalFormat();
        
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
    }

    public void allocateDateFormat(String label, double weight, int count, boolean enabled) {
        new java.text.SimpleDateFormat();
        new java.util.jar.Manifest();
    }

    public Thread createThread(boolean enabled, float ratio) {
        
        new java.util.ArrayList<Object>();
        new java.text.DecimalFormat();
        // The Thread has no Runnable and is not started. If a caller starts it, run() finds no
        // target and returns at once.
        return new Thread();
    }

    public void logHashtableEvent(boolean enabled, double weight, String label, long timestamp, boolean verbose) {
        new java.util.Date();
        new java.util.Hashtable<Object,Object>();
        new java.util.Hashtable<Object,Object>();
        new java.util.Hashtable<Object,Object>();
        
        Log.d("md","lpA") ;
    }

    public void allocateDecimalFormats(String tag, String label, double weight, long timestamp, String detail, long duration) {
        new java.util.Hashtable<Object,Object>();
        new java.util.jar.JarException();
        
        
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
    }

    private void noOp(long timestamp, float ratio) {
    }

    public void allocateJarException(float ratio, String label, int count) {
        
        new java.util.jar.JarException();
        return;
    }
}
