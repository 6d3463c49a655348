/*
 * Builds throwaway formatter, collection and jar objects, prints small computed sequences to
 * standard output and writes debug log entries. Methods are linked only by direct calls:
 * createDateFormatter ends in sumAndLogDoubles, and delegateToHashtableStub ends in
 * createHashMapCache. delegateToLoopAndTrap runs spinHashMapLoop and then trapException, and
 * delegateToTrapWithList also ends in trapException. The class declares no fields, so calls share
 * no state and need no particular order.
 */
package com.next.app.diagnostics14;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateCacheHelper {

    public void trapExceptionsAndLog(long start, String label, float scale, boolean first, double weight, boolean second, int count, long end) {
        new JarException();
        new ArrayList<>();
        new SimpleDateFormat();
        try {
            new Exception("oNxlgDXcLJtXfLB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("KFf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("frSHtxNwk", "IQCpN");
    }

    /**
     * Takes six Date snapshots of the current time, then runs sumAndLogDoubles before building the
     * result. The returned SimpleDateFormat uses the default pattern and locale, because the
     * no-argument constructor is used.
     */
    public SimpleDateFormat createDateFormatter(double weight, boolean enabled) {
        new Manifest();
        Date date = new Date();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        new Manifest();
        sumAndLogDoubles(6.901241275104924, -0.9162536471904251, -0.22858703f);
        return new SimpleDateFormat();
    }

    public void delegateToHashtableStub(boolean first, double weight, float scale, boolean second, String label, String tag) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        createHashMapCache();
    }

    public void printListAfterHashtables(float scale, int count, boolean enabled) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // An ArrayList iterator walks from index 0 upward, so entries print in the order they were
        // added.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createFormatsForString(int count, String label) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void createHashMapCache() {
        new HashMap<>();
    }

    private void logHashtableAndMessages(String label, long timestamp, boolean enabled) {
        new Hashtable<>();
        Log.d("IhgY", "UkfjhJGSA");
        Log.d("Aup", "sAlJHWpg");
    }

    public void stubFloatLong(float scale, long timestamp) {
    }

    /**
     * The loop helper runs first and trapException runs last, so anything trapException raises
     * happens after the loop has finished.
     */
    public void delegateToLoopAndTrap(float scale) {
        new Date();
        spinHashMapLoop(-8.632886f);
        trapException();
    }

    public void spinHashMapLoop(float scale) {
        new HashMap<>();
        for (int i = 0; i < 43; i++) ;
    }

    /**
     * Callers delegateToLoopAndTrap and delegateToTrapWithList both reach this method, so a change
     * here affects both paths.
     */
    public void trapException() {
        new Hashtable<>();
        try {
            new Exception("XeNMBREAaNKu");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapEntries(int first, long start, int second, long end, String label, float scale) {
        new SimpleDateFormat();
        new JarException();
        HashMap<String, String> map = new HashMap<>();
        // the helper puts an entry under the given key and returns the next index
        for (int i = 0; i < 10; i = maps.MapFiller.putAndAdvance(i, map, ComposeHelpers.appendIndex("Key", i), i, 1)) {
        }
        // HashMap gives no ordering guarantee, so entries may print in an order unrelated to the
        // index that built their keys.
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void sumAndLogDoubles(double first, double second, float scale) {
        Gx_2.uX();
        int sum = 0;
        // Only odd n add to sum, so the running totals printed are 1, 4, 9, 16 and 25, and sum
        // ends at 25.
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Logged after all five totals have been printed.
        Log.d("BWnKcWVCUOun", "VfOv_Qp");
    }

    public void delegateToTrapWithList(int count, float scale, boolean enabled) {
        new ArrayList<>();
        trapException();
    }
}
