/*
 * Demonstration methods that fill lists and stacks through helper calls and print them, print
 * running sums and a 3 by 4 multiplication table, and log which of three clock-comparison outcomes
 * occurred. There are no fields, so each call works only on its own locals. runTimeLogging calls
 * logTimeThenFail, which logs a clock comparison and may then rethrow as a RuntimeException.
 * logAndCreateFormat logs twice and then calls createFormatAndSum, which prints running odd sums
 * and returns a new SimpleDateFormat.
 */
package com.next.app.demo;

import app.diag.AppUtils;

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

public class DateUtilsDemo {

    /**
     * Prints each item the helper added to the list, in insertion order. It returns a fresh Object
     * that is unrelated to the parameters or the list.
     */
    public Object placeholderFourStrings(String param1, String param2, double param3, String param4, String param5) {
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an item to the list and returns the next index
        for (int i=0; i<10; i = fi.iO("String", i, list, i, 1)){}
        List<String> stringLists = list;
        for(String s : stringLists){
            System.out.println(s);
        }
        return new Object();
    }

    public void printStackItems(float param1, float param2, double d1, float param3, boolean b1, double d2, int param4) {
        Manifest m = new Manifest();
        Stack<String> stack = new Stack<>();
        // the helper pushes an item and returns the next index
        for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)){}

        // Pops until empty, so items print in the reverse of their push order.
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    public void logTimeAndPrintStack(double d5, long l4, long param1, double param2, String param3, double param4, double param5) {
        long originTimeMillis = System.currentTimeMillis();
        // Each branch compares a fresh clock reading with originTimeMillis. The first tag is
        // logged only if the clock went backwards, the second within the same millisecond, and the
        // third otherwise.
        if (System.currentTimeMillis() < originTimeMillis) {
            Log.d("RyPVjQGLVoe", "KK_khhKvkZ_nAL");
        } else if (System.currentTimeMillis() == originTimeMillis) {
            Log.d("HGVev", "JUggIafi");
        }
        else Log.d("olqDabcAzv", "sbQP");

        Stack<String> stack = new Stack<>();
        // The helper's returned index advances i, and the loop ends once that index reaches 10.
        for (int i=0; i<10; i = Ux_2.iO("String", i, stack, i, 1)){}

        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    private void placeholderHelper(String s, double b1) {}

    public void initDateFormats(long param1, int param2, float param3, String s1, float param4) {
        SimpleDateFormat s2 = new SimpleDateFormat();
        Manifest m = new Manifest();
    }

    public void runTimeLogging(boolean param1, String param2, int param3, double param4, long param5){
        Date date = new Date();
        // Passes fixed arguments, so the caller's parameters never reach logTimeThenFail. A
        // RuntimeException it throws propagates out of this method.
        logTimeThenFail(1.2473479501174778, 2338, false);
    }

    public void logAndCreateFormat(double param1, int param2, boolean param3) {
        List<String> items = new ArrayList<>();
        Log.d("HLncSgA", "Wo");
        Log.d("BjBcg_jOgccgtDO", "bn");
        // createFormatAndSum prints the running odd sums 1, 4, 9, 16 and 25 after the two log
        // entries above.
        SimpleDateFormat s = createFormatAndSum(3.2533584F, 7140L);
    }

    public SimpleDateFormat createFormatAndSum(float f2, long param1) {
        JarException je = new JarException();
        JarException je2 = new JarException();
        Date now = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Date date3 = new Date();
        Date date2 = new Date();
        for(int i=0; i<44; i++){}
        for(int i=0; i<93; i++){}
        int sum2 = 0;
        // Skipping even i leaves the odd numbers 1 to 9. The running totals are printed after each
        // addition: 1, 4, 9, 16, 25.
        for (int i=1; i<=10; i++){
            if (i%2==0) continue;
            sum2 += i;
            System.out.println(sum2);
        }
        // A new SimpleDateFormat with the default pattern and locale; the parameters and the sums
        // do not affect it.
        return new SimpleDateFormat();
    }

    public void touchDate(long param1) {
        Date now = new Date();
    }

    public void allocateTable(double d4, float param1, int param2, float param3, float param4) {
        Hashtable<String, String> ht = new Hashtable<>();
    }

    public StringBuilder sumUntilLimit(double d2, String s4, float param1, long param2, int param3) {
        int sum = 0;
        // Adding 1, 2 and 3 gives 6, the first total of at least 5, so the loop breaks and 6 is
        // printed.
        for (int i=1; i<=10; i++){
            sum += i;
            if(sum>=5) break;
        }
        System.out.println(sum);
        StringBuilder sb = new StringBuilder();
        // Returns a new, empty StringBuilder regardless of the sum or the parameters.
        return sb;
    }

    public void logTimeThenFail(double d3, int i4, boolean param1) {
        DecimalFormat df = new DecimalFormat();
        for (int i=0; i<78; i++){}
        long originTimeMillis = System.currentTimeMillis();
        // Uses the same three-way clock comparison as logTimeAndPrintStack, so exactly one entry
        // is logged per call.
        if (System.currentTimeMillis() < originTimeMillis) {
            Log.d("lhskbQkfjXJUlRB", "KZ");
        } else if (System.currentTimeMillis() == originTimeMillis) {
            Log.d("xjiyJtsnlA", "iqQO");
        }
        else Log.d("NbSaVbhru", "k");
        // Runs after the log entry, so the clock message is already written if this block
        // rethrows.
        try {
            Exception exc = new Exception("C");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void prepareBuffers(String s3) {
        JarException je = new JarException();
        DecimalFormat df3 = new DecimalFormat();
        List<String> data = new ArrayList<>();
        for(int i=0; i<54; i++){}
    }

    public void printMatrixForDates(String s5, double d7) {
        Map<String, String> map = new HashMap<>();
        for(int i=0; i<91; i++){}
        for(int i=0; i<13; i++){}
        Log.d("kvZLlUmG", "MCboSHXhu");
        int[][] matrix = new int[3][4];
        // Fills and prints the 3 by 4 product table row by row, ending each row with a newline: 1
        // 2 3 4, then 2 4 6 8, then 3 6 9 12.
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                matrix[i][j] = (i+1)*(j+1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
}
