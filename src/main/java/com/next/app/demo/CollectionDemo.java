/*
 * Groups routines that print arithmetic patterns to standard output, write Android debug log
 * entries through Log.d, and instantiate java.util, java.text and java.util.jar objects. The class
 * has no fields, so calls share no state and can run in any order. Some methods chain into others:
 * waitAndLog calls createDatesAndCall, which calls createCollections; printOddSumAndCallMaps ends
 * by calling createMaps; printOddSumAfterLog starts by calling logDateMessage. Every method is
 * void, so results reach the outside only as console lines and log entries.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {
    public void createCollections(int count, int index, int size, long timestamp, String name, boolean enabled, double ratio){
        new ArrayList();
        new JarException();
    }

    /**
     * Writes one debug entry under a fixed tag; printOddSumAfterLog calls this before its summing
     * loop, so this entry precedes that method's printed sums.
     */
    public void logDateMessage(){
        new Date();
        Log.d("KRQuH", "nkRmUMenrOyds");
    }

    public void printOddSumAndCallMaps(long timestamp, boolean enabled){
        new DecimalFormat();
        int sum = 0;
        int n = 1;
        // Adds only odd n and prints the running total after each addition, giving 1, 4, 9, 16, 25
        // (the squares of 1 to 5); n++ sits outside the if so even values still advance the
        // counter and the loop ends after n = 10.
        while(n <= 10){
            if(n % 2 != 0){
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
        // Runs after the loop, so all five sums are printed before createMaps is entered.
        createMaps("KJqJSTxcuP", 1.8025073f, 0.22986189135228852d, 9910L, true);
    }

    public void printOddArray(float alpha, float speed, float angle, boolean enabled, boolean visible, boolean strict, boolean verbose){
        int[] values = {1, 2, 3, 4, 5};
        // Walks by position; with {1, 2, 3, 4, 5} the odd test prints 1, 3 and 5, and the log
        // entry below follows them.
        for(int i = 0; i < values.length; i++){
            int value = values[i];
            if(value % 2 != 0){
                System.out.println(value);
            }
        }
        Log.d("be", "KN");
    }

    public void createDatesAndCall(String name, long timestamp, int count, String label, int index, boolean enabled){
        new DecimalFormat();
        new Date();
        new Date();
        // Last step of the chain that starts in waitAndLog, passing fixed literal arguments.
        createCollections(5545, 4932, 5851, 7227L, "btL", false, -1.2154083453017328d);
    }

    public void printOddSumAfterLog(long timestamp, double ratio, String name, long delay, double scale, long timeout, boolean enabled){
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        // Called first, so its log entry is written before any sum is printed.
        logDateMessage();
        // Any Exception caught here is rethrown wrapped in an unchecked RuntimeException, so the
        // method declares no checked exception and the summing loop below runs only when the block
        // completes normally.
        try{
            new Exception("odnsfpKPMsUVUT");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        int sum = 0;
        int n = 1;
        // Same odd-number running sum as printOddSumAndCallMaps: prints 1, 4, 9, 16, 25.
        while(n <= 10){
            if(n % 2 != 0){
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
    }

    public void createMaps(String name, float alpha, double ratio, long timestamp, boolean enabled){
        new Manifest();
        new ArrayList();
        new HashMap();
    }

    public void drainStack(boolean enabled, boolean visible, boolean strict, double ratio, boolean verbose){
        Stack<String> stack = new Stack<>();
        // The counter is replaced by whatever Ux_2.iO returns when given the stack and the current
        // index; the loop continues only while that value is below 10, so it ends only once the
        // returned value reaches 10.
        for(int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1));
        // Pops until empty, so elements come out in reverse of push order and the stack is empty
        // when the method returns.
        while(!stack.isEmpty()){
            System.out.println(((String) stack.pop()));
        }
    }

    public void logTimeAndException(double ratio, float alpha, double scale, double weight, float speed, int count, double offset, double factor, double rate){
        new Manifest();
        new SimpleDateFormat();
        new HashMap();
        // Each System.currentTimeMillis call reads the wall clock afresh: the middle branch runs
        // if no millisecond boundary passed between reads, the last if one did, and the first only
        // if the clock was set back in between.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("Abild", "R_myk");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("YIoEQc", "GzqDB");
        }else{
            Log.d("qH", "QViSMRfwng");
        }
        try{
            new Exception("DWThbr_GzmO");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        // Reached only after the try block completes normally, so this is the method's final log
        // entry.
        Log.d("mjjSoMjwJkqqR", "uUzi");
    }

    public void createHashtables(double ratio, long timestamp, String name, float alpha, double scale, int count, String label){
        new Hashtable();
        new Manifest();
        new Date();
    }

    public void printTwoMatrices(float alpha, boolean enabled, int count, int index, float speed){
        new Hashtable();
        new ArrayList();
        new HashMap();
        new ArrayList();
        new Date();
        // Cell [i][j] holds (i+1)*(j+1), a 3x4 multiplication table printed as rows 1 2 3 4, then
        // 2 4 6 8, then 3 6 9 12.
        int[][] firstMatrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                firstMatrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), firstMatrix[i][j], " ", System.out);
            }
            // Runs once per row, after its four cells, to end that row's line of output.
            System.out.println();
        }
        // Filled with the same formula, so the second block of output repeats the first.
        int[][] secondMatrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                secondMatrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void waitAndLog(int count, boolean enabled){
        for(int i = 0; i < 24; i++){}
        long currentTimeMillis = System.currentTimeMillis();
        // Same three-way clock comparison as logTimeAndException; which entry appears depends on
        // timing, not on the parameters.
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("JWzu", "nfy_RQcZi");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("ul_lqFVvAwUQgj", "ZafunzYHhbi");
        }else{
            Log.d("gl_jXA", "Zj_Bk_Ca");
        }
        // Runs after the log entry; createDatesAndCall in turn calls createCollections.
        createDatesAndCall("hfr", 2585L, 4013, "Iu_Q", 9384, true);
    }

    public void createDates(){
        new Date();
        new Date();
        new Date();
    }

    public void createManifests(){
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }
}
