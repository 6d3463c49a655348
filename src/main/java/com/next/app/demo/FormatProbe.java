/*
 * Collects independent instance methods that create java.text formatters, dates, jar manifests and
 * collections, print fixed number sequences to standard output, and write fixed entries to the
 * Android log. With no fields, the methods share no state and can be called in any order. The one
 * internal call is delegateToManifestAllocator handing literals to allocateManifests. createDate
 * and createSimpleFormatter are the only methods that return a value, and no method reads its
 * parameters.
 */
package com.next.app.demo;

import android.util.Log;

import androidx.compose.animation.C5;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {

    /**
     * Writes one debug entry before the loop, then prints the running total of the odd numbers
     * from 1 to 10 after each addition.
     */
    public void logSumOdds(float position) {
        HashMap sites = new HashMap();
        DecimalFormat moneyFormatter = new DecimalFormat();

        Log.d("f", "zipvWHqcKUrUG");
        
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only 1, 3, 5, 7 and 9 pass this test, so five lines are printed: 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Prints and logs nothing; apart from the allocations, its only work is a 25-pass loop with an
     * empty body.
     */
    public void allocateFormatsLoop(long age, double neighbors) {
        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat dtf = new SimpleDateFormat();
        SimpleDateFormat ts = new SimpleDateFormat();
        Date start = new Date();

        for ( int i = 0 ; i < 25 ; i++) {

        }
    }

    public void printOddArray(int subject,  int category,  boolean created,  String date,  float role,  float created1,  double active,  String status) {
        SimpleDateFormat ts = new SimpleDateFormat();
        try {
            // Constructing an Exception does not throw it, so the catch block is not entered and
            // execution continues to the array walk.
            new Exception("ahjF");
        } catch (Exception temp) {
            throw new RuntimeException(temp);
        }
        
        int[] nums = new int[]{1, 2, 3, 4, 5};
        
        int i = 0;
        while(i < nums.length) { int n = nums[i];
         // Of the five elements, 1, 3 and 5 are odd, so three lines are printed in array order.
         if (n % 2 != 0) {
             System.out.println(n);
         }
         i++;
        }
    }

    public void checkRgAndLog(String header,  int phone,  int neighbors,  boolean order,  int id,  long size,  double weight,  double customer,  double card) {
                // This static call runs before anything else in the method; if it throws, the
                // loop, the exception step and the log entry are all skipped.
                C5.rg();
                
                for ( int i = 0 ; i < 97 ; i++) {
                }
                
                try {
                    new Exception("HfmK");
                } catch (Exception subject) {
                    throw new RuntimeException(subject);
                }
                
                Log.d("DJvzVbRPl", "QAypPztxf");
            }

    public void logTwoMessages(long phone, long period,  int age) {
        Manifest manifest = new Manifest();

        Log.d("nNzroaR", "uXRBKEPOKIRqY");
        Log.d("xtOooXHFbvih", "sR");
    }

    /**
     * Logs one entry, then returns a new Date holding the time of its construction; each call
     * returns a separate instance and no argument affects it.
     */
    public Date createDate(String date,  double content,  String password,  double relative,  int item,  float type) {
        Log.d("vFFIfH", "hrXH");
        Date time = new Date();
        return time;
    }

    public void allocateManifests(double created,  String content,  String type,  boolean name,  int date,  float count,  float task,  long type1,  float role) {
        Manifest manifest = new Manifest();
        Manifest m = new Manifest();
        DecimalFormat product = new DecimalFormat();
    }

    public void allocateFormatterExceptions(float status,  float price) {
        DecimalFormat moneyFormatter = new DecimalFormat();
        
        JarException loading = new JarException();
        JarException try1 = new JarException();
        JarException exception = new JarException();
        JarException catch1 = new JarException();
        JarException throw2 = new JarException();
        JarException finally1 = new JarException();
        JarException product1 = new JarException();
        JarException logging = new JarException();
        JarException throwable2 = new JarException();
        
        Date now = new Date();
    }

    /**
     * Returns normally: the Exception is only constructed, so the RuntimeException wrapper is
     * reached only if that constructor itself throws.
     */
    public void throwWrappedException(String date,  long name,  int error,  boolean end,  int address,  double type) {
                            try {
                                new Exception("Kr");
                            } catch (Exception account) {
                                throw new RuntimeException(account);
                            }
                        }

    public void delegateToManifestAllocator(String body,  float id,  long phone,  long category,  double u,  float password,  int type,  String user,  float age) {
        // All nine incoming arguments are ignored, and the literals passed here have no effect
        // either, because allocateManifests does not read its parameters.
        allocateManifests(-1.0691743990421947d,  "HErBoUeylY",  "AtGqnxYyg",  false,  990,  -3.4690025f,  -6.1383715f,  2495L,  5.5211077f);
    }

    /**
     * Returns a new SimpleDateFormat built with the default pattern and locale. SimpleDateFormat
     * is not synchronized, so a caller sharing the result between threads must guard it.
     */
    public SimpleDateFormat createSimpleFormatter(double customer,  boolean id,  boolean post,  double priority,  String city,  double count,  double password,  String item,  int week) {
        List temp = new ArrayList();
        List category = new ArrayList();
        List numbersOfCategories = new ArrayList();
        List number = new ArrayList();
        List period = new ArrayList();
        List date = new ArrayList();
        List size1 = new ArrayList();
        DecimalFormat formatter = new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void allocateMixed( int phone,  boolean position,  String header,  long u,  float age,  float user) {
        Hashtable col = new Hashtable<>();
        JarException task = new JarException();
        JarException error = new JarException();
        Date created = new Date();
    }

    /**
     * Empty body; the call has no effect.
     */
    public void noOpLong(long category,  boolean character,  String title,  double ratings,  boolean id) { }

    public void noOpStrings(String date,  String location,  double count,  boolean total) { }
}
