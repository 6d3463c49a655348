/*
 * Prints a 3x4 multiplication table, odd-number running sums and collection contents to standard
 * output, and writes Android debug log entries. The table is built the same way in several
 * methods: cell [i][j] gets (i+1)*(j+1) and each row ends with a println. The class holds no
 * fields, so calls share no state; the only calls between its methods are logAndPrintMatrix into
 * printMatrix and runEmptyLoop into spinDelay. Three methods return fresh objects, namely a
 * Thread, a SimpleDateFormat and a Date, which the caller then owns.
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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixThreadDemo {
    /**
     * Prints the table before returning, then hands back a Thread built with no Runnable and not
     * yet started; calling start() runs an empty run(), and the caller owns its lifecycle.
     */
    public Thread printMatrixThread(boolean enabled, int count, double ratio, boolean visible, boolean strict){
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                // Example: i=2, j=3 gives 3*4 = 12, the last cell of the last row; i=0 gives the
                // first row 1 2 3 4.
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Thread();
    }

    public void logAndPrintMatrix(double ratio, String name, long timestamp, double scale, int count, int index, String label){
        new HashMap();
        new JarException();
        new Manifest();
        // The two log entries bracket printMatrix, so its table is printed between them.
        Log.d("iiFy", "oDjvdJxHkkMk");
        printMatrix("na_rIix", false, "DyTWt");
        Log.d("lmFtJBcq_zYyr", "xXP_snVly");
    }

    public void printMatrixAndOddSums(String name, int count, boolean enabled, String label, long timestamp, int index, boolean visible){
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Second of three output blocks, after the table: the running sum over odd n from 1 to 10
        // prints 1, 4, 9, 16, 25.
        for(int n = 1; n <= 10; n++){
            if(n % 2 != 0){
                sum += n;
                System.out.println(sum);
            }
        }
        int[] values = {1, 2, 3, 4, 5};
        // Third block: prints the odd elements 1, 3 and 5.
        for(int k = 0; k < values.length; k++){
            int value = values[k];
            if(value % 2 != 0){
                System.out.println(value);
            }
        }
    }

    public void printOddSum(boolean enabled, double ratio, float alpha, int count, boolean visible, long timestamp, long delay, double scale){
        new DecimalFormat();
        new JarException();
        // Any caught Exception leaves as the cause of a RuntimeException; the sum loop below runs
        // only if the block finishes normally.
        try{
            new Exception("oFH");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        int sum = 0;
        for(int n = 1; n <= 10; n++){
            if(n % 2 != 0){
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printStackAndList(long timestamp, int count, boolean enabled, boolean visible, String name, double ratio, boolean strict, String label){
        Stack<String> stack = new Stack<>();
        // The index takes each value Ux_2.iO returns when given the stack; the loop runs only
        // while that value is under 10.
        for(int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1));
        // Drains in last-in-first-out order, leaving the stack empty before the list phase starts.
        while(!stack.isEmpty()){
            System.out.println(((String) stack.pop()));
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Same loop shape, but fi.iO is given the ArrayList; each loop's index variable is scoped
        // to its own for statement, so the two do not interfere.
        for(int index = 0; index < 10; index = fi.iO("String", index, arrayList, index, 1));
        // The iterator walks the list in insertion order, unlike the stack above; it is raw, so
        // each element is cast to String and a non-String element would throw ClassCastException.
        Iterator it = arrayList.iterator();
        while(it.hasNext()){
            System.out.println(((String) it.next()));
        }
    }

    /**
     * Shared table printer; logAndPrintMatrix calls it between its two log entries.
     */
    public void printMatrix(String name, boolean enabled, String label){
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
        new ArrayList();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the table, then returns a new SimpleDateFormat with the default pattern for the
     * default locale; SimpleDateFormat is not thread-safe, so a caller sharing the result across
     * threads must synchronize access.
     */
    public SimpleDateFormat printMatrixReturnFormat(long timestamp, double ratio, long delay, boolean enabled, double scale){
        new Manifest();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    public void logTimeComparison(boolean enabled, double ratio, double scale, int count, int index, double weight, int size, String name, int level){
        new HashMap();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 4; j++){
                matrix[i][j] = ((i + 1) * (j + 1));
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Later reads are compared with this first one: equal means the same millisecond, greater
        // means time passed, and less occurs only if the wall clock is set back between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis){
            Log.d("uYljhlJvQoRxQk", "yApz");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            Log.d("pzb", "uENDtjPmcATsmP");
        }else{
            Log.d("LEjpdSBefftDLm", "arDZSWbbYCmq");
        }
    }

    /**
     * Delegates entirely to spinDelay.
     */
    public void runEmptyLoop(boolean enabled, double ratio){
        spinDelay();
    }

    public void createDateFormat(float alpha, int count, float speed, double ratio, String name, boolean enabled, double scale, int index){
        new SimpleDateFormat();
    }

    /**
     * Returns a new Date holding the time of this call, so two calls yield distinct objects.
     */
    public Date currentDate(double ratio, String name, boolean enabled, boolean visible, String label, int count, String tag, boolean strict){
        return new Date();
    }

    public void createArrayList(String name, double ratio){
        new ArrayList();
    }

    public void spinDelay(){
        new ArrayList();
        for(int i = 0; i < 40; i++){}
    }

    public void noOp(){}
}
