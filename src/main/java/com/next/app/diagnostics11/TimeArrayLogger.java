/*
 * Prints small fixed number and string sequences to standard output and writes fixed debug log
 * messages, with results that do not depend on the arguments. Several methods share one clock
 * check: two System.currentTimeMillis() reads are compared and one of three messages is logged.
 * createDateAfterCalls is the only method that calls another in this class: it prints a list
 * through printListFromIterator, calls ignoreNumericArgs, and returns a fresh Date. The class
 * holds no fields, so calls share no state.
 */
package com.next.app.diagnostics11;

import android.util.Log;

import androidx.compose.animation.C5;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeArrayLogger {


    /**
     * Prints the first running total of 1, 2, 3 and so on that reaches 5, then the odd entries of
     * a five-element array.
     */
    public void sumUntilLimitAndPrintOdds(int i, boolean z, String str, int i2, String str2, float f, long j) {
        int i3 = 0;
        Date date = new Date();

        DecimalFormat decimalFormat = new DecimalFormat();

        JarException jarException = new JarException();

        List list = new ArrayList();

        DecimalFormat decimalFormat2 = new DecimalFormat();


        // 使用for循环累加和判断
        for (int i4 = 1; i4 <= 10; i4++) {
            // Adds the counter to the running total: 1, then 3, then 6.
            i3 += i4;
            // Stops at the first total of 5 or more, so i3 is 6 after i4 = 3 and the counts 4 to
            // 10 are never added.
            if (i3 >= 5) {
                break;
            }
        }

        // Prints 6; the bound of 10 is not reached because the break fires at the third step.
        System.out.println(i3);
        // The hex literals are the ints 1 to 5.
        int[] numbers = {0x0001, 0x0002, 0x0003, 0x0004, 0x0005};
        for (int index = 0; index < numbers.length; index++) {
            int std_zero = 0x0000;
            int number = numbers[index];
            // A non-zero remainder marks an odd value, so 1, 3 and 5 are printed; a negative odd
            // value would give -1, which also passes.
            if (number % 2 != std_zero) {
                System.out.println(number);
            }
        }
    }

    /**
     * Ignores all six arguments and makes only the static call C5.rg().
     */
    public void delegateToRongCloud(float f, boolean z, String str, int i, boolean z2, double d) {
        C5.rg();
    }

    /**
     * Prints "String 0" to "String 9", then the running sums of the odd numbers 1 to 9, then logs
     * one message.
     */
    public void printListAndOddSums(int i, double d, long j, long j2, long j3) {
        Date date = new Date();

        Date date2 = new Date();


        Date date3 = new Date();


        Date date4 = new Date();


        Date date5 = new Date();


        Date date6 = new Date();


        Date date7 = new Date();


        Date date8 = new Date();


        Date date9 = new Date();


        String str = "String";
        // 创建一个简单的字符串列表
        List<String> items = new ArrayList<>();

        // 向列表中添加字符串
        for (int index = 0; index < 10; index++) {
            items.add(str + " " + index);
        }

        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        int sum = 0; // 初始化总和为0
        for (int i_ = 1; i_ <= 10; i_++) {
            if (i_ % 2 != 0) { // 判断奇数
                // Only odd counters are added, so the printed totals are 1, 4, 9, 16 and 25, the
                // squares of 1 to 5.
                sum += i_; // 将奇数加到总和中
                System.out.println(sum); // 打印当前的和
            }
        }

        Log.d("MjcJOaY", "cEQM_SsGgTdC");
    }

    /**
     * Prints the 3 by 4 table of row-times-column products: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixOnly(int i, long j, String str, boolean z, int i2, String str2, double d) {
        Map map = new HashMap();


        List list = new ArrayList();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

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

    /**
     * Runs the three-way clock comparison twice in a row, so it logs two of the six messages, one
     * from each block.
     */
    public void logTwoTimeChecks(double d, long j, float f) {
        Manifest manifest = new Manifest();


        Manifest manifest2 = new Manifest();


        Hashtable hashtable = new Hashtable();

        List list = new ArrayList();


        List list2 = new ArrayList();


        Manifest manifest3 = new Manifest();

        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("omCFfOXSW", "FhPk");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("wjkWusXTL", "Z");
            // 注释: 当前时间大于A
        } else {
            Log.d("yPDwozKZ", "aoCvDRY");
        }

        // 注释: 获取当前时间A
        long currentTimeMillis2 = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis2) {
            // The second block takes a fresh start reading, so its branch does not depend on the
            // first block's outcome.
            Log.d("LW", "YYbEHRx_VJfwsLd");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("k", "CWkBfyNZLt");
            // 注释: 当前时间大于A
        } else {
            Log.d("lLAGVWNRw", "NsyKvWkt");
        }
    }

    public void ignoreNumericArgs(int i, long j, boolean z, boolean z2, float f, double d, float f2) {
    }

    public void logHashAndTable(float f, int i, float f2, float f3, double d, double d2) {
        Map map = new HashMap();


        Hashtable hashtable = new Hashtable();

        Log.d("Ca", "Iubpp_qt_isqyE");
    }

    /**
     * Logs one message before printing the ten list entries, so the log line comes first in time;
     * the string argument is not read.
     */
    public void printListFromIterator(String str) {
        List list = new ArrayList();


        DecimalFormat decimalFormat = new DecimalFormat();

        Log.d("BxRgteIqHP", "ncmZDhKEt");
        String str2 = "String";
        // 创建一个简单的字符串列表
        List<String> items = new ArrayList<>();

        // 向列表中添加字符串
        for (int index = 0; index < 10; index++) {
            items.add(str2 + " " + index);
        }

        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Logs the clock-comparison message first, then prints the odd running sums 1, 4, 9, 16 and
     * 25.
     */
    private void sumOddAndLogTime(boolean z) {
        DecimalFormat decimalFormat = new DecimalFormat();

        JarException jarException = new JarException();


        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("MPd", "Srewvo");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("yZN", "FG");
            // 注释: 当前时间大于A
        } else {
            Log.d("e", "rop_IOeEFFLuFTJ");
        }

        int sum = 0; // 初始化总和为0
        for (int i_ = 1; i_ <= 10; i_++) {
            if (i_ % 2 != 0) { // 判断奇数
                sum += i_; // 将奇数加到总和中
                System.out.println(sum); // 打印当前的和
            }
        }
    }

    public void ignoreStringArgs(String str, float f, int i, float f2, String str2, float f3, float f4, String str3, boolean z) {
    }

    /**
     * Logs one of three messages from the clock comparison; its arguments and the two objects it
     * builds do not change which.
     */
    public void logTimeOrdering(int i, long j, boolean z, int i2, boolean z2, long j2, boolean z3, int i3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        JarException jarException = new JarException();


        // 注释: 获取当前时间A
        long startTime = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < startTime) {
            Log.d("UNjYN", "GKv_oomwMgbA");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("D", "ikVA_VAt");
            // 注释: 当前时间大于A
        } else {
            Log.d("mMPTg_sOZhBtpnD", "qxvcjVKYagFEHSM");
        }
    }

    public void createMiscObjects(double d, String str, boolean z, String str2, boolean z2) {
        Map map = new HashMap();


        JarException jarException = new JarException();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        List list = new ArrayList();

    }

    /**
     * Logs the clock-comparison message, then builds an exception without throwing it, so the
     * method returns normally.
     */
    private void logTimeAndThrow(String str, float f, double d, int i, String str2, String str3) {
        // 注释: 获取当前时间A
        long currentTimeMillis = System.currentTimeMillis();

        // 注释: 当前时间小于A
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("npRmDSamvBVE", "kSXGb");
            // 注释: 当前时间等于A
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("m", "kfGwBBTywK");
            // 注释: 当前时间大于A
        } else {
            Log.d("gu", "cpUE");
        }
        try {
            Exception exception = new Exception("Dzl_Aad");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a Date created after the list has been printed; the date built at the start is not
     * the one returned.
     */
    public Date createDateAfterCalls(boolean z, int i, int i2, String str, float f, String str2, long j, String str3, long j2) {
        Map map = new HashMap();


        Date date = new Date();

        // Logs and prints "String 0" to "String 9" before the returned Date is created.
        printListFromIterator("bzUKLgQtMG");
        // Returns immediately and has no bearing on the result.
        ignoreNumericArgs(541, 1122, true, true, 1.6361175f, -0.16852438763213962d, 6.256626f);
        return new Date();
    }

}
