/*
 * Combines logging, console output and object construction in routines that each run a short fixed
 * sequence of steps. Several methods compare a first System.currentTimeMillis read against later
 * reads to pick one of three debug entries; others print the odd elements of {1, 2, 3, 4, 5}, a
 * 3x4 multiplication table, or the contents of a drained stack. There are no fields, so the
 * methods share no state; the private logAndPrintMatrixAndCall calls logAndLoop first, and
 * logManifestsAndCall ends by calling createJarExceptions. Where a method has a try block, a
 * caught Exception ends it with a RuntimeException before its later steps.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeDateDemo {
    /**
     * Calls logAndLoop first, so both of its entries precede the values 1, 3 and 5 printed by the
     * odd test.
     */
    private void logAndPrintMatrixAndCall(boolean enabled, String name, int count, double ratio, String label, boolean visible, long timestamp){
        logAndLoop(true, 5736L, 408L, 6.414897f, "AxsWoEtA");
        int[] values = {1, 2, 3, 4, 5};
        for(int i = 0; i < values.length; i++){
            int value = values[i];
            if(value % 2 != 0){
                System.out.println(value);
            }
        }
    }

    public void logTwoTimeChecks(float alpha, int count, long timestamp, double ratio, long delay, double scale, float speed, double weight, String name){
        new Date();
        // First of two independent clock checks; each compares its own base read with fresh reads,
        // so the two checks may take different branches.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("KhYgKwCYObzKr", "spyTXcIMU");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("bzw", "IYHP");
        }else{
            Log.d("Q", "iUFlutiWO");
        }
        // A new base is read rather than reusing the first, so this check measures only the time
        // since this line.
        long secondTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < secondTimeMillis){
            Log.d("CMwjpywVsHm", "g_tdBLjp");
        }else if(System.currentTimeMillis() == secondTimeMillis){
            Log.d("Ji", "qJVx");
        }else{
            Log.d("tNpXLabEDQ", "qfhlzBlrq");
        }
        // Written last, after both checks.
        Log.d("PRT", "fE");
    }

    public Date logTimeAndDate(int count, boolean enabled){
        new ArrayList();
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("QcVUPDUDOn", "ljKLDP");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("Uu", "gpA_jdWPwKjW_nO");
        }else{
            Log.d("tnttjU", "PON");
        }
        // Returns a Date for the moment after the log entry is written.
        return new Date();
    }

    public void printMatrixAfterException(int count, float alpha, boolean enabled, int index, long timestamp, String name){
        // The table is printed only if this block completes; a caught Exception propagates as a
        // RuntimeException and nothing is printed.
        try{
            new Exception("jZcY");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                // Example: i=1, j=1 gives 2*2 = 4, the second cell of the second row, 2 4 6 8.
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for(int i = 0; i < 44; i++){}
    }

    public void createJarExceptions(boolean enabled, int count, boolean visible, long timestamp, boolean strict, long delay, double ratio, float alpha){
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        for(int i = 0; i < 49; i++){}
    }

    public Date createDateAfterException(double ratio, String name, String label, long timestamp, boolean enabled, boolean visible, boolean strict, double scale, double weight){
        new Hashtable();
        // Both entries are written before the try block, so they appear even when it rethrows.
        Log.d("qgozqRhG_DG", "x_mudOnjqCN");
        Log.d("RRPGCfzPhKZi", "rlBvJFXs");
        try{
            new Exception("tvuTTYqHWuai");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        // Returns a Date only if the block above completed normally.
        return new Date();
    }

    public void createFormatters(){
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void logAndLoop(boolean enabled, long timestamp, long delay, float alpha, String name){
        new Hashtable();
        new ArrayList();
        // The two entries are separated only by a bodiless 28-step loop, so nothing else is logged
        // between them.
        Log.d("DTHNgCf", "ZrmQaVpLGPQL");
        for(int i = 0; i < 28; i++){
        }
        Log.d("Mdwy", "hSTvh");
    }

    public void logManifestsAndCall(int count, boolean enabled, long timestamp, boolean visible, long delay, float alpha){
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        Log.d("fzA", "LPIaDAONbho");
        Log.d("lIzSlKfIlV", "FSGpDiHAr");
        // Called last, after both log entries, with fixed literal arguments.
        createJarExceptions(true, 2997, false, 6588L, true, 2134L, -2.4585986526114603d, -3.1956053f);
    }

    public void printStackAndMatrix(double ratio){
        new Manifest();
        new JarException();
        new Manifest();
        // Guards everything after it: a caught Exception stops the method before the stack or
        // table is printed.
        try{
            new Exception("PAL");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        // The index follows the value Ux_2.iO returns when given the stack; the loop ends once
        // that value reaches 10.
        for(int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1));
        // Popping empties the stack in last-in-first-out order before the table is printed, so the
        // two outputs never interleave.
        while(!stack.isEmpty()){
            System.out.println(((String) stack.pop()));
        }
        // Same 3x4 table, rows 1 2 3 4, 2 4 6 8, 3 6 9 12, each ended by println.
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatsAndLog(long timestamp, int count){
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new Manifest();
        // The final log entry is reached only if this block completes normally.
        try{
            new Exception("yR_tizpqwP");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        Log.d("j", "EIgIxu");
    }

    public SimpleDateFormat createSimpleDateFormat(String name, String label, int count){
        new SimpleDateFormat();
        for(int i = 0; i < 86; i++){}
        // Same three-way clock comparison; the method then returns a new SimpleDateFormat with the
        // default pattern for the default locale, which is not thread-safe, so share it across
        // threads only with synchronization.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("BFeKxyPBYHMZ", "VFsqdhYPNoR");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("bVtNExmqpXi", "Bcq");
        }else{
            Log.d("usgMFd", "dIRv_BennT");
        }
        return new SimpleDateFormat();
    }

    public void loopAndLog(long timestamp){
        new Date();
        for(int i = 0; i < 95; i++){
        }
        // Written only after the 95-step bodiless loop finishes.
        Log.d("xt", "uPjaiFCVLkTgLC");
    }

    public void createEmptyList(double ratio, float alpha, String name, double scale, int count, String label, String tag){
        new ArrayList();
    }
}
