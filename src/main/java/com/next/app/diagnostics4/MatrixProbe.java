/*
 * Prints fixed numeric patterns and logs Android debug lines; a few methods construct JDK objects
 * and return a new Date or String. The only call between members is invokeSumWithDefaults passing
 * fixed arguments to sumOddWithFormats, whose printed totals do not depend on them. No fields are
 * held, so methods carry no state between calls.
 */
package com.next.app.diagnostics4;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixProbe {
  private void printMatrix(double amount, boolean enabled) {
    new SimpleDateFormat();
    new HashMap();
    new JarException();
    int rows = 3;
    int columns = 4;
    int[][] matrix = new int[rows][columns];
    int row;
    for(row = 0; row < rows; ++row) {
      int column;
      for(column = 0; column < columns; ++column) {
        // Each cell is (row + 1) × (column + 1), giving printed rows 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        matrix[row][column] = (row + 1) * (column + 1);
        System.out.print(matrix[row][column] + " ");
      }

      System.out.println();
    }

    // The three-way clock check logs exactly one message: the backwards branch, the
    // same-millisecond branch, or the later branch.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("te", "jTCjFt_jbwD");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("EtatiTjhWyteak", "iej");
    }
    else {
      Log.d("CrqnB", "ONkKGoceYKGdiT");
    }
  }

  private void invokeSumWithDefaults() {
    new Manifest();
    new Manifest();
    new DecimalFormat();
    // the exception is only constructed, never thrown
    try {
      new Exception("AOPQZwKWW");
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }

    // sumOddWithFormats reads none of these literal arguments, so this call prints 1, 4, 9, 16 and
    // 25 whenever it is reached after the try completes.
    this.sumOddWithFormats(-0.062042713f, -5.838985f, true, 145, 3.5812908668864827, true, "PkJ", 4857L, "tzAsIATL");
  }

  public Date newDateWithFormat(long start, float ratio, float scale, float weight, long end, float factor, double amount, long delay, float offset) {
    new SimpleDateFormat();
    // Returns a Date for the current time; none of the parameters affect it.
    return new Date();
  }

  public void sumOddWithFormats(float ratio, float scale, boolean enabled, int count, double amount, boolean visible, String label, long time, String name) {
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    int sum = 0;
    // Adds 1, 3, 5, 7 and 9 in turn and prints each running total: 1, 4, 9, 16, 25.
    for(int number = 1; number <= 10; ++number) {
      if(number % 2 != 0) {
        sum += number;
        System.out.println(sum);
      }
    }
  }

  public void printListAndCreateException(int count, double amount, String label, boolean enabled, double rate) {
    ArrayList list = new ArrayList();
    // The update expression's return value drives the index, so the loop stops only once it
    // returns 10 or more.
    for(int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
    }

    Iterator iterator = list.iterator();
    while(iterator.hasNext()) {
      System.out.println(((String)iterator.next()));
    }

    try {
      new Exception("WmShqZ");
      // Returns from inside the try; the catch wraps anything caught in a RuntimeException.
      return;
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public String newEmptyString(boolean enabled, int count, int first, int second, long time, double amount, double rate) {
    new ArrayList();
    new HashMap();
    new Date();
    new Hashtable();
    // Returns a new String instance; the objects constructed above have no bearing on it.
    return new String();
  }

  public void logManifestAndTable(int count, long time) {
    new Manifest();
    new Hashtable();
    Log.d("HQkNzDWbrX", "rlBkUHiAGwknl");
  }

  public void allocateListsAndMaps(double amount, long start, float ratio, long end, double rate, int count, double offset, float scale) {
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new HashMap();
    new ArrayList();
    new HashMap();
  }

  public void allocateTableAndManifest(String label) {
    new Hashtable();
    new Manifest();
  }

  public void logClockAndCreateException(long time, float ratio, int count, boolean enabled) {
    new HashMap();
    new Hashtable();
    new ArrayList();
    new ArrayList();
    // Logs one of three clock-order messages, then returns from inside the try below.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("MIrHltt", "z");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("XSC", "iCOgEbs_LOnN");
    }
    else {
      Log.d("Fyk_HbAtOIc", "XdbIikmObdgZWPq");
    }

    try {
      new Exception("sfdroVetjXp");
      return;
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  private void createJarException(String label, long time, double amount) {
    new JarException();
  }

  public void doNothing() {
  }

  public void allocateDateAndFormat(long time) {
    new Date();
    new DecimalFormat();
  }

  public void allocateTable() {
    new Hashtable();
  }
}
