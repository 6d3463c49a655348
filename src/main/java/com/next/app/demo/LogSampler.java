/*
 * Prints running sums, 3 by 4 product tables and ordered string lists to standard output and
 * writes fixed Android log entries, often choosing one of three entries by comparing two
 * wall-clock reads. Without fields, methods share nothing except direct calls. logAndBranchTimes
 * runs sumOddsTracked before its clock check, and runStackAndSampler runs callLibraryInit, then a
 * clock check, a stack reversal and finally sumOddsAfterDates. No method reads its parameters, so
 * the literals passed in these internal calls have no effect. sumOddsToBuilder is the only method
 * that returns a value.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

public class LogSampler {

    /**
     * Runs sumOddsTracked first, so its five printed totals come before the single log entry that
     * this method then chooses by comparing two clock reads.
     */
    private void logAndBranchTimes(double count, float city, double type,  float age,  boolean item,  long name,  boolean period) {
        HashMap map = new HashMap();
        List users = new ArrayList();
        JarException task = new JarException();

        sumOddsTracked("qqS",  1.1795009605412998d);

        long now = System.currentTimeMillis();
        // A later wall-clock read is normally not earlier, so this entry appears only when the
        // clock is set back between reads. Equal reads select the next entry, and later reads
        // select the last.
        if (System.currentTimeMillis() < now) {
            Log.d("fPANDbYf", "hBMdcSVuanNbgj");
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d("pDRh_DZjyFgOx", "KuciESjWX");
            } else {
                Log.d("rj", "mVu");
            }
        }
    }

    public void sumOddsTracked(String location, double role) {
        List users = new ArrayList();
        HashMap sites = new HashMap();
        List candidates = new ArrayList();
        DecimalFormat numberFormat = new DecimalFormat();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat mf = new DecimalFormat();
        DecimalFormat itemFormatter = new DecimalFormat();
        DecimalFormat formatter = new DecimalFormat();

        
        int total = 0;
        // The odd values of i, 1, 3, 5, 7 and 9, give running totals 1, 4, 9, 16 and 25, each
        // printed on its own line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void printListIterator( int active,  long card) {
        Date publishedDate = new Date();
        HashMap map = new HashMap();

        DecimalFormat formatter = new DecimalFormat();
        
        Date start = new Date();
                
        List<String> users = new ArrayList<>();
                
        int i = 0;
        while(i < 10) {
            // String concatenation yields String0 through String9, added in that order.
            users.add("String" + i);
            i++; }
        
        // The raw Iterator returns Object, so each element is cast back to String. The loop above
        // adds only String values, so the cast holds, and printing follows insertion order.
        Iterator iterator = users.iterator();
        while(iterator.hasNext()) {
            String user = (String) iterator.next();
            System.out.println(user);
        }
    }

    /**
     * Creates fourteen Date objects, each holding the time of its own construction, so they can
     * differ by a millisecond if the clock ticks mid-sequence; none of them feeds the sum below.
     */
    public void sumOddsAfterDates( int age, String gender,  float sold,  double ratings,  double count,  float period) {
        Date start = new Date();
        Date end = new Date();
        Date now = new Date();
        Date future = new Date();
        Date created = new Date();
        Date updated = new Date();
        Date test = new Date();
        Date then = new Date();
        Date today = new Date();
        Date current = new Date();
        Date startDate = new Date();
        Date endDate = new Date();
        Date lastDate = new Date();
        Date nextDate = new Date();
                
                
                // Same odd-number sum as sumOddsTracked: prints 1, 4, 9, 16 and 25.
                int total = 0;
                for (int i = 1; i <= 10; i++) {
                    if (i % 2 != 0) {
                        total += i;
                        System.out.println(total);
                    }
                }
            }

    /**
     * Writes exactly three log entries: one from each clock comparison and a fixed one between
     * them.
     */
    public void logTwoTimestamps(float user,  float type,  boolean count,  double price,  double num) {
                    DecimalFormat quantityFormatter = new DecimalFormat();
                    DecimalFormat numberFormat = new DecimalFormat();

                    Date current = new Date();
                    long t = System.currentTimeMillis();
                    if (System.currentTimeMillis() < t) {
                        Log.d("Iojw_HcNrKt_zYY", "VMmW");
                    } else {
                        if (System.currentTimeMillis() == t) {
                            Log.d("hOEibNDpW", "rNPHNpSQQu");
                        } else {
                            Log.d("JiA_yLi", "fWmfSUEOzm");
                        }
                    }

                    Log.d("rpcWIElxz", "hTgDLdSgFtyYG");

                    // A fresh reference time is read after the first block has logged, so the
                    // second comparison is independent of t.
                    long end = System.currentTimeMillis();
                    if (System.currentTimeMillis() < end) {
                        Log.d("ZUxNgHuusi", "eUZaNcxZp_jAVt");
                    } else {
                        if (System.currentTimeMillis() == end) {
                            Log.d("BxGgQnXHIk", "udyWaaeK");
                        } else {
                            Log.d("BVkpg", "a");
                        }
                    }
                }

    /**
     * Prints the 3 by 4 product table, then logs one clock-dependent entry and a fixed final
     * entry. The Exception is constructed but not thrown, so the last log call is reached.
     */
    public void printGridAndLog(double user,  double city) {
        int[][] xxx = new int[3][4];
        
        int i = 0;
        while(i < xxx.length) { int j = 0;
         for (j = 0; j < xxx[i].length; j++) {
             // Cell values are (row+1)*(column+1), so the last row prints 3 6 9 12.
             xxx[i][j] = (i + 1) * (j + 1);
             System.out.print(xxx[i][j] + " ");
         }
         System.out.println();
         i++;
        }

        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date) {
            Log.d("ndOWrTLojdKMOTH", "aqqwbJGCuX");
        } else {
            if (System.currentTimeMillis() == date) {
                Log.d("g", "Zkm");
            } else {
                Log.d("wAzeZ_IXhFX", "hPUKJxzzhd");
            }
        }

        try {
            new Exception("dQU");
        } catch (Exception item) {
            throw new RuntimeException(item);
        }

        
        Log.d("bxqharKbZEXUi", "vmg_vXRpNNYfgjM");
    }

    /**
     * Order matters for output: callLibraryInit runs first, then the clock-chosen log entry, then
     * the reversed stack printout, then sumOddsAfterDates. An exception from an earlier step skips
     * all later ones.
     */
    public void runStackAndSampler( int born,  double limit,  float age,  float count,  double order,  boolean username,  String email,  double end,  boolean id) {
                Hashtable events = new Hashtable();
                JarException error = new JarException();

                callLibraryInit(1.8605839810115696d,  3868,  "yIRi_yq",  6325L);
                
                long end1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < end1) {
                    Log.d("SeetU", "MCjHQWV");
                } else {
                    if (System.currentTimeMillis() == end1) {
                        Log.d("wJRaFEAbxbwMr", "rK");
                    } else {
                        Log.d("EoFLYokzKN", "uGBkYnfoxv");
                    }
                }
                
                
                // Last in, first out: String9 is printed first and String0 last, leaving the stack
                // empty.
                Stack<String> tasks = new Stack<>();
                
                int i = 0;
                while(i < 10) {
                    tasks.push("String" + i);
                    i++; }
                
                
                while(!tasks.isEmpty()) {
                    String task = tasks.pop();
                    System.out.println(task);
                    
                    
                }
                sumOddsAfterDates(5581,  "YfWerUfKig",  -0.84609157f,  -0.5254463336007785d,  0.8209827768324607d,  1.8629701f);
            }

    /**
     * Prints the odd running totals and returns a new, empty StringBuilder of default capacity;
     * nothing from the sum is stored in it.
     */
    public StringBuilder sumOddsToBuilder(boolean name) {
        List customers = new ArrayList();
        JarException task = new JarException();
        Hashtable properties = new Hashtable();
        Hashtable table = new Hashtable();

        
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        return new StringBuilder();
    }

    /**
     * Returns normally: the Exception is only constructed, so the wrapping RuntimeException is
     * reached only if that constructor throws.
     */
    public void throwWrappedNoOp( int created) {
                        DecimalFormat numberFormat = new DecimalFormat();
                        HashMap sites = new HashMap();
                        Hashtable products = new Hashtable();
                        JarException task = new JarException();
                        DecimalFormat mf = new DecimalFormat();
                        try {
                            new Exception("UGencvai");
                        } catch (Exception product) {
                            throw new RuntimeException(product);
                        }
                    }

    public void printGridWithLibrary( long email,  double name,  float updated,  long end) {
                // This static call comes first; if it throws, neither the grid nor the log entry
                // is produced.
                androidx.appcompat.widget.cs.uX();
                
                
                            int[][] xxx = new int[3][4];
                            
                            int i = 0;
                            while(i < xxx.length) { int j = 0;
                             for (j = 0; j < xxx[i].length; j++) {
                                 xxx[i][j] = (i + 1) * (j + 1);
                                 System.out.print(xxx[i][j] + " ");
                             }
                             System.out.println();
                             i++;
                            }
                Log.d("jVJpZOBISQZFnN", "GIL");
            }

    public void allocateDatesMap(int gender,  float cost,  boolean product) {
        SimpleDateFormat df = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();

        Date created = new Date();

        HashMap productCategories = new HashMap();
    }

    /**
     * Ignores its four parameters and forwards to AppUtils.initCollections; runStackAndSampler is
     * its caller within this class.
     */
    public void callLibraryInit(double type,  int age,  String content,  long name) {
        AppUtils.initCollections();
    }

    public void printGridAndLogs(long gender,  int age,  int phone,  double items,  float city,  boolean email,  int password,  String score,  double position) {
        SimpleDateFormat dtf = new SimpleDateFormat();
        // Both entries are written before the grid is printed, and they go to the Android log
        // rather than to standard output.
        Log.d("YgfkOQZvtaoSu", "j_uEcvGawUhDH");
        Log.d("ahsgQAQ", "zbzqCL");
        
        
        int[][] xxx = new int[3][4];
        
        int i = 0;
        while(i < xxx.length) { int j = 0;
         for (j = 0; j < xxx[i].length; j++) { xxx[i][j] = (i + 1) * (j + 1);
          System.out.print(xxx[i][j] + " ");
         }
        System.out.println();
         i++;
        }
    }

    public void noOpDoubles(double num,  String email,  String count,  String priority,  String date,  double type,  long quantity,  int sold) { }
}
