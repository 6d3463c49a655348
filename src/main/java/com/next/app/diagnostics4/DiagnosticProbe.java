/*
 * Groups standalone probe methods that allocate JDK objects, log Android debug messages and print
 * fixed sequences. They share no fields, so calls can come in any order. The output patterns are
 * running odd sums, a 3×4 product table, helper-filled lists and maps printed through iterators,
 * and three-way clock comparisons. Two methods hand back a new Thread that has not been started.
 */
package com.next.app.diagnostics4;

import helpers.ComposeHelpers;

import text.StringConcat;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {
  public void allocateCollections(float ratio, long time) {
    new Hashtable();
    new HashMap();
  }

  public void allocateFormatters(String label, int first, int second, String name, int count, boolean enabled, double amount, double rate) {
    new HashMap();
    new SimpleDateFormat();
  }

  public void createManifest(int version) {
    new Manifest();
  }

  public void doNothingDiag(int count, double amount, boolean enabled, boolean visible, String label, String name, int first, int second, long time) {
  }

  public void invokeAnimationInit(boolean enabled, float ratio, double amount, float scale, String label, int count, boolean visible, float weight) {
    C5.rg();
  }

  public void logClockOrder(int count, long start, long end, int index, long delay, long timeout, boolean enabled, boolean visible, String label) {
    new Hashtable();
    // Logs one of three messages from the clock comparison, then always logs one more line, so a
    // completed call writes two entries.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("b_pmrhqA", "PuhrybcJ");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("hyygKwBikGf", "WjMABCFiwvlUt");
    }
    else {
      Log.d("ZIZX", "TKUOOVKAYG");
    }

    Log.d("VvwLDqgfskKf", "asVu");
  }

  public Thread newWorkerThread(boolean enabled, float ratio) {
    new ArrayList();
    new Hashtable();
    new DecimalFormat();
    // The returned Thread is created with no Runnable and is not started; starting it would run
    // Thread's empty default run method.
    return new Thread();
  }

  public void printStringList(float ratio, long time, double amount) {
    ArrayList list = Gx_2.Gx("TMpkES", "hC");
    int index;
    // The list comes from Gx_2.Gx. The loop body is empty, and the loop stops only once its update
    // expression returns 10 or more.
    for(index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
    }

    Iterator iterator = list.iterator();
    while(true) {
      if(!iterator.hasNext()) {
        break;
      }
      else {
        // The cast to String throws ClassCastException for any element of another type.
        System.out.println(((String)iterator.next()));
      }
    }
  }

  private Thread probeClockOrder() {
    new HashMap();
    Log.d("zVRrDPo", "ZiHNsIIfi");
    // Logs a fixed line before the three-way clock check, so every completed call writes two
    // entries, then returns a new unstarted Thread.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("cv", "XwL");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("yJrJlOyz", "qnyzstt_esfz");
    }
    else {
      Log.d("hDj", "k");
    }

    return new Thread();
  }

  public void allocateDateAndFormats(long time, boolean enabled) {
    new Date();
    new DecimalFormat();
    new ArrayList();
    new DecimalFormat();
  }

  public void throwWrapped(int count, boolean enabled, String label, float ratio, long time, String name, String note) {
    new SimpleDateFormat();
    new Date();
    new JarException();
    // The loop has no body and only counts index from 0 to 3.
    for(int index = 0; index < 3; ++index) {
    }

    // the exception is only constructed, never thrown
    try {
      new Exception("Mja");
      // The method returns from inside the try; the catch rethrows anything caught there as a
      // RuntimeException with the original as its cause.
      return;
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void sumOddNumbers(boolean enabled, float ratio) {
    int number = 1;
    int limit = 10;
    int sum = 0;
    // number starts at 1 outside the loop; the running totals print as 1, 4, 9, 16, 25, followed
    // by one log line.
    for(; number <= limit; ++number) {
      if(number % 2 != 0) {
        int next = number + sum;
        sum = next;
        System.out.println(next);
      }
    }

    Log.d("vGuGCeAkmt", "jCSrfhcUnMeN");
  }

  public void fillAndPrintList(boolean enabled, float ratio) {
    new ArrayList();
    new DecimalFormat();
    new ArrayList();
    new Date();
    ArrayList list = new ArrayList();
    for(int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
    }

    Iterator iterator = list.iterator();
    while(iterator.hasNext()) {
      System.out.println(((String)iterator.next()));
    }
  }

  public void printMapAndMatrix(boolean enabled, boolean visible, int count) {
    new ArrayList();
    HashMap map = new HashMap();
    // The keys passed to the helper are built by StringConcat.concat from "Key" and the current
    // index; the next index is whatever the helper returns.
    for(int index = 0; index < 10; index = ComposeHelpers.putAndIncrement(index, map, StringConcat.concat("Key", index), index, 1)) {
    }

    Iterator iterator = map.entrySet().iterator();
    while(iterator.hasNext()) {
      System.out.println(iterator.next());
    }

    // Same product table as elsewhere: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
    int[][] matrix = new int[3][4];
    for(int row = 0; row < 3; ++row) {
      for(int column = 0; column < 4; ++column) {
        matrix[row][column] = (row + 1) * (column + 1);
        System.out.print(matrix[row][column] + " ");
      }

      System.out.println();
    }

    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("EiDQf", "FTJeiq");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("dT", "WBAya");
    }
    else {
      Log.d("JpzHpq", "lI");
    }
  }
}
