/*
 * Holds no fields, so its methods share no state and can be called in any order on any instance.
 * The methods print fixed number and string sequences to standard output and write Android debug
 * log lines, several of them chosen by comparing two reads of the wall clock. Some return newly
 * built empty objects or the current Date. Three methods delegate: runTimestampCheck to
 * checkTimeAndGetDate, dispatchNoop to allocateNoop, and the private printOddSums to
 * rethrowWrapped before running its own loop.
 */
package com.next.app.diagnostics3;

import android.util.Log;

import androidx.compose.animation.C5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;

public class DebugTrace {

    /**
     * Runs rethrowWrapped first, so a RuntimeException from it would end this method before any
     * total is printed.
     */
    private void printOddSums(int seed, boolean keepLogs, long mark, String tag, String detail, double weight, int retries) {
        try {
            // The Exception is only constructed, not thrown. The catch would wrap any Exception
            // raised by that construction in an unchecked RuntimeException, so no throws clause is
            // needed.
            new Exception("CKRyDHi_iR");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        
        rethrowWrapped(8577,0.00f,0.27320135F,1819L,"guc_V",-5.898878E0f,3026);
        int total = 0;
        // Adds the odd values 1, 3, 5, 7 and 9, printing the running total after each one: 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        for(int ii=0;ii<83;ii++){}
    }

    private void logTimeCheck(float ratio, int count, String tag, String detail, float scale, String label, int limit, boolean enabled){
        new java.util.ArrayList<Object>();
        new java.text.SimpleDateFormat();
        new java.util.Hashtable<Object,Object>();
        new java.util.jar.JarException();
        Log.d("FOFtDRsLJARRBmC","YLYNrsoJWnNQTWB") ;
        // Each condition below reads the clock again, so exactly one of three log lines is
        // written. The first is written if the wall clock moved back since this read, the second
        // if the time is still in the same millisecond, and the third if the time advanced.
        long	  startMillis	=	System.currentTimeMillis();

        if(System.currentTimeMillis()<startMillis){Log.d("DdFFAkqdbP","ZRTkhHIyTwv") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("TT_ZE","LPLrRG") ;}
        else{Log.d("xzhechPJepAQafu","NkiysjbAWEO") ;}
    }

    /**
     * Delegates to checkTimeAndGetDate with fixed arguments and discards the Date it returns.
     */
    public void runTimestampCheck(int count, float ratio, boolean enabled, boolean verbose, double weight, int limit, long timestamp, boolean cached, String label) {
        new java.util.jar.JarException();
        
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        checkTimeAndGetDate(3991,3791,-4.98463787291387E0d,true,3621L,896,0.06994414E0f,-0.20294583E0f,true);
    }

    public StringBuilder printStackAndCreateBuilder() {
        
        new java.util.Hashtable<Object,Object>();
        new java.util.HashMap<Object,Object>();
        Stack<String> stack = new Stack<String>();
        // Pushes String0 through String9. Popping is last-in-first-out, so String9 prints first
        // and String0 last.
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each call returns a new, empty StringBuilder that the caller owns.
        return new StringBuilder();
    }

    /**
     * Forwards to allocateNoop with fixed arguments.
     */
    public void dispatchNoop(double weight, float ratio, boolean enabled, double factor, String label, boolean verbose, int count, float scale, boolean cached) {
        new java.util.ArrayList<Object>();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        
        allocateNoop(3466,5958L,false,true,2.496169E0f);
    }

    /**
     * Prints the same reverse sequence as printStackAndCreateBuilder, String9 down to String0, but
     * returns nothing.
     */
    public void printStackItems(String tag, String detail, float ratio, long timestamp, boolean enabled, double weight, String label, long duration, boolean verbose) {
        
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Has two independent guarded blocks. A RuntimeException from the first would keep the second
     * from running.
     */
    public void rethrowWrapped(int count, float ratio, float scale, long timestamp, String label, float offset, int limit) {

        try {
            new Exception("udmemwUsxuOUKpX");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        
        try {
            new Exception("jDtirCoL");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void logTimeAndSumOdds(int count, long timestamp, boolean enabled, float ratio, float scale, long duration) {
        new java.util.Hashtable<Object,Object>();
        new java.util.Date();
        new java.util.Date();
        
        // One of three log lines is chosen by the clock comparison, and only then are the
        // odd-number totals 1, 4, 9, 16, 25 printed.
        long  startMillis	=System.currentTimeMillis();

        if(System.currentTimeMillis()<startMillis){Log.d("PrFLUwjM","yKgK") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("xYi_WZ","wNIaYV") ;}
        else{Log.d("bEr","hAdbojMKo_M") ;}
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public Date checkTimeAndGetDate(int count, int limit, double weight, boolean enabled, long timestamp, int offset, float ratio, float scale, boolean verbose) {
        new java.util.jar.Manifest();
        new java.util.jar.JarException();
        
        new java.util.Hashtable<Object,Object>();
        new java.util.jar.JarException();
        for(int i=0;i<84;i++){}
        long  startMillis	=	System.currentTimeMillis();

        if(System.currentTimeMillis()<startMillis){Log.d("S","lwAPoOktRMlr") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("kTShlmRLjM","W") ;}
        else{Log.d("kcwosZTMJQCP","YnolrDMlX") ;}
        // The Date is built after the log line, so it holds the time at return, not the earlier
        // clock read.
        return new java.util.Date();
    }

    public void logHashMapsEvent(String label, int count, long timestamp) {
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        Log.d("vNGYUz_ndDsx_h","KZxGxyzGssrpx") ;
    }

    public void invokeLibraryReset(int count, int limit, boolean enabled) {
        C5.rg() ;
    }

    public void logTimeAndThrow(boolean enabled, int count, double weight, double factor, double threshold, int limit, int offset, double scale) {
        new java.util.jar.Manifest();
        new java.text.DecimalFormat();
        
        long  startMillis	=	System.currentTimeMillis();

        if(System.currentTimeMillis()<startMillis){Log.d("mzaze","yzZzQRraWI") ;}
        else if(System.currentTimeMillis()==startMillis){Log.d("CXMKQ_SopSaU","sUHyuNWvISkyF") ;}
        else{Log.d("J","SVCFESnbFaP") ;}
        // This block runs after the log line, so the log is written even if the block ends in a
        // RuntimeException.
        try {
            new Exception("doUE_nsSFxqVzIp");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public SimpleDateFormat printOddsAndCreateFormat(float ratio, double weight, float scale, double factor, boolean enabled, long timestamp) {
        new java.util.Hashtable<Object,Object>();
        new java.util.HashMap<Object,Object>();
        
        new java.util.jar.Manifest();
        int[] nums = {1, 2, 3, 4, 5};
        
        for(int i=0;i<7;i++){}
        // Prints only the odd entries of nums: 1, 3 and 5.
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        
        // The no-argument SimpleDateFormat uses the default pattern and the date format symbols of
        // the default locale.
        return new SimpleDateFormat();
    }

    public void allocateNoop(int count, long timestamp, boolean enabled, boolean verbose, float ratio) {
        new java.util.jar.JarException();
        
        
        new java.util.ArrayList<Object>();
        new java.util.ArrayList<Object>();
        
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
        new java.util.HashMap<Object,Object>();
    }
}
