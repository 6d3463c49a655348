/*
 * Prints keyed map entries built through MapUtils and ComposeHelpers and the odd values of a fixed
 * array. It also picks one of three debug log lines from successive clock readings and returns
 * fresh Date and Properties objects. The class has no fields and no method calls another, so each
 * runs on its own locals and in any order. Output does not depend on the arguments passed.
 */
package com.next.app.diagnostics3;

import menu.ComposeHelpers;

import net.MapUtils;

import android.util.Log;

import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ManifestHelper {
    private void initFormatsAndManifest(long a1, long a2, double a3, int a4, boolean flag1) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        Hashtable h = new Hashtable();
        Manifest m = new Manifest();
    }

    private void initCollections(int a13, double a14, int a15, double a16, String a17, boolean flag1, String a18) {
        ArrayList fld = new ArrayList();
        Hashtable h = new Hashtable();
        Date d3 = new Date();
    }

    public void prepareManifestStub() {
        Manifest m21 = new Manifest();
    }

    public void stubHandler(boolean a1, float a2, boolean a3, double a4, double a5, long a6, boolean flag1, float a7) {
    }

    public void stubSettings(int a207, String a208, int a209, long a210, int a211, float a212, float a213) {
    }

    public void printMapEntries(double a200) {
        JarException j43 = new JarException();
        JarException j44 = new JarException();
        JarException j45 = new JarException();
        JarException j46 = new JarException();
        JarException j47 = new JarException();
        JarException j48 = new JarException();
        JarException j49 = new JarException();
        JarException j50 = new JarException();
        JarException j51 = new JarException();
        ArrayList fld = new ArrayList();
        Manifest m49 = new Manifest();
        HashMap map = new HashMap();

        // The counter takes the value MapUtils.putAndAdd returns, given the map and a key built by
        // ComposeHelpers.concat from "Key" and the counter; the loop ends only when that value
        // reaches 10.
        for (int i = 0; i < 10; i = MapUtils.putAndAdd(i, map, ComposeHelpers.concat("Key", i),
                i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in any order; each is
        // printed through Map.Entry.toString, which for HashMap gives key=value.
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            System.out.println(entry);
        }
    }

    public void checkThrowPath(double a219, float a220, long a221, int a222, String a223, String a224, int a225, float a226, float a227) {
        try {
            new Exception("Yz");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logCompositionReset() {
        acZ.gX();

        for (int i = 0; i < 61; i++) {
        }

        // The single debug line is written only after acZ.gX has returned.
        Log.d("mTt", "edFnESMBRtzJb");
    }

    public void logDateEvents(String a229, boolean flag1, long a231, float a232, float a233, boolean flag2, double a234, boolean flag3, double a235) {
        Date d7 = new Date();
        ArrayList fld = new ArrayList();

        Log.d("rH_tPYQlljbaG", "NVuRm");
        Log.d("WfuONzUkXxrviLW", "M");
    }

    public void verifyListsAndFail(float a167) {
        ArrayList fld = new ArrayList();
        ArrayList fld2 = new ArrayList();
        Manifest m = new Manifest();
        ArrayList fld3 = new ArrayList();
        try {
            new Exception("HllIwdiv");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentTimeStamp(boolean a173, String a174, boolean flag1, long a175) {
        DecimalFormat fmt36 = new DecimalFormat();

        // aX is the first of up to three clock readings; each branch test takes a fresh reading.
        long aX = System.currentTimeMillis();
        // Worked case: with aX = 1000, a second reading of 1000 is not less, and a third reading
        // of 1001 is not equal, so the last branch logs even though the clock stood still at the
        // first test.
        if (System.currentTimeMillis() < aX) {

            Log.d("LyJKnhU", "DUbUODz");
        } else if (System.currentTimeMillis() == aX) {

            Log.d("KgtjwjcuyeKKHnd", "jFGQOa");
        } else {

            Log.d("YlOyvZJX", "dtlOh");
        }

        // The returned Date comes from a reading taken after the logging, so it can be later than
        // aX.
        Date a34 = new Date();
        return a34;
    }

    public Properties createProperties(double a176, long a177, boolean flag1, int a178, long a179, float a180, String a181, float a182, double a183) {
        Date d = new Date();
        SimpleDateFormat fmt38 = new SimpleDateFormat();
        ArrayList fld = new ArrayList();
        Hashtable h = new Hashtable();
        h = new Hashtable();
        h = new Hashtable();
        h = new Hashtable();
        h = new Hashtable();

        Log.d("SX_tYfCvU", "jzD");
        // Returns an empty Properties object with no default table.
        Properties a40 = new Properties();
        return a40;
    }

    public void printPositiveArray(long a1, int a2, double a3) {
        DecimalFormat fmt26 = new DecimalFormat();
        ArrayList fld = new ArrayList();

        int[] a = {1, 2, 3, 4, 5};

        // Only odd elements print, so the output is 1, 3 and 5; 2 and 4 fail the i % 2 != 0 test.
        for (int i : a) {

            if (i % 2 != 0) {

                System.out.println(i);
            }
        }

        try {
            new Exception("SRDk_zGR");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void probeExceptionPath(String a1) {
        try {
            new Exception("cnuFlk");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
