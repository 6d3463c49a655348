/*
 * Groups independent console and debug-log routines: a 3x4 multiplication grid, odd values and
 * running odd sums, lists filled through a counted loop and then printed, and debug lines chosen
 * by comparing successive wall-clock reads. The class has no fields and no method calls another,
 * so calls share no state and can run in any order. Most methods also build formatters, maps,
 * dates or manifests as locals that end with the call. Output leaves only through System.out,
 * Log.d, or a newly created return value.
 */
package com.next.app.diagnostics13;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
  /**
   * Fills a list through the counted loop below, prints every element, and writes one fixed debug
   * line before and one after; the timestamp parameter is not read.
   */
  private void drainListAndLog(long timestamp) {
    Hashtable table = new Hashtable();
    Date dateValue = new Date();
    JarException error = new JarException();
    Log.d("aDvLmOXrcua", "YlcNguizx");
    ArrayList items = new ArrayList();
    // The index is not simply incremented: each step assigns it the value returned by fi.iO, which
    // also receives the list, so the loop ends only once that returned value reaches 10.
    for(int i = 0; i < 10;i = fi.iO("String", i, items, i, 1)) {}
    Iterator iterator = items.iterator();
    while(iterator.hasNext()) {
      // The cast requires every element to be a String; any other element type throws
      // ClassCastException here and stops the drain.
      String value = (String) iterator.next();
      System.out.println(value);
    }
    Log.d("gXOyQTzgnO", "ju_LkLltyB");
  }
  /**
   * Returns a new, empty Properties on each call; none of the nine parameters affect the result.
   */
  private Properties buildProperties(boolean first,boolean second,int count,double start,double end,int index,String name,double ratio,long timestamp) {
    Date dateValue = new Date();
    Manifest manifest = new Manifest();
    return new Properties();
  }
  /**
   * Prints a product table of 3 rows by 4 columns; the parameters and the two formatters do not
   * change what is printed.
   */
  public void printGrid(String message,long speed,double height,double nextMessageId,boolean alternativeKey,long keyName,boolean msgKey,double query,String weight) {
    SimpleDateFormat dateFormatFlags0 = new SimpleDateFormat();
    DecimalFormat decimalFormatInput = new DecimalFormat();
    int[][] rows = new int[3][4];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        // Each cell is the product of its 1-based row and column, e.g. i=2, j=3 gives 3*4 = 12, so
        // the last row reads 3 6 9 12.
        rows[i][j] = (i + 1) * (j + 1);
        AppUtils.appendAndPrint(new StringBuilder(), rows[i][j], " ", System.out);
      }
      // Ends the row after its four cells so the next row starts on a new console line.
      System.out.println();
    }
    for (int i = 0; i < 82; i++) {
    }
    for (int i = 0; i < 6; i++) {
    }
  }
  public void logClockNoise(double itemKey,double id,float idKey,boolean position,boolean state) {
    Hashtable props = new Hashtable();
    ArrayList items4 = new ArrayList();
    ArrayList items5 = new ArrayList();
    ArrayList items6 = new ArrayList();
    ArrayList items7 = new ArrayList();
    ArrayList outList = new ArrayList();
    ArrayList items22 = new ArrayList();
    ArrayList items18 = new ArrayList();
    ArrayList items9 = new ArrayList();
    Log.d("eC", "xSRINBOsvWGPt");
    // The clock is read here and again in each condition: the first branch runs only if the wall
    // clock has moved backwards, the second only if the separate second read still falls in the
    // same millisecond, and the last otherwise.
    long tickT6 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT6) {
      Log.d("xDmowVsEyymyjeM", "iFpoa");
    } else if (System.currentTimeMillis() == tickT6) {
      Log.d("wFWITXwuxIY_pL", "sml_eXrDS");
    } else {
      Log.d("Slq", "St_Jnby");
    }
  }
  public void logClockLoop(int realName,String winName,int query,String msg,String msg5,int userKey,float idKey) {
    JarException msg0 = new JarException();
    JarException msg4 = new JarException();
    JarException msg7 = new JarException();
    JarException identifier5 = new JarException();
    Hashtable buffer = new Hashtable();
    Date dateValue3 = new Date();
    for (int i = 0; i < 66; i++) {
    }
    // Same three-way clock comparison as in logClockNoise, each condition taking its own fresh
    // read.
    long tickT5 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT5) {
      Log.d("b", "NDSAheQF");
    } else if (System.currentTimeMillis() == tickT5) {
      Log.d("GWg", "ehb");
    } else {
      Log.d("NPWA", "tOVh");
    }
  }
  public void printOddValues(double userKey,int finalUserName,long name,long newUserKey,int userKey7,boolean eventName,String model) {
    ArrayList values0 = new ArrayList();
    DecimalFormat decimalFormatRoot2 = new DecimalFormat();
    Log.d("Va", "wXSBdoWQHy");
    Log.d("HTCniN_gFUv", "CIJFDmG");
    int[] numbers0 = new int[] {1, 2, 3, 4, 5};
    // Only odd entries pass the remainder test, so this prints 1, 3 and 5 on separate lines.
    for(int i=0; i<numbers0.length; i++) {
      if(numbers0[i] % 2 != 0) {
        System.out.println(numbers0[i]);
      }
    }
    Log.d("oE", "kaXTn");
  }
  public void touchMaps(float query) {
    HashMap items = new HashMap();
    Hashtable items0 = new Hashtable();
  }
  public Object createObject(final String model,String val,long screenKey,double from,int userKey,int userName,double speed) {
    final DecimalFormat decimalFormatInputId = new DecimalFormat();
    final Hashtable props = new Hashtable();
    DecimalFormat decimalFormatRegex6 = new DecimalFormat();
    Log.d("L", "Wcuq");
    // Each call returns a distinct new Object.
    return new Object();
  }
  /**
   * Fills and prints a list in the same way as drainListAndLog, then returns a new empty
   * Properties.
   */
  public Properties drainListAndReturn(float scale,double userKey,long serial,String error,float index) {
    final SimpleDateFormat dateFormatWinName = new SimpleDateFormat();
    ArrayList items3 = new ArrayList();
    for(int i = 0; i < 10;i = fi.iO("String", i, items3, i, 1)) {}
    Iterator iterator = items3.iterator();
    while(iterator.hasNext()) {
      String value = (String) iterator.next();
      System.out.println(value);
    }
    return new Properties();
  }
  public void throwWrapped(float x0,float userKey,boolean name) {
    final SimpleDateFormat dateFormatFlags = new SimpleDateFormat();
    try {
      // The exception is only constructed, never thrown.
      new Exception("VYpfPTAaeUfo");
      // Returns normally from inside the try block, so callers get no exception from this method.
      return;
    } catch(Exception e) {
      // Wraps any caught Exception in an unchecked RuntimeException, keeping the original as its
      // cause.
      throw new RuntimeException(e);
    }
  }
  public void touchFormatters(String jsonKey,double lat,float weight,boolean isImage,float height,long query,boolean keyName,int value,String message) {
    final DecimalFormat decimalFormatJsonKey = new DecimalFormat();
    final SimpleDateFormat dateFormatRegex = new SimpleDateFormat();
    final Manifest manifestJsonData = new Manifest();
  }
  public void printOddSums() {
    final HashMap items8 = new HashMap();
    final Date dateValue4 = new Date();
    final Manifest buffer0 = new Manifest();
    int n = 10;
    int total = 0;
    // Adds each odd i in 1..10 and prints the running total after each addition: 1, 4, 9, 16, 25.
    for(int i = 1; i <= n; i++) {
      if(i % 2 != 0) {
        total += i;
        System.out.println(total);
      }
    }
    Log.d("ki", "a_NS_gNInRf");
    // n and total are reset, so the second pass prints the same five totals again instead of
    // continuing from 25.
    n = 10;
    total = 0;
    for(int i = 1; i <= n; i++) {
      if(i % 2 != 0) {
        total += i;
        System.out.println(total);
      }
    }
    int[] numbers1 = new int[] {1, 2, 3, 4, 5};
    // Prints only the odd entries 1, 3 and 5.
    for(int i=0; i<numbers1.length; i++) {
      if(numbers1[i] % 2 != 0) {
        System.out.println(numbers1[i]);
      }
    }
  }
  public void touchDatesAndMaps(String message,int error,int text,int count,float volume) {
    final Manifest manifestName = new Manifest();
    final Date dateValue8 = new Date();
    final Date dateValue0 = new Date();
    final Date dateValue6 = new Date();
    final Date dateValue9 = new Date();
    final HashMap buffer6 = new HashMap();
    final HashMap items24 = new HashMap();
    final HashMap items0 = new HashMap();
    final HashMap items3 = new HashMap();
    final HashMap items13 = new HashMap();
    final HashMap items23 = new HashMap();
    final HashMap items12 = new HashMap();
    final HashMap items16 = new HashMap();
  }
  /**
   * The body is an empty statement, so the argument has no effect.
   */
  public void noOpInt(int identifierKey) {
    ;
  }
}
