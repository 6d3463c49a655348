/*
 * Holds no fields and keeps nothing between calls. Its methods print fixed sequences to standard
 * output, write Android debug log lines and construct short-lived objects. Only
 * printListFromLookup depends on another component: it appends to and prints the list returned by
 * Gx_2.Gx. delegateThrow forwards to throwAfterAllocation, and the other methods stand alone, so
 * no call order is required.
 */
package com.next.app.diagnostics3;

import android.util.Log;

import androidx.compose.animation.Gx_2;

import java.text.SimpleDateFormat;

public class ListDrainer {

    private void allocateManifests(int count) {
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        java.util.Stack<String> stack = new java.util.Stack<String>();
    
        // Pushes String0 through String9, and the loop below prints them in reverse, String9
        // first.
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void sumOddsPrint(long timestamp, String label) {
        new java.text.DecimalFormat();
        new java.util.jar.Manifest();
        
        new java.text.SimpleDateFormat();
        int total = 0;
        for(int i=0;i<69;i++){}
        // Sums the odd i from 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    private void allocateDates(long timestamp, double weight, boolean enabled, String label, int count) {
        
        new java.util.Date();
        new java.text.DecimalFormat();
        new java.util.HashMap<Object,Object>();
    }

    public void printListFromLookup(float ratio, boolean enabled, boolean verbose, int count, boolean cached, boolean visible, int limit, int offset) {
        // The list comes from Gx_2.Gx and the loop below appends to it, so that list must support
        // add. Any entries it already holds print before String0.
        java.util.List<String> list = Gx_2.Gx("c_vrRBc", "ljrji_ljG_QdX");
        
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        java.util.Iterator<String> it = list.iterator();
        
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void runStackAndTimeChecks(int count) {
        
        new java.util.ArrayList<Object>();
        new java.text.DecimalFormat();
        
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.jar.Manifest();
        
        
        // Only constructs the Exception. The catch would wrap any Exception raised by that
        // construction in a RuntimeException, ending the method before anything is printed.
        try {
            new Exception("p");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Writes one of three log lines, chosen by whether a second clock read is earlier than,
        // equal to or later than this one.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis()<startMillis){Log.d("nDICPn_g","w_xdFknt") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("odCGVPsz","tbbpspcNXgb") ;}
        else{Log.d("FBlTpMGqb","WDb_mB") ;}
        // A second, separate stack repeats the reverse print. String9 down to String0 therefore
        // appears twice, once before the log line and once after it.
        java.util.Stack<String> stack2 = new java.util.Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack2.push("String" + i);
        }
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
    }

    public void throwAfterAllocation(long timestamp, int count, String label, boolean enabled, double weight) {
        new java.util.jar.Manifest();
        
        new java.util.ArrayList<Object>();
        try {
            new Exception("hdy_QABk");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * The catch runs only if constructing the Exception itself throws an Exception; otherwise the
     * method returns normally.
     */
    public void throwImmediately(String tag, long timestamp, double weight, boolean enabled, String label, boolean verbose, boolean cached) {
        try {
            new Exception("Bv");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void logAndTimeCheck(int count, int limit, float ratio, int offset, float scale, double weight, long timestamp, boolean enabled, int retries) {
        // This log line is written first, before the guarded block and the clock comparison.
        Log.d("IjZLOOBH","tcPfGyXGHz_mG") ;
        try {
            new Exception("oqMxepKZK");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        
        long startMillis = System.currentTimeMillis();   if(System.currentTimeMillis()<startMillis){Log.d("WYTi_DKzjUXjdLE","vfYDzXNowFxQt") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("hIMKuiCnDf","HUnECiGjw") ;}
        else{Log.d("qhC","xeyqIsKQgrWYniA") ;}
    }

    public SimpleDateFormat logAndCreateFormat(String label) {
        Log.d("yngigTMYfjxfWPz","s") ;
        Log.d("RqKnHwMde","WbM") ;
        // The no-argument SimpleDateFormat takes the default pattern and the symbols of the
        // default locale.
        return new SimpleDateFormat();
    }

    public StringBuilder logAndCreateBuilder(long timestamp) {
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        
        new java.util.jar.Manifest();
        Log.d("jsWK","NS") ;
        return new StringBuilder();
    }

    public void delegateThrow(String label, long timestamp, long duration, int count, boolean enabled, double weight, boolean verbose) {
        // Calls throwAfterAllocation with fixed arguments, so any RuntimeException from it reaches
        // this method's caller unchanged.
        throwAfterAllocation(4868L,5330,"pOcHTHt",true,1.0670299364112463E0d) ;
    }

    public void logListEvent() {
        
        new java.util.ArrayList<Object>();
        new java.util.Hashtable<Object,Object>();
        Log.d("e","UWxiiLyyNQs") ;
    }

    public void printMatrixWithLog(double weight, String tag, String label, String detail, int count, long timestamp) {
        new java.util.jar.JarException();
        
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        // A RuntimeException from this block would end the method before the clock log and the
        // matrix.
        try {
            new Exception("qWpDIaTapUi");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        long startMillis = System.currentTimeMillis();   if(System.currentTimeMillis()<startMillis){Log.d("JRJUFvUbcUojK","kvDjkHERw") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("nSzGkzOIMBRmEk","ZDRgqn_UtUNa") ;}
        else{Log.d("nRJolClfJJYJ","fRyOJKFZE") ;}
        // Sets each cell to (row+1)*(column+1) and prints each row with a trailing space after
        // every value: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Written only after all three rows are printed.
        Log.d("tQA_hwDCsYqAcl","IRqYzaBlh") ;
    }

    public void allocateJarException() {
        new java.util.jar.JarException();
        return;
    }
}
