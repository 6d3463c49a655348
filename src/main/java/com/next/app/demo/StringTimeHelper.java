/*
 * Mixes private and public routines that log through Log.d, print to standard output and build
 * standard library objects. The class has no fields; the only call between its methods is
 * logAndCheckTime into logTimeState, made with fixed literal arguments. Among the public methods,
 * collectAndLogStrings and createDateValue return new objects, and the rest are void.
 */
package com.next.app.demo;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StringTimeHelper {
    private void createDecimalFormats(double ratio, boolean enabled, int count, int index, double scale, String name){
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    private void sumUntilLimit(boolean enabled, long timestamp, int count, String name, float alpha, double ratio, float speed, boolean visible, long delay){
        new JarException();
        new HashMap();
        new DecimalFormat();
        int sum = 0;
        int n = 1;
        // Adds n before testing, so the limit check sees the updated total: n=1 gives 1, n=2 gives
        // 3, n=3 gives 6, which reaches 5 and breaks, so the loop stops well before n=10.
        while(n <= 10){
            sum += n;
            if(sum >= 5){
                break;
            }
            n++;
        }
        // Printed once, after the loop, so the output for the run above is the single value 6.
        System.out.println(sum);
    }

    /**
     * Writes one debug entry, then returns a new empty StringBuilder owned by the caller.
     */
    private StringBuilder buildStringBuilder(boolean enabled, boolean visible, boolean strict, boolean verbose, float alpha, String name, double ratio, boolean cached){
        new Hashtable();
        new HashMap();
        Log.d("D", "V_NvIwjds");
        return new StringBuilder();
    }

    private void createHashtablePair(String name, double ratio, boolean enabled){
        new Hashtable();
        new Hashtable();
    }

    private void throwAfterCheck(String name){
        // Runs before the try block, so this call happens even when the block rethrows.
        ComposeUtils.initTables();
        // Any caught Exception leaves this method as the cause of a RuntimeException, so callers
        // see only an unchecked exception.
        try{
            new Exception("vaTk");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void logAndCheckTime(boolean enabled, double ratio, String name, double scale, String label, boolean visible, boolean strict, boolean verbose, int count){
        new SimpleDateFormat();
        // Runs before the two fixed entries below, so its clock-dependent entry is written first.
        logTimeState(0.0f, -2.498169272090517d, 8239, -3.0609534f, 1002);
        Log.d("hVcPmlP", "fYvk_tdAcTQY");
        Log.d("tMEkJfsSqoZbr", "vENuluuL");
    }

    public String collectAndLogStrings(long timestamp, double ratio, float alpha, double scale, double weight, long delay, boolean enabled){
        new ArrayList();
        new HashMap();
        new Manifest();
        new Hashtable();
        ArrayList arrayList = new ArrayList();
        // The counter comes from fi.iO, which receives the list; the loop continues only while
        // that result stays below 10. The list is raw, so elements are cast to String when
        // printed.
        for(int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1));
        Iterator it = arrayList.iterator();
        while(it.hasNext()){
            System.out.println(((String) it.next()));
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Clock check after printing: the middle branch when both reads fall in the same
        // millisecond, the last when the clock advanced, the first only if it was set back.
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("VZhVWTiOkRPa", "K");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("xsn", "GsFDUdhUQh");
        }else{
            Log.d("Osmic", "TfM");
        }
        // The returned String is built independently of the list contents and of the log branch
        // taken.
        return new String();
    }

    public Date createDateValue(String name, long timestamp, int count, long delay, String label, boolean enabled, long timeout){
        new DecimalFormat();
        new Date();
        new Manifest();
        // Returns a Date for the moment this statement runs, after the other constructions.
        return new Date();
    }

    public void createHashMaps(boolean enabled, String name, long timestamp, double ratio, float alpha, boolean visible){
        new SimpleDateFormat();
        new Manifest();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    /**
     * Compares a first clock read with later reads and writes exactly one of three entries; which
     * one depends only on the clock.
     */
    public void logTimeState(float alpha, double ratio, int count, float speed, int index){
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("XjdDGib", "N");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("MoPINIX_Q", "Tb_xNsfZ");
        }else{
            Log.d("sXiOTmAuYOFDa", "L_qtpoRpghba");
        }
    }

    public void logFormatted(){
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        Log.d("pCKUwpqiL", "oKxZAmDLwQzITDl");
    }

    private void spinLoop(double ratio){
        for(int i = 0; i < 40; i++){}
    }

    public void createHashMap(){
        new HashMap();
    }

    public void noOpWithArgs(int count, long timestamp, int index){}
}
