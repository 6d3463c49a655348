/*
 * Builds short-lived objects, prints running sums, a 3 by 4 product table and a string list to
 * standard output, and writes fixed Android log entries, some chosen by comparing two wall-clock
 * reads. With no fields, nothing carries over between calls. Internal calls go only to methods
 * with empty or allocation-only bodies: createFormatterAndLog and logHashtableAndNoop call
 * noOpStep, and logEmbedCall calls noOpManifestCall. buildDate, newPlaceholderObject and
 * createFormatterAndLog return new objects; every other method returns nothing.
 */
package com.next.app.demo;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ScratchTimer {

    private void allocateFormatter(boolean account, float customer, float task,  int period, boolean data, double user,  float active, boolean item, boolean id) {
        DecimalFormat moneyFormatter = new DecimalFormat();
        Hashtable keyValues = new Hashtable<>();
    }

    /**
     * Returns a new Date holding the time of its construction. The maps and list created first are
     * not part of the result, and no argument is read.
     */
    public Date buildDate(long position,  long name,  double u, String user, double amount,  boolean city) {
        HashMap brand = new HashMap<>();
        HashMap buyer = new HashMap<>();
        HashMap keyval = new HashMap<>();
        HashMap title = new HashMap<>();
        HashMap timeout = new HashMap<>();
        HashMap service = new HashMap<>();
        HashMap experience = new HashMap<>();
        HashMap error = new HashMap<>();
        HashMap activity = new HashMap<>();
        
        List objects = new ArrayList();

        
        Date date = new Date();

        return date;
    }

    public void logTimesAndGrid(boolean account,  long id) {
        Manifest manifest = new Manifest();

        long t = System.currentTimeMillis();
        // The later wall-clock read is normally not earlier, so this entry appears only if the
        // clock is set back. Same-millisecond reads select the second entry.
        if (System.currentTimeMillis() < t) {
            Log.d("jMEP", "LeA_XPXW");
        } else {
            if (System.currentTimeMillis() == t) {
                Log.d("jQOI", "CEyGNJA");
            } else {
                Log.d("JGxqjYZQW", "iHbEQmcThjT");
            }
        }
        
        // After the clock entry, prints the product table 1 2 3 4, 2 4 6 8 and 3 6 9 12, then
        // writes the final log entry.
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
        Log.d("xoCg_X", "Jn");
    }

    public void logEmbedCall(boolean aantal,  double effort) {
        HashMap brand = new HashMap<>();
        JarException task = new JarException();

        // noOpManifestCall only creates a Manifest and reads no argument, so these literals have
        // no effect before the log entry.
        noOpManifestCall("amXxCeqB",  386,  2.7318702175859007d,  "VjxIK_tm",  5468,  5078L,  1.9474866f,  "VnOdt",  3979);

        Log.d("vua", "nqYDsif_J");
    }

    /**
     * Returns a new plain Object, distinct by identity on every call; no argument is read.
     */
    public Object newPlaceholderObject(long aantal,  double customer,  long forms,  int effort,  int experience,  String label,  boolean period,  int date) {
        Hashtable counts = new Hashtable<>();
        
        List temp = new ArrayList();
        return new Object();
    }

    public void printOddSumAndGrid(float data,  double effort,  float service,  double timeout,  float task,  double age,  long id) {
        DecimalFormat moneyFormatter = new DecimalFormat();
        
        
        
        // Prints the odd running totals 1, 4, 9, 16 and 25 before the grid, both on standard
        // output.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        
        int[][] xxx = new int[3][4];
        
        // The for loop's i went out of scope when that loop ended, so this new i can reuse the
        // name.
        int i = 0;
        while(i < xxx.length) { int j = 0;
         for (j = 0; j < xxx[i].length; j++) {
             xxx[i][j] = (i + 1) * (j + 1);
             System.out.print(xxx[i][j] + " ");
         }
         System.out.println();
         i++;
        }
    }

    /**
     * Returns a fifth SimpleDateFormat, separate from the four locals. noOpStep runs before the
     * clock-chosen log entry and does nothing.
     */
    public SimpleDateFormat createFormatterAndLog(boolean period,  long location,  long amount) {
        SimpleDateFormat dtf = new SimpleDateFormat();
        SimpleDateFormat ts = new SimpleDateFormat();
        SimpleDateFormat df = new SimpleDateFormat();
        SimpleDateFormat dt = new SimpleDateFormat();

        noOpStep();
        
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d("IXeppLzdTfOdw", "hp_quNoA");
        } else {
            if (System.currentTimeMillis() == time) {
                Log.d("tAPmhevpNOk", "vA");
            } else {
                Log.d("Tdp", "gdlm");
            }
        }
        return new SimpleDateFormat();
    }

    public void sumOddsOnly( int card,  long size,  float end,  long created,  int user,  boolean position) {
        JarException task = new JarException();
        
        int total = 0;
        // Same odd-number sum: five lines, 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void logHashtableAndNoop(String user) {
        Manifest manifest = new Manifest();
        Hashtable products = new Hashtable<>();

        Date now = new Date();
        
        // The single log entry is written before noOpStep, which returns at once.
        Log.d("FShkQRevp", "UkeQK_DpV");

        noOpStep();
    }

    public void printListItems(double amount,  int customer,  int category,  double role,  long type,  double status,  boolean personal,  boolean name,  float date) {
                
                Manifest manifest = new Manifest();
                Date current = new Date();
                Date date1 = new Date();
                
                List users = new ArrayList();
                
                int i = 0;
                while(i < 10) {
                    users.add("String" + i);
                    i++; }
                
                
                // The raw List yields Object, so each element is cast to String. Only strings were
                // added, and they print in insertion order, String0 to String9.
                Iterator iterator = users.iterator();
                while(iterator.hasNext()) {
                    String user = (String)iterator.next();
                    System.out.println(user);
                }
            }

    public void allocateListAndException(long customer, String name, int phone) {
        List clients = new ArrayList();
        
        JarException loading = new JarException();
    }

    public void noOpManifestCall(String position,  int name,  double user,  String amount,  int period,  long start,  float position1,  String total,  int effort) {
        Manifest manifest = new Manifest();
    }

    /**
     * Empty body; createFormatterAndLog and logHashtableAndNoop call it.
     */
    public void noOpStep() { }

    public void noOpMixed( int status,  float password,  long position,  int category,  float amount,  long num,  float customer,  double category1) { }
}
