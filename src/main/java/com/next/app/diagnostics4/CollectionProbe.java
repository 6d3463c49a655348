/*
 * Prints small fixed patterns to standard output and writes Android debug log lines; each public
 * method stands alone, and none of them share fields or need a call order. The recurring shapes
 * are a running sum of the odd numbers from 1 to 10, a 3×4 multiplication table, a collection
 * filled by a helper-driven loop and then printed through an iterator, and a clock check. The
 * clock check logs one of three messages depending on how later readings of
 * System.currentTimeMillis compare with a first reading. Results go only to System.out and Log,
 * and sumOddTwice is the only method that returns a value.
 */
package com.next.app.diagnostics4;

import helpers.ComposeHelpers;

import text.StringConcat;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {
  public void sumOddWithDecimals(long time, float ratio) {
    new HashMap();
    new Manifest();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    int limit = 10;
    int sum = 0;
    // Only odd numbers add to the sum, so the printed running totals are 1, 4, 9, 16 and 25; the
    // final sum of 25 is neither returned nor stored.
    for(int number = 1; number <= limit; ++number) {
      if(number % 2 != 0) {
        int next = number + sum;
        sum = next;
        System.out.println(next);
      }
    }
  }

  public void failAndPrintMatrix(long time, double amount, boolean enabled) {
    // the exception is only constructed, never thrown
    try {
      new Exception("sYmkD_mh");
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }

    // The first reading is compared with fresh calls. The less-than branch runs only if the wall
    // clock stepped backwards in between, the equal branch runs when the calls land in the same
    // millisecond, and the else branch runs otherwise. The equality test makes a third call, so
    // the branch chosen depends on when each call lands.
    long currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("CeTN", "UVvMZilqKU");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("HLfnclzwV", "BDSgGtG_pP");
    }
    else {
      Log.d("aDdgcVjLlJDl", "LooPfwKw");
    }

    int rows = 3;
    int columns = 4;
    int[][] matrix = new int[rows][columns];
    int row;
    for(row = 0; row < rows; ++row) {
      int column;
      for(column = 0; column < columns; ++column) {
        // Each cell holds (row + 1) × (column + 1), so the printed rows are 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12, each with a trailing space before the newline.
        matrix[row][column] = (row + 1) * (column + 1);
        System.out.print(matrix[row][column] + " ");
      }

      System.out.println();
    }
  }

  public void printThreeMatrices(float ratio, String label, double amount, boolean enabled) {
    var map = new HashMap();
    int index;
    // The loop body is empty and all work happens in the update expression, whose return value
    // becomes the next index, so the loop only ends once that helper returns 10 or more.
    for(index = 0; index < 10; index = ComposeHelpers.putAndIncrement(index, map, StringConcat.concat("Key", index), index, 1)) {
    }

    // Entries print in HashMap iteration order, which is not insertion order, so the key order in
    // the output is not fixed.
    Iterator iterator = map.entrySet().iterator();
    while(true) {
      if(!iterator.hasNext()) {
        break;
      }
      else {
        System.out.println(iterator.next());
      }
    }

    int rows = 3;
    int columns = 4;
    int[][] firstMatrix = new int[rows][columns];
    int row;
    for(row = 0; row < rows; ++row) {
      int column = 0;
      while(column < columns) {
        firstMatrix[row][column] = (row + 1) * (column + 1);
        System.out.print(firstMatrix[row][column] + " ");
        ++column;
      }

      System.out.println();
    }

    // The second table uses the same formula and bounds as the first, so the same three rows print
    // twice in a row.
    int[][] secondMatrix = new int[rows][columns];
    for(row = 0; row < rows; ++row) {
      for(int column = 0; column < columns; ++column) {
        secondMatrix[row][column] = (row + 1) * (column + 1);
        System.out.print(secondMatrix[row][column] + " ");
      }

      System.out.println();
    }
  }

  public void failWithLogs(boolean enabled, boolean visible, float ratio, float scale, int count, long time, float weight) {
    new Manifest();
    new ArrayList();
    // the exceptions are only constructed, never thrown
    try {
      new Exception("zwLYjlW");
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }

    Log.d("DUsXWLBPgiIJNx", "BEKjJEpSZ");
    // The method returns from inside this try; the catch only wraps an exception raised there in a
    // RuntimeException, with the original as its cause.
    try {
      new Exception("Ezo");
      return;
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void printMatrixWithJars(float ratio, int count, float scale, double amount, String label, double rate, double offset, float weight, double factor) {
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new Manifest();
    int rows = 3;
    int columns = 4;
    int[][] matrix = new int[rows][columns];
    int row;
    for(row = 0; row < rows; ++row) {
      int column;
      for(column = 0; column < columns; ++column) {
        matrix[row][column] = (row + 1) * (column + 1);
        System.out.print(matrix[row][column] + " ");
      }

      System.out.println();
    }
  }

  public void allocateListAndDate(float ratio, String label, int first, int second) {
    new ArrayList();
    new Date();
  }

  public void printTwoLists(boolean enabled, float ratio, double amount, long time) {
    var firstList = new ArrayList();
    int index;
    for(index = 0; index < 10; index = fi.iO("String", index, firstList, index, 1)) {
    }

    Iterator iterator = firstList.iterator();
    while(true) {
      if(!iterator.hasNext()) {
        break;
      }
      else {
        // Each element is cast to String as it is printed, so an element of any other type would
        // throw ClassCastException here.
        System.out.println(((String)iterator.next()));
      }
    }

    var secondList = new ArrayList();
    // The second list is filled and printed the same way, reusing the index and iterator variables
    // from the first pass.
    for(index = 0; index < 10; index = fi.iO("String", index, secondList, index, 1)) {
    }

    iterator = secondList.iterator();
    while(true) {
      if(!iterator.hasNext()) {
        break;
      }
      else {
        System.out.println(((String)iterator.next()));
      }
    }
  }

  public void logTwoClockChecksWithJar(double amount, boolean enabled, float ratio, float scale, float weight, int count, long time, double rate) {
    new JarException();
    new ArrayList();
    new ArrayList();
    new DecimalFormat();
    // Two independent clock checks run one after the other, and each logs exactly one of its three
    // messages, so a completed call writes two log lines.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("TbgFNHTbr", "RNIKF");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("WbfHxKc", "ozrosr_znDU");
    }
    else {
      Log.d("NoP", "PhKstVhTJRpB");
    }

    currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("WE", "yegSvgdJpbO");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("EWM", "zmlKIaRMDY");
    }
    else {
      Log.d("lPbYkUREBDAQ", "Cy");
    }
  }

  public void popStackAndLog(double amount, float ratio, long start, float scale, long end, double rate, long delay, String label) {
    new HashMap();
    new Hashtable();
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("o_ArnXdogHAvF", "NDqtRt");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("SQBmuWbZ_JAHzqC", "NRRLPN_xFYFll");
    }
    else {
      Log.d("GAOYqIN", "iytmWnq");
    }

    // Only odd entries print, giving 1, 3 and 5.
    var numbers = new int[]{1, 2, 3, 4, 5};
    int index;
    for(index = 0; index < 5; ++index) {
      int number = numbers[index];
      if(number % 2 != 0) {
        System.out.println(number);
      }
    }

    var stack = new Stack();
    for(index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
    }

    // Stack pops the most recently pushed element first, so elements print in the reverse of their
    // push order, and the loop leaves the stack empty.
    while(!stack.isEmpty()) {
      System.out.println(((String)stack.pop()));
    }

    currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("PFnlJpxeV", "CoOFQotTH");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("URFSEUhdDa", "XCwtGL");
    }
    else {
      Log.d("IqFbG", "XOVKwd");
    }
  }

  public void prepareAndLogClock(double amount, String label, boolean enabled, float ratio) {
    // IntrinsicMeasures.prepare runs before the clock check, so an exception it throws skips the
    // logging below.
    IntrinsicMeasures.prepare();
    // the exception is only constructed, never thrown
    try {
      new Exception("mPGGFAvMjYDPWy");
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }

    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("VIiHVAjbS", "nWeDzFI");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("rubOJArjxcm", "DNfUmKTxuIhhxh");
    }
    else {
      Log.d("YhwhrbvJa", "Y_DiwfHHoa_Ghw");
    }
  }

  public void allocateListAndMaps(boolean enabled, int count, double amount, double rate, float ratio, int index, boolean visible) {
    new ArrayList();
    new HashMap();
    new HashMap();
  }

  public void logClockWithDate(boolean enabled) {
    new Date();
    new HashMap();
    new DecimalFormat();
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("asSdrLfhEc", "UznzsGnwvsF");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("TuHTdjPGOP", "EeYMbxdHkqi");
    }
    else {
      Log.d("o", "XJoJxvM");
    }
  }

  public String sumOddTwice(int count, long time, int index, boolean enabled, double amount) {
    new Manifest();
    new Date();
    new JarException();
    int counter = 0;
    int number = 1;
    int firstSum = 0;
    // Both loops print the same running totals 1, 4, 9, 16, 25; the second loop uses number,
    // declared above with value 1, as its counter.
    for(int odd = 1; odd <= 10; ++odd) {
      if(odd % 2 != 0) {
        firstSum += odd;
        System.out.println(firstSum);
      }
    }

    int secondSum = 0;
    for(; number <= 10; ++number) {
      if(number % 2 != 0) {
        secondSum += number;
        System.out.println(secondSum);
      }
    }

    // Runs 79 empty iterations, leaving counter at 79.
    for(; counter < 79; ++counter) {
    }

    // Returns a newly constructed String rather than either sum.
    return new String();
  }

  public void allocateManifest(boolean enabled, boolean visible, float ratio, double amount, int count, double rate, double offset) {
    new Manifest();
  }
}
