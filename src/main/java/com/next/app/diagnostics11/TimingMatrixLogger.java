/*
 * Prints fixed multiplication rows, odd-number running sums and reversed string sequences to
 * standard output, and writes fixed debug log messages, some chosen by comparing two clock reads.
 * The class holds no fields, and createTimestampFormat is the only method that calls another: it
 * prints the odd sums through printOddSums, runs the clock comparison, and returns a new default
 * SimpleDateFormat. Several methods run counted loops with empty bodies, which change no state.
 */
package com.next.app.diagnostics11;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingMatrixLogger {

    public void touchDateAndMap() {
        Map map = new HashMap();
        Date date = new Date();
    }

    /**
     * Prints the 3 by 4 product table, then logs one of three messages from the clock comparison.
     */
    public void printTableAndCompareTime(float f, double d, boolean z, float f2, float f3, long j, double d2, float f4) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();

        final int rows = 3;
        // 定义二维数组，rows行，4列
        int[][] matrix = new int[rows][4];

        // 使用双重for循环赋值
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value is (row + 1) * (col + 1): row 2, col 3 gives 3 * 4 = 12, the largest
                // entry.
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }

        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Reached only if the system clock is set back between reads.
            Log.d("IznCUh_tpyrY", "S");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("LgcuqZxx", "D");
            // 注释: 当前时间大于A
        } else {
            Log.d("yYpQ", "O_mE");
        }
    }

    /**
     * Prints the same three rows as the other table methods: 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixWithDates(double d, long j, double d2, long j2, long j3, boolean z, float f, double d3, double d4) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();
        Manifest manifest = new Manifest();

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

    public void logFormatters(double d, long j, int i, long j2, int i2) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List list = new ArrayList();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Log.d("sfFO", "IwtXwqzYgm");
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 twice, with one log message between the two
     * passes.
     */
    public void printOddSums(int i1, boolean z, boolean z2, boolean z3, String str, int i2) {
            // 初始化Map
            Map map = new HashMap();
            Map map2 = new HashMap();
            Map map3 = new HashMap();
            Map map4 = new HashMap();
            Map map5 = new HashMap();
            Map map6 = new HashMap();
            Map map7 = new HashMap();

            // 初始化Hashtable
            Hashtable hashtable = new Hashtable();
            Hashtable hashtable2 = new Hashtable();

            // Declared outside the loops so both reuse one counter; each loop resets it to 1 at
            // its start.
            int i = 0;

            // 第一个循环，打印从1开始到10的奇数和
            int sum = 0;
            for (i = 1; i <= 10; i++) {
                if (i % 2 != 0) { // 判断奇数
                    sum += i; // 将奇数加到总和中
                    System.out.println(sum); // 打印当前的和
                }
            }

            Log.d("qWed_PzMBTOtAxX", "LNYUIvRADdq");

            // Resetting the total makes the second pass repeat 1 to 25; without it the pass would
            // continue from 25 and print 26, 29, 34, 41 and 50.
            sum = 0;
            for (i = 1; i <= 10; i++) {
                if (i % 2 != 0) { // 判断奇数
                    sum += i; // 将奇数加到总和中
                    System.out.println(sum); // 打印当前的和
                }
            }
        }

    public void doNothing() {
    }

    /**
     * Returns a SimpleDateFormat from the no-argument constructor, which uses the default pattern
     * and locale; each call returns a fresh instance.
     */
    public SimpleDateFormat createTimestampFormat(boolean z, long j, long j2, boolean z2, int i) {
        // Runs before the clock check, so its ten printed sums and its log message come before the
        // timing log.
        printOddSums(2569, true, true, true, "uGOY", 5946);

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("P", "tZ");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("ZMmiLp_sChiPAY", "kqgpFscfSUJdN");
        } else {
            Log.d("nKvClqiqUHC", "xeCac_sZl");
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        return simpleDateFormat;
    }

    /**
     * Logs one message, then prints "String 9" down to "String 0" by popping a ten-entry stack
     * until it is empty.
     */
    public void drainStringStack(int i, double d, long j, String str, boolean z, int i2, double d2, double d3) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        JarException jarException = new JarException();

        Log.d("qhnqQIuXMThW", "btMhobs");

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

    public void ignoreMixedArgs(int i, String str, long j, double d, int i2, float f, float f2, int i3) {
    }

    public void runLongIdleLoop(long j, float f, int i, int i2, float f2, long j2, long j3) {
        ArrayList arrayList = new ArrayList();


        ArrayList arrayList2 = new ArrayList();


        ArrayList arrayList3 = new ArrayList();


        ArrayList arrayList4 = new ArrayList();


        ArrayList arrayList5 = new ArrayList();


        ArrayList arrayList6 = new ArrayList();


        ArrayList arrayList7 = new ArrayList();


        JarException jarException = new JarException();

        // 72 iterations with an empty body precede the single log call.
        for (int index = 0; index < 72; index++) {
        }

        Log.d("dVRrUSrE", "GDSDWXXL");
    }

    public void initFormatters(boolean z, String str, float f, float f2, String str2, int i, boolean z2, double d) {
        DecimalFormat decimalFormat;

        decimalFormat = new DecimalFormat();


        Date date = new Date();
        List list = new ArrayList();
    }

    /**
     * Prints the product table and logs one message; the exception built afterwards is not thrown,
     * so the method returns normally.
     */
    public void printMultiplicationTable(boolean z, float f, String str) {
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

        Log.d("OEhnidWxGAemu", "eAi_Zqlqf");

        // 初始化一个 Exception 实例
        try {
            Exception exception = new Exception("IXcgVzLBMt");
        } catch (Exception e) {
            // Only an Exception raised inside the block reaches this wrap into an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void runIdleLoop(float f, double d) {
        Hashtable hashtable = new Hashtable();


        Hashtable hashtable2 = new Hashtable();
        // 70 empty iterations; this method writes no output.
        for (int index = 0; index < 70; index++) {
        }
    }

    public void runEmptyLoop(boolean z, boolean z2, int i, float f, long j, float f2, long j2, String str) {
        // 16 empty iterations precede the single log message.
        for (int index = 0; index < 16; index++) {
        }
        Log.d("QjuoPDKUZef", "qmuGB");
    }

}
