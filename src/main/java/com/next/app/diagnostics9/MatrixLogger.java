/*
 * Prints product grids, running odd sums and map contents to standard output and writes fixed
 * Android debug lines, one of them picked by comparing clock readings. Methods share no state, and
 * none calls another member. Work outside the class goes to AppUtils for cell printing and
 * collection setup, and to MapSteps and KeyNames for the map loop. throwAfterMap and
 * printGridAndThrow rethrow failures from their try blocks as RuntimeException.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import app.diag.AppUtils;

import keys.KeyNames;

import mapping.MapSteps;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {

    private void touchDates(boolean first, String name, float scale, boolean second, String label, int count, int limit, float offset) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        DecimalFormat fmt = new DecimalFormat();
    }

    private Date makeDate(String pattern, String text, boolean lenient) {
        SimpleDateFormat first = new SimpleDateFormat();
        SimpleDateFormat second = new SimpleDateFormat();
        SimpleDateFormat third = new SimpleDateFormat();
        JarException j = new JarException();
        // Returns a new Date holding the time of the call.
        return new Date();
    }

    public void printGridAndLog(double amount) {
        Date d = new Date();
        // Cell (i, j) holds (i+1)*(j+1), giving rows of 1 to 4, 2 to 8 in steps of two, and 3 to
        // 12 in steps of three.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged once, after all three rows have been printed.
        Log.d("FqVZcqDJKQQUN", "ExML");
    }

    public void throwAfterMap(double first, int count, double second) {
        HashMap<String, String> m = new HashMap<>();
        Manifest manifest = new Manifest();
        try {
            // constructed only; never thrown
            new Exception("Yc");
            // The return inside try ends the method on the normal path. The catch turns any
            // exception from the block into a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logFormatters(int count, float scale, String pattern, long timestamp, int width, int height, long timeout) {
        SimpleDateFormat a1 = new SimpleDateFormat();
        SimpleDateFormat a2 = new SimpleDateFormat();
        SimpleDateFormat a3 = new SimpleDateFormat();
        SimpleDateFormat a4 = new SimpleDateFormat();
        SimpleDateFormat a5 = new SimpleDateFormat();
        SimpleDateFormat a6 = new SimpleDateFormat();
        SimpleDateFormat a7 = new SimpleDateFormat();

        Log.d("FZIFhbCTUrsJ", "FvLvqjCuKgq");
    }

    public StringBuilder buildLogBuffer(double amount, float scale) {
        Log.d("CRJ", "RP_BRiXa");
        // Returns a new, empty StringBuilder on each call, so callers never append to a shared
        // buffer. The debug line is written before it is returned.
        return new StringBuilder();
    }

    public void initAppCollections(long start, boolean first, long end, boolean second, String name, float scale, int count) {
        // Delegates to AppUtils.initCollections and passes none of the arguments on.
        AppUtils.initCollections();
    }

    public void logCollections(boolean first, boolean second, int count, String name, int limit, long timestamp, double amount) {
        HashMap<String, Integer> map = new HashMap<>();
        ArrayList<String> in = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<Integer> nums = new ArrayList<>();

        Log.d("aTjFco", "vldpLZLqbFnpWL");
    }

    public void logFormatTriple(long timestamp, double first, int count, float x, float y, double second) {
        SimpleDateFormat a1 = new SimpleDateFormat();
        ArrayList<String> l = new ArrayList<>();
        SimpleDateFormat a2 = new SimpleDateFormat();
    }

    public void sumOddsPrint(boolean first, long timestamp, double amount, float scale, boolean second, int count, String name, double ratio) {
        Date d = new Date();
        Log.d("ZTllqCDXfpvUHVm", "TUJHBvmYi_nxG");
        // Adds the odd i values 1, 3, 5, 7 and 9, printing after each: 1, 4, 9, 16, 25. The debug
        // line above always comes first.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void dumpMapAndLog() {
        ArrayList<String> unused = new ArrayList<>();
        DecimalFormat dfmt = new DecimalFormat();
        HashMap<String, String> beforeLog = new HashMap<>();
        // Logged before the map is created, so this line comes before any map output.
        Log.d("npQQurCcAVz", "QoWHbg_VKwMy");
        // Raw map, starting empty. MapSteps.putNext receives it with a key built by KeyNames.build
        // for each index, and the loop below prints whatever it then holds.
        HashMap map = new HashMap<>();
        // each step is delegated to MapSteps.putNext, which returns the next index
        for (int i = 0; i < 10; i = MapSteps.putNext(i, map, KeyNames.build("Key", i), i, 1)) {}
        // Prints each entry through its toString. HashMap order does not follow insertion order,
        // so entries can appear in any order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printGridOnly(String name, float scale, double amount, String label, double ratio) {
        Hashtable<String, String> h = new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logOddSumAndTime(int width, int height, float scale, double amount, float offset, boolean enabled, String name, String label, boolean strict) {
        long startMillis = System.currentTimeMillis();
        // Each comparison makes a fresh clock reading. The first tag is logged only if the clock
        // goes backwards, the second within the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < startMillis) Log.d("JM_LAWubZkPqPG","aUcPEvUB"); else if (System.currentTimeMillis() == startMillis) Log.d("SQMJWEGwSdULlR","QtoeyZ_FO"); else Log.d("jNNqeIKv","s");

        int sum = 0;
        // Prints the running total after each odd value: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printGridAndThrow(String name, int count) {
        for (int i = 0; i < 36; i++) {}
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Reached only after the grid is printed. A wrapped exception here would also skip the
        // final debug line.
        try {
            // constructed only; never thrown
            new Exception("TyFWOOlpCHauue");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written only when the try block completes normally.
        Log.d("crrXSmar_Yjj_SJ", "DUOeXiag");
    }
}
