/*
 * Console and Android-log demonstrations. Each method builds local collections, fills them through
 * helper calls and prints them, or prints a 3 by 4 multiplication table, odd numbers or a
 * clock-comparison log message. The class holds no fields, so the methods share no state. Only
 * printMatrixAndOdds, printHashMapEntries and connectAndLog call other methods of this class.
 * printMatrixAndOdds prints the table twice, once inline and once through
 * printMultiplicationTable, then prints the odd numbers and finally logs a clock comparison.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import app.menu.KeyHelpers;
import app.net3.ComposeHelpers;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class ConsoleDemo {

    public void printListAndOdds(double param1, float param2, long param3, long param4, boolean param5, String param6, float param7) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> ht = new Hashtable<>();
        // Anything caught here is rethrown as a RuntimeException before the list is built, so a
        // failure at this point prints nothing.
        try {
            Exception e = new Exception("ZUAo");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an item to the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        // Prints the list in index order, which is the order in which the helper appended items.
        for (String s : list) {
            System.out.println(s);
        }
        int[] arr = {1, 2, 3, 4, 5};
        // Skips even entries, so only 1, 3 and 5 are printed.
        for (int i : arr) {
            if (i % 2 == 0) {
                continue;
            }
            System.out.println(i);
        }
    }

    public void printStackStrings(float param1, String param2, long param3, long param4, boolean param5, int param6, float param7, double param8) {
        new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper pushes an item and returns the next index
        for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)){}

        // Popping reverses the push order, so the last item the helper pushed prints first, and
        // the stack ends empty.
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    public void printMapEntriesOrFail(float param1) {
        Hashtable<String, String> ht = new Hashtable<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();

        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();
        // the helper puts an entry and returns the next index
        for (int i=0; i<10; i = ComposeHelpers.putAndAdvance(i, map, KeyHelpers.indexedKey("Key", i), i, 1)){}

        // HashMap iteration order is unspecified, so the printed order of the ten puts may differ
        // from the insertion order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // This block runs after the entries are printed, so a RuntimeException from here leaves
        // the map output already written.
        try {
            Exception exc = new Exception("sQhN_MvoGgHA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same 3 by 4 table as the inline loop in printMatrixAndOdds, with rows 1 2 3 4, 2
     * 4 6 8 and 3 6 9 12. All nine parameters are ignored.
     */
    private void printMultiplicationTable(boolean param1, long param2, int param3, float param4, double param5, long param6, boolean param7, double param8, double param9) {
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    private void logTimeComparison(int param1, int param2, double param3, int param4, float param5, boolean param6, boolean param7, double param8, boolean param9) {
        long startTimeMillis = System.currentTimeMillis();
        // Each comparison takes a new clock reading. The first tag is logged only if the clock
        // went backwards, the second if the reading falls in the same millisecond as
        // startTimeMillis, and the third otherwise, so exactly one entry is written per call.
        if (System.currentTimeMillis() < startTimeMillis) {
            Log.d("dIAdlwtxtaYJID", "EufvPVCEA");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            Log.d("sQm", "Fe_rLgqGVO");
        } else {
            Log.d("TEiFcRTLeuSV", "hZZURWyzvR");
        }
    }

    public void printHashMapEntries() {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // dummyCallFloat has an empty body, so this call does not affect the map built below.
        dummyCallFloat(1.063446f);

        HashMap<String, String> map = new HashMap<>();
        // The loop index is advanced by the value putAndAdvance returns, and each key is built
        // from "Key" and the current index. Filling stops once the returned index reaches 10.
        for (int i=0; i<10; i = ComposeHelpers.putAndAdvance(i, map, KeyHelpers.indexedKey("Key", i), i, 1)){}

        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void printMatrixAndOdds(float param1, boolean param2, int param3) {
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Prints the same table a second time right after the inline copy, so the caller sees it
        // twice in a row. The literal arguments do not change the output.
        printMultiplicationTable(true, 2362L, 7457, 0.14168215F, -1.014662556028572, 6440L, true, 0.0, -4.417727252532516);
        int[] arr = {1, 2, 3, 4, 5};
        for (int i : arr) {
            if (i % 2 == 0) {
                continue;
            }
            System.out.println(i);
        }
        // Logs after all console output. Exactly one of three tags is written, chosen by how the
        // clock readings compare.
        logTimeComparison(9071, 681, 1.4996060838895513, 4033, -0.5016153F, true, true, 0.7247342079198921, true);
    }

    public void logLoopMessage(int param1, float param2, double param3){
        new SimpleDateFormat();
        List<String> moe = new ArrayList<>();
        List<String> jinx = new ArrayList<>();
        // Writes one fixed debug entry per call; the parameters do not change its tag or message.
        Log.d("MbUFtWTWhf", "XSBVNGrFAiOu");
        for(int i=0; i<35; i++){}

    }

    public void dummyCallFloat(float f) {}

    public void allocateCollections(String param1){
        Hashtable<String, String> ht = new Hashtable<>();
        Map<String, String> map = new HashMap<>();
        Map<String, String> sorted = new HashMap<>();
        Map<String, String> linked = new HashMap<>();
        Map<String, String> copy = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Map<String, String> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();
    }

    /**
     * Calls C5.rg and then logCollectionSetup with fixed arguments. None of this method's own
     * parameters are passed on.
     */
    public void connectAndLog(float param1, double param2, String param3, String param4, boolean param5, float param6) {
        C5.rg();
        logCollectionSetup(3393L, "P_XhOSFU", -5.9577513F, 2.3910892F, 8606, false);
    }

    /**
     * Creates its maps and lists locally and writes a single debug log entry. Its parameters
     * affect neither the tag nor the message.
     */
    public void logCollectionSetup(long param1, String param2, float param3, float param4, int param5, boolean param6) {
        Map<String, String> ord = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();

        List<String> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        List<String> list6 = new ArrayList<>();
        List<String> list7 = new ArrayList<>();
        new SimpleDateFormat();
        Log.d("vTYgEeMTh", "l");
    }

    public void dummyCallMixed(float param1, String param2, long param3, boolean param4, long param5, int param6) {}

    public void logAndPrintMatrix(boolean param1, boolean param2, boolean param3, double param4, String param5) {
        for(int i=0; i<48; i++){}
        // The log entry is written before the table, so in time it comes before the console
        // output.
        Log.d("etiDDz", "mQo");
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
}
