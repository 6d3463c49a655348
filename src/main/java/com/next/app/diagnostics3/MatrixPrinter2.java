/*
 * Holds no fields, so nothing is stored between calls and the methods may run in any order. Its
 * methods print fixed numeric and string sequences to standard output, write Android debug log
 * lines chosen by clock comparisons, and return new objects. sumOddsAndPrintMatrix ends by calling
 * printMatrix, and forwardNoOpFlag calls noOpFlag. logTimeCompare compares the current time with
 * the value returned by mZ.d rather than with its own earlier clock read.
 */
package com.next.app.diagnostics3;

import android.util.Log;

import androidx.compose.animation.mZ;

public class MatrixPrinter2 {

    public String createEmptyString(long timestamp, boolean enabled, float ratio, double weight) {
        new java.util.Hashtable<Object,Object>();
        
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>(); 
        // Returns a new String instance on each call; under == it is distinct from every other
        // String.
        return new String();
    }

    public Object dumpMapAndCreateObject(int count, boolean enabled) {
        new java.text.SimpleDateFormat();
        java.util.HashMap<String,Integer> map = new java.util.HashMap<String,Integer>();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        // Iteration follows HashMap bucket order, so the lines for Key0 to Key9 need not print in
        // key order.
        java.util.Iterator<java.util.Map.Entry<String,Integer>> it = map.entrySet().iterator();
        
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("TurztDWhcrLcy","iB") ;
        // The new Object is returned only after the map entries are printed and the log line is
        // written.
        return new Object();
    }

    public void logDateEvent(boolean enabled, int count) {
        
        new java.util.Date();
        Log.d("LztSpEu","cG") ;
    }

    public void logTimeCompare(int count, String label, float ratio, int limit, double weight) {
        // Each condition reads the clock afresh and compares it with mark. Exactly one of three
        // log lines is written, depending on whether the current millisecond time is below, equal
        // to or above that value.
        long mark = mZ.d();
        
        if(System.currentTimeMillis()<mark){Log.d("MLRJuFAJu","RUQM") ;}
        else if(System.currentTimeMillis()==mark){Log.d("ibQdSpD_G_K","d") ;}
        else{Log.d("LGACnIA","YJqsIhpSXMsl") ;}
    }

    public void rethrowTwice() {

        // Each block only creates an Exception. A RuntimeException from the first block would keep
        // the second from running.
        try {
            new Exception("JapzmRGWXJtU");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }

        try {
            new Exception("OBrtERCOqCMeblS");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void sumOddsAndPrintMatrix(long timestamp, int count, boolean enabled, float ratio, boolean verbose, String label, double weight, float scale) {
        new java.util.Date();
        
        int total = 0;
        // Both loops print the same running totals, 1, 4, 9, 16, 25, so ten lines appear before
        // the matrix.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        int secondTotal = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                secondTotal += i;
                System.out.println(secondTotal);
            }
        }
        
        // Runs last, after both sets of totals, so the grid always follows them.
        printMatrix(2794L);
    }

    public void throwAndLoop(String tag, String label, int count) {
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        // Only constructs the Exception. A RuntimeException wrapped here would end the method
        // early.
        try {
            new Exception("ZhfMApv");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        for(int i=0;i<53;i++){}
    }

    public void drainAndLogTime(float ratio, double weight, double factor, long timestamp, float scale, float offset, float threshold, double limit, float margin) {
        
        new java.text.DecimalFormat();
        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        
        // Prints String9 first and String0 last, then writes one of three log lines by clock
        // comparison.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long startMillis = System.currentTimeMillis();   if(System.currentTimeMillis()<startMillis){Log.d("DdvnLU","jS") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("YyPWWcEYS","WVQvkg") ;}
        else{Log.d("rDDSELzokbujXAv","kzmb") ;}
    }

    public void allocateHashes(double weight) {
        new java.util.Hashtable<Object,Object>();
        new java.util.jar.JarException();
        
        
        new java.util.HashMap<Object,Object>();
    }

    public void printStackAndMap(boolean enabled, int count) {
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.text.DecimalFormat();
        java.util.Stack<String> stack = new java.util.Stack<String>();
        
        // The stack output runs from String9 down to String0. The map lines after it come in
        // HashMap bucket order, not from Key0 to Key9.
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        java.util.HashMap<String,Integer> map = new java.util.HashMap<String,Integer>();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        java.util.Iterator<java.util.Map.Entry<String,Integer>> it = map.entrySet().iterator();
        
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printMatrix(long timestamp) {
        new java.util.jar.JarException();
        new java.util.Date();
        // One clock-comparison log line is written before the grid is printed.
        long startMillis = System.currentTimeMillis();   if(System.currentTimeMillis()<startMillis){Log.d("zdM","KougSqCbQsyHgZ") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("OweFwdKzgNm","QgfAoEMwQ_oRv") ;}
        else{Log.d("qRy","OzfBs") ;}
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1). For example, the last cell is 3*4 = 12, giving
                // the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void noOpFlag(boolean enabled) {
        return;
    }

    public void forwardNoOpFlag(boolean enabled, long timestamp, double weight, String label, long start, long end, int count, int limit) {
        // noOpFlag returns at once, so this call has no effect.
        noOpFlag(true);
    }

    public void noOpValue(double value) {
        return;
    }
}
