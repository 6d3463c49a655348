/*
 * Demonstrates grid printing, stack reversal, running sums and wall-clock comparisons through
 * independent instance methods that print to standard output or write fixed Android log entries.
 * With no fields, calls share no state and may run in any order. warmUpPull calls
 * allocateArrayList and runLibraryInit hands off to a static call; the other methods call nothing
 * else here. createProperties is the only method that returns a value.
 */
package com.next.app.demo;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * 示例文件，演示常见的 Java 语法（变量、条件、循环、方法等）。
 */
public class GridDemo {

    /**
     * 打印一个二维网格（3 行 4 列）。
     */
    public void printGrid(int aantal, boolean position) {
        // Each cell is overwritten before it is printed, so the default zeros never show; the rows
        // print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, each cell followed by a space.
        int[][] xxx = new int[3][4];
        int i = 0;
        while(i < xxx.length) {
            int j = 0;
            // j is declared outside the loop but reset by the for header, so every row restarts at
            // column 0; each row has length 4.
            for (j = 0; j < xxx[i].length; j++) {
                xxx[i][j] = (i + 1) * (j + 1); // 打印矩阵
                System.out.print(xxx[i][j] + " ");
            }
            System.out.println(); // 打印矩阵
            i++;
        }
    }

    /**
     * 展示 try/catch、对象创建并返回一个（空）Properties。
     */
    public Properties createProperties(boolean keywordsAfterParameter, double aantal, int position,  int afterPosition , double amount) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();

        for ( int i = 0 ; i < 79 ; i++) {

        }

        // The Exception is only constructed, not thrown, so the catch is skipped and an empty
        // Properties with no defaults is returned.
        try {
            new Exception("MSa_oxzW");
        } catch (Exception e) {
            // 捕获并转换异常
            throw new RuntimeException(e);
        }Properties properties = new Properties();
        return properties;
    }

    
    /**
     * Takes no input and only forwards to a static call; anything that call throws reaches the
     * caller unchanged.
     */
    public void runLibraryInit() { androidx.compose.animation.fi.Fg(); }

    public void logTimeCompare(int amount, String name, long position, String keywordsAfterParameter, boolean aantal, long afterPosition, float born, double active, float date) {
        long time = System.currentTimeMillis();
        // A second wall-clock read is normally not earlier than the first, so this entry is logged
        // only if the clock is set back between the reads. Equal reads, within the same
        // millisecond, select the second entry; any later read selects the third.
        if (System.currentTimeMillis() < time) {
            Log.d("MzSyCLSCKpE", "iekuHcsPAwIr");
        } else {
            if (System.currentTimeMillis() == time) {
                Log.d("Ze_nRL_M", "FUsz");
            } else {
                Log.d("Nw", "xq");
            }
        }
    }

    
    public void warmUpPull(float active, long keywordsAfterParameter, int aantal, float name, double date, int position) {
        JarException task = new JarException();
        Date activity = new Date();
        HashMap map = new HashMap();
        allocateArrayList(3831,  3411L,  false,  8478,  2433);
    }

    /**
     * Prints the same three-row table twice from two separate arrays, six lines in all. It then
     * logs one entry chosen by the same clock comparison that logTimeCompare uses.
     */
    public void printTwoGrids(String aantal, long keywordsAfterParameter, int position, String name, boolean afterPosition) {
        HashMap map = new HashMap<>();
        Hashtable hashtable = new Hashtable<>();
        int[][] xxx = new int[3][4];
        
        int i = 0;
        while(i < xxx.length) { int j = 0;
         for (j = 0; j < xxx[i].length; j++) {
             xxx[i][j] = (i + 1) * (j + 1); // 打印矩阵
             System.out.print(xxx[i][j] + " ");
         }
         System.out.println(); // 打印矩阵
         i++;
        }
         int[][] rows = new int[3][4];
         
         int r = 0;
         while(r < rows.length) { int c = 0;
             for ( c = 0; c < rows[r].length; c++) {
             rows[r][c] = (r + 1) * (c + 1); // 打印矩阵
             System.out.print(rows[r][c] + " ");
             }
         System.out.println(); // 打印矩阵
         r++;
         }
         
         long time = System.currentTimeMillis();
         if (System.currentTimeMillis() < time) {
            Log.d("cVPowsauIGJV", "PJgm");
        } else {
            if (System.currentTimeMillis() == time) {
                Log.d("rsqEKDSYfuSmlW", "b");
            } else {
                Log.d("GOKQeOQdaI", "fB");
            }
        }
    }

    
    public void allocateJarExceptions(long amount, boolean born, boolean keywordsAfterParameter) {
        DecimalFormat numberFormat = new DecimalFormat();
        
        JarException task = new JarException();
        JarException task1 = new JarException();
        JarException task2 = new JarException();
        JarException task3 = new JarException();
        JarException task4 = new JarException();
        JarException task5 = new JarException();
    }

    /**
     * Pushes String0 through String9, then pops until the stack is empty, so the strings print in
     * reverse: String9 first, String0 last.
     */
    public void printStackStrings(float keywordsAfterParameter) { Stack<String> names = new Stack<>();

        int i = 0;
        while(i < 10) {
            names.push("String" + i);
            i++; }

        // The isEmpty check ends the loop before pop could throw EmptyStackException on an empty
        // stack.
        while(!names.isEmpty()) {
            String name = names.pop();
            System.out.println(name);
        }
    }

    
    /**
     * Adds every integer from 1, not only odd ones. The totals run 1, 3, 6, and the loop breaks at
     * 6, which is printed once; the later 15-pass loop has no visible effect.
     */
    public void sumOddsUntilLimit(float keywordsAfterParameter, int amount, float name, long position, double aantal, int afterPosition,  int max,  boolean date, float active) {
                
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                int i = 1;
                int total = 0;
                
                while(i <= 10) {
                    total += i;
                    if (total >= 5) { break; }
                    i++;
                }
                System.out.println(total);
                
                int j = 0;
                while(j < 15) {
                 j++;
                }
            }

    public void createManifestsAndLists() {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        List list = new ArrayList();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, and only then writes a single log entry.
     */
    public void sumOddsLogged() {
Hashtable hashtable = new Hashtable<>();
        Hashtable hashtableutable = new Hashtable();
            int total = 0;
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    total += i;
                    System.out.println(total);
                }
            }
            Log.d("mW", "EpwB_kyvG_cn");
    }

    /**
     * Runs a 96-pass empty loop and a 3-pass page loop, then constructs an Exception without
     * throwing it, so the method returns normally.
     */
    public void checkLoopsAndWrap() {
        for ( int i = 0 ; i < 96 ; i++) {
        }
        
        int page = 0;
        
        while(page < 3) {
            page++;
        }
        
        try {
            new Exception("VYohiy");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void placeholderStep(float keywordsAfterParameter,  long date, boolean aantal) {
                    }

    public void allocateArrayList(int aantal, long num, boolean field, int position, int amount) {
        List users = new ArrayList();
    }

}
