/*
 * Offers independent methods that either build and return fresh objects or print short integer
 * sequences to standard output. The class has no fields, so nothing carries over between calls.
 * printSumAndMatrix is the only method that calls another in this class: it gets a Properties from
 * createProperties, then prints an early-stopping sum and the 3 by 4 product table. sumUntilLimit
 * and invokeReloadHelper also call ReloadHelper.rg, and invokeWidgetHelper calls cs.KO.
 */
package com.next.app.diagnostics10;

import HashUtils.ReloadHelper;

import android.util.Log;

import androidx.appcompat.widget.cs;

import app.diag.AppUtils;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;

public class PropertyProbe {

    /**
     * Returns a new Properties on each call, so a caller can fill it without affecting what any
     * other caller receives.
     */
    public  Properties createProperties(String name,boolean enabled,int width,int height,long timestamp,String label,float scale) {
        Hashtable<String, Integer> table = new Hashtable<>();
        Map<String, Integer> firstMap = new HashMap<>();
        Map<String, Integer> secondMap = new HashMap<>();
        List<Integer> values = new ArrayList<>();
        for (int counter = 0; counter < 20; counter++) {
        }
        // The returned Properties has no entries and no defaults.
        return new Properties();
    }

    public  void printOddSums(int count,String name,float scale,boolean enabled,String label,String title,double ratio,String tag) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        java.util.Date thirdDate = new Date();
        DecimalFormat format = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i add to the sum, and the running total prints after each one: 1, 4, 9, 16,
            // 25, which are the squares of how many odd numbers have been added.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public  void invokeWidgetHelper(int count,boolean enabled,String name,String label,float scale,double ratio,float weight) {
        cs.KO();
    }

    public  void initDecimalFormats(long start,float scale,String name,long end,String label) {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        DecimalFormat fourthFormat = new DecimalFormat();
        DecimalFormat fifthFormat = new DecimalFormat();
        DecimalFormat sixthFormat = new DecimalFormat();
        DecimalFormat seventhFormat = new DecimalFormat();
        JarException exception = new JarException();
    }

    public  void sumUntilLimit(long timestamp,float scale,String name,int count,String label,boolean enabled,boolean verbose,double ratio) {
        // The helper call runs before the summing loop, so anything it prints or throws comes
        // first.
        ReloadHelper.rg();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The loop stops at the first running total of at least 5: totals 1 and 3 continue,
            // then 6 at i = 3 breaks, so 6 is printed and the bound of 10 is never reached.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public  void printSumAndMatrix(double ratio,String name,int count,long start,boolean enabled,double scale,long end,String label) {
        DecimalFormat format = new DecimalFormat();
        Map<String, Integer> values = new HashMap<>();
        // Fixed arguments are passed, so each call gets its own fresh, empty Properties.
        Properties properties = createProperties("KYIJo",false,1107,7332,728,"Bpc",0.0f);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Same early stop as in sumUntilLimit: the sum reaches 6 at i = 3, and 6 prints before
            // the table.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell values are (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12, each printed through AppUtils.printWithSuffix and ended by println.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public  void createDiscardedException(long start,boolean enabled,boolean verbose,int count,long end,double ratio,float x,float y,float z) {
        try {
            new Exception("GXqJSZqWmSWiba");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void logHashtableEvent(boolean enabled,String name,long timestamp,int count,int limit) {
        Hashtable<String, Integer> table = new Hashtable<>();
        Log.d("FLa", "dhImTkMjc");
    }

    public  void invokeReloadHelper(String name,double ratio,float scale,String label,double weight,int count,float x,String tag,float y) {
        ReloadHelper.rg();
    }

    public  void createFormatsAndExceptions(long start,float scale,int count,long end,long timeout,String label,long delay) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        JarException firstException = new JarException();
        JarException secondException = new JarException();
    }

    private StringBuilder buildEmptyBuffer(boolean enabled,boolean verbose,String label,int count,double ratio,long timestamp) {
        // A new, empty builder is made on every call, so the caller owns it and can append freely.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public  void noOpCallback(double ratio,int count,float scale,boolean enabled,long start,int limit,long end,long timeout,float weight) {
    }

    public  void noOpListener(String name,int width,int height,float x,float y,float z,String label) {

    }

    public  void createJarExceptionHolder(double ratio,int count) {
        JarException exception = new JarException();
    }

}
