/*
 * Writes fixed debug log messages and prints fixed sequences of strings and numbers to standard
 * output, and what each method does depends only on constants and the clock, not on its arguments.
 * The timing methods read System.currentTimeMillis() twice and log one of three messages by
 * comparing the reads. logTimeAndDelegate and triggerCheckedLogging call each other, and the
 * instance field delegating stops that mutual recursion after one round trip. The printing methods
 * build a ten-item stack or list, or a 3 by 4 product matrix, and write each element to the
 * console.
 */
package com.next.app.diagnostics11;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackListLogger {

    /**
     * Set only while logTimeAndDelegate is inside its call to triggerCheckedLogging. A nested
     * logTimeAndDelegate that sees it true skips delegation, which ends the mutual recursion after
     * one extra pass.
     */
    private boolean delegating;


    /**
     * Logs one fixed message, then logs one of three messages chosen by comparing clock reads; the
     * arguments affect neither.
     */
    public void logTimeCheck(int i, double d, float f, boolean z, float f2, boolean z2) {
        Manifest manifest = new Manifest();

        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Four iterations with an empty body, so nothing is produced before the log call.
        for (int index = 0; index < 4; index++) {
        }
        Log.d("KfWF", "NkddZkxzbUdEIVS");

        // 记录起始时间
        long startTime = System.currentTimeMillis();

        // 注释: 当前时间小于起始时间
        if (System.currentTimeMillis() < startTime) {
            // Reached only when the wall clock is set back between the two reads, since
            // currentTimeMillis() follows system time and can be adjusted.
            Log.d("haTBqE", "ixvOuRamIoH");
            // 注释: 当前时间等于起始时间
        } else if (System.currentTimeMillis() == startTime) {
            // Each condition makes its own clock read, so this test uses a third reading;
            // back-to-back reads in the same millisecond land here.
            Log.d("JqhFafRAd", "c");
            // 注释: 当前时间大于起始时间
        } else {
            // Taken when the second read is not below the start and the third differs from it,
            // e.g. start 1000, second read 1000, third read 1001.
            Log.d("SALS", "uAOhXk_qezpNc");
        }
    }

    /**
     * Builds an exception without throwing it, then calls logTimeAndDelegate with constant
     * arguments; reached from there, the delegating flag is already set, so the nested call logs
     * but does not call back here.
     */
    public void triggerCheckedLogging(boolean z, double d, long j, int i, long j2, String str, long j3) {
        // Constructing the exception does not throw it, so control goes on to the call below; an
        // Exception raised in the block would be rethrown wrapped in a RuntimeException.
        try {
            Exception exception = new Exception("nTdmwMIuiFD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A direct call here runs logTimeAndDelegate, which sets the flag and calls back into this
        // method once; that second logTimeAndDelegate returns without delegating.
        logTimeAndDelegate(false, -1.3284755f, 6936, "VBYVieNUr", "WVuqVQgi", 3551, "RfRkM");
    }

    public void ignoreText(String str) {
    }

    public void createCollections(String str, String str2, float f) {
        List list = new ArrayList();
        Map map = new HashMap();
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Logs one clock-comparison message, runs logTimeCheck, then calls triggerCheckedLogging
     * unless a call is already in progress on this instance.
     */
    public void logTimeAndDelegate(boolean z, float f, int i, String str, String str2, long j, String str3) {
        Hashtable hashtable = new Hashtable();

        List list = new ArrayList();

        DecimalFormat decimalFormat = new DecimalFormat();

        Hashtable hashtable2 = new Hashtable();


        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("AaxM", "wNnmqDEzQWx");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("Fqw", "eeQc");
            // 注释: 当前时间大于A
        } else {
            Log.d("JfBMvVxC", "MMrHa");
        }
        // Runs on every call, nested or not, so one outer call logs the logTimeCheck messages
        // twice.
        logTimeCheck(6680, 0.0, -1.7057526f, false, 1.9515527f, true);
        // The flag is set before the call so that the logTimeAndDelegate reached through
        // triggerCheckedLogging sees true and returns; without it the two methods would recurse
        // until the stack overflows.
        if (!delegating) {
            delegating = true;
            try {
                triggerCheckedLogging(true, -4.514940543667303d, 1936, 1876, 4994, "gcisU", 2176);
            } finally {
                // Clearing in finally keeps an exception from triggerCheckedLogging from leaving
                // delegation switched off for later calls.
                delegating = false;
            }
        }
    }

    /**
     * Prints "String 0" through "String 9", one per line, in insertion order.
     */
    public void printListItems(int i) {
        DecimalFormat decimalFormat;

        decimalFormat = new DecimalFormat();

        try {
            Exception exception = new Exception("RGTxdCDsEGeyvVV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            Exception exception2 = new Exception("hOD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String str = "String";

        // 创建一个简单的字符串列表
        List<String> items = new ArrayList<>();

        // 向列表中添加字符串
        for (int index = 0; index < 10; index++) {
            // Each entry is the prefix, a space and the index, e.g. index 3 gives "String 3".
            items.add(str + " " + index);
        }

        // The iterator walks the ArrayList front to back, so the output order matches insertion
        // order.
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }


    /**
     * Logs one message and returns a new, empty Properties object on each call.
     */
    public Properties createProperties(float f) {
        Manifest manifest = new Manifest();
        Log.d("oXBJoGXymQOss", "wU");
        return new Properties();
    }

    public void printMatrixAndTime(float f, float f2, float f3, double d, String str, int i, float f4) {
        JarException jarException = new JarException();

        Hashtable hashtable = new Hashtable();


        // Each cell holds the product of its one-based row and column numbers, so the console
        // shows 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each value followed by a space.
        final int rows = 3;
        // 定义二维数组，rows行，4列
        int[][] matrix = new int[rows][4];

        // 使用双重for循环赋值
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            // Ends the row after its four values.
            System.out.println();
        }

        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ivIXXKNYJqJg", "PXQnANR");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("NKoGA", "JtWpdP");
            // 注释: 当前时间大于A
        } else {
            Log.d("gCmZpuxUIONz", "OrrAXWNObDj_qk");
        }
    }

    /**
     * Prints twenty lines: the stack pass gives "String 9" down to "String 0", then the list pass
     * gives "String 0" up to "String 9".
     */
    public void printStackAndList(boolean z, double d, double d2, String str, float f, double d3, long j, String str2, float f2) {
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        String str3 = "String";

        // 创建一个栈
        Stack<String> stack = new Stack<>();

        // 向栈中添加字符串
        for (int index = 0; index < 10; index++) {
            stack.push(str3 + " " + index);
        }

        // 通过循环弹出元素并打印每个字符串
        while (!stack.isEmpty()) {
            // pop returns the most recently pushed entry, so "String 9" prints first; the loop
            // stops once all ten are removed.
            System.out.println(stack.pop());
        }
        String str4 = "String";

        // 创建一个简单的字符串列表
        List<String> items = new ArrayList<>();

        // 向列表中添加字符串
        for (int index = 0; index < 10; index++) {
            items.add(str4 + " " + index);
        }

        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Prints the ten list entries in order, then the three matrix rows, so the numbers follow the
     * strings.
     */
    public void printListAndMatrix(int i, String str, String str2) {
        Map map = new HashMap();
        String str3 = "String";

        // 创建一个简单的字符串列表
        List<String> items = new ArrayList<>();

        // 向列表中添加字符串
        for (int index = 0; index < 10; index++) {
            items.add(str3 + " " + index);
        }

        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        final int rows = 3;
        // 定义二维数组，rows行，4列
        int[][] matrix = new int[rows][4];

        // 使用双重for循环赋值
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void createDate(boolean z, int i, int i2, String str, double d) {
        Date date = new Date();
    }

    public void touchDateFormats(double d, String str, long j, double d2, float f, double d3, double d4, double d5) {
        Manifest manifest = new Manifest();
        Map map = new HashMap();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();

    }

    /**
     * Pushes ten labelled strings and pops them all, printing them in reverse from "String 9" to
     * "String 0".
     */
    public void drainStackToConsole() {
        DecimalFormat decimalFormat = new DecimalFormat();
        String str2 = "String";

        // 创建一个栈
        Stack<String> stack = new Stack<>();

        // 向栈中添加字符串
        for (int index = 0; index < 10; index++) {
            stack.push(str2 + " " + index);
        }

        // 通过循环弹出元素并打印每个字符串
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Creates two default-pattern date formatters and logs one fixed message.
     */
    public void logDateFormats(double d, String str, long j, boolean z, float f, long j2, float f2, int i, int i2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();

        Log.d("IzcOeq", "LsHNGt");
    }

}
