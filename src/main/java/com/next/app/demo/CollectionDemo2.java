/*
 * Demonstration routines that print to standard output and the Android log. Several methods build
 * a 3 by 4 multiplication table and print it row by row. Others fill a Stack or HashMap through
 * helper calls and print the contents, sum odd numbers, or compare successive clock readings. The
 * class has no fields, so every method works only on its own locals and the methods can be called
 * in any order. A few chain together: runMatrixAndFormat calls formatAfterMatrix, which prints the
 * table a second time, and runMatrixAndFail ends by calling failAfterCheck.
 */
package com.next.app.demo;

import app.menu.KeyHelpers;
import app.net3.ComposeHelpers;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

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

public class CollectionDemo2 {

    /**
     * Prints the multiplication table, then returns a new SimpleDateFormat that uses the default
     * pattern and locale. None of the four parameters affects the printout or the result.
     */
    public SimpleDateFormat formatAfterMatrix(float param1, long param2, long param3, boolean b2) {
        Manifest m = new Manifest();
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                // Each cell is the product of its 1-based row and column numbers, so the rows read
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each value goes to AppUtils.appendAndPrint
                // with a space separator and System.out as the target.
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four values, so each matrix row prints on its own line.
            System.out.println();
        }
        SimpleDateFormat s = new SimpleDateFormat();
        return s;
    }

    public void runMatrixAndFormat(float f6, long param1) {
        SimpleDateFormat s2 = new SimpleDateFormat();
        Manifest m = new Manifest();
        List<String> list = new ArrayList<>();
        Hashtable<String, String> ht = new Hashtable<>();
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // formatAfterMatrix prints the same 3 by 4 table again, so one call to this method
        // produces the table twice. The literal arguments do not change what is printed.
        SimpleDateFormat s1 = formatAfterMatrix(0.088410854F, 6306L, 1394L, true);
    }

    public void printStackAndOdds(int param1, int param2, String s3, String s4, float param3, double param4) {
        Date date4 = new Date();
        int sum2 = 0;
        // Even values are skipped, so sum2 gathers only 1, 3, 5, 7 and 9. The running totals
        // printed are 1, 4, 9, 16 and 25.
        for (int i=1; i<=10; i++){
            if (i%2==0) continue;
            sum2 += i;
            System.out.println(sum2);
        }

        // In the fill loop below, i is advanced by the helper's return value, not by an increment
        // in the loop header. The loop stops as soon as that returned index reaches 10.
        Stack<String> stack = new Stack<>();
        // the helper pushes an item and returns the next index
        for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)){}

        // Pops until the stack is empty, so items print in the reverse of the order they were
        // pushed and the stack is left empty.
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
        int[] arr = {1, 2, 3, 4, 5};
        // Only the odd elements 1, 3 and 5 are printed.
        for (int i : arr) {
            if (i % 2 == 0) {
                continue;
            }
            System.out.println(i);
        }
    }

    public void logTimeState(float param1, float f11, float param2, boolean b1, String param3) {
        DecimalFormat df = new DecimalFormat();
        long originTimeMillis = System.currentTimeMillis();
        // Each branch takes a fresh clock reading to compare with originTimeMillis. The first
        // branch runs only if the clock has moved backwards, the second if the reading falls in
        // the same millisecond, and the final else when neither comparison holds.
        if (System.currentTimeMillis() < originTimeMillis) {
            Log.d("FDbTXPWhDb", "DKgIxuX");
        } else if (System.currentTimeMillis() == originTimeMillis) {
            Log.d("zDNJnLIdU", "TgHOykDPk");
        }
        else Log.d("fAj", "zBIOUt_q");
        for(int i=0; i<33; i++){}
    }

    public void runMatrixAndFail(String s2, float f7, long param1, float f4, long param2, double d7, boolean b8, float param3, float param4) {
        Map<String, String> map1 = new HashMap<>();
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for(int i=0; i<56; i++){}
        // This runs only after the whole table has printed, so any RuntimeException from
        // failAfterCheck reaches the caller with the output already written.
        failAfterCheck("YdrTh", 2.9318318F, false, 8175, false, -5.027845362019367, 2062L);
    }

    /**
     * Calls Gx_2.uX first, then runs the try block. Anything caught there is rethrown wrapped in a
     * RuntimeException, so a checked failure surfaces unchecked to the caller.
     */
    private void failAfterCheck(String s3, float param1, boolean b4, int param2, boolean param3, double param4, long param5) {
        Gx_2.uX();
        try {
            Exception exc = new Exception("ryDXRuJhIGq");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls cs.KO, then runs two try blocks in order. Each rethrows anything it catches as a
     * RuntimeException, so a failure in the first stops the second from running.
     */
    private void callHelperWithErrors(float param1, long param2) {
        cs.KO();
        try {
            Exception exc = new Exception("eqrOy");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exc = new Exception("GhOicuQMsvILmJG");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void doNothingLong(long param1) {}

    public void printMatrixAndStack(boolean b2, String param1, double d4, double param2, int param3, long l5, double param4, float param5) {
        for(int i=0; i<62; i++){}
        // Anything caught here is rethrown before the matrix or the stack is touched, so nothing
        // is printed in that case.
        try {
            Exception exc = new Exception("EfzIvPGOTvbS");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        // As in printStackAndOdds, the helper's returned index drives the loop. The items then
        // print below in reverse push order.
        for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)){}

        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    public StringBuilder sumUntilLimitWithBuilder(int param1, String param2, int param3) {
        List<String> list = new ArrayList<>();
        int sum = 0;
        // Adds 1, then 2, then 3, and breaks at the first total of at least 5, so sum ends at 6
        // and 6 is printed.
        for (int i=1; i<=10; i++){
            sum += i;
            if(sum>=5) break;
        }
        System.out.println(sum);
        StringBuilder sb = new StringBuilder();
        // The returned StringBuilder is freshly created and empty; it does not depend on the sum
        // or the parameters.
        return sb;
    }

    public void printMatrixOnly(boolean b2, boolean b1, long param1, String s5, long param2, float param3, String s7) {
        Date date2 = new Date();
        JarException je = new JarException();
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printTwoHashMaps(double d4) {
        HashMap<String, String> map = new HashMap<>();
        // the helper puts an entry and returns the next index
        for (int i=0; i<10; i = ComposeHelpers.putAndAdvance(i, map, KeyHelpers.indexedKey("Key", i), i, 1)){}

        // HashMap does not keep insertion order, so entries may print in a different order from
        // the one they were put in. Each entry prints as key=value.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
        HashMap<String, String> map2 = new HashMap<>();
        // map2 is filled by the same calls with the same arguments as map, so its printout follows
        // the first map's pattern.
        for (int i=0; i<10; i = ComposeHelpers.putAndAdvance(i, map2, KeyHelpers.indexedKey("Key", i), i, 1)){}

        for (Map.Entry<String, String> entry : map2.entrySet()) {
            System.out.println(entry);
        }
    }

    public void allocateMap() {
        Map<String, String> map1 = new HashMap<>();
    }

    public void touchDateWithName(String s1, double b4) {
        Date date = new Date();
    }

}
