/*
 * Prints a 3 by 4 multiplication table from several methods and a running sum of odd numbers, and
 * offers small factories that return a fresh Date, Properties or empty StringBuilder. No method
 * reads its parameters, and no state is kept between calls. printMatrixAndWrap prints the table
 * itself and then calls printMatrixWithTag, which prints it again. Most of the remaining methods
 * build library objects into locals or write a debug log line.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.animation.acZ;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintUtils {
  private void logDebugInfo(
      double firstValue,
      String text,
      boolean flag,
      double secondValue
  ) {
    JarException jarException = new JarException();
    DecimalFormat format = new DecimalFormat();
    Manifest manifest = new Manifest();
    Manifest otherManifest = new Manifest();
    Log.d("cPZTofDazQLw","PtjOS");
  }

  /**
   * Calls IntrinsicMeasures.instantiateDateAndList, then prints the running sums of the odd
   * numbers up to 10, that is 1, 4, 9, 16 and 25.
   */
  public void printOddSum(
      float value
  ) {
    IntrinsicMeasures.instantiateDateAndList();

    int number = 0;

    int sum;
    for(sum = 0; number <= 10; ++number) {
      if (number % 2 != 0) {
        sum += number;
        System.out.println(sum);
      }
    }

    for(number = 0; number < 79; ++number) {
      ;
    }
  }

  public void createMaps(
  ) {
    DecimalFormat format = new DecimalFormat();
    HashMap firstMap = new HashMap();
    HashMap secondMap = new HashMap();
    HashMap thirdMap = new HashMap();
    HashMap fourthMap = new HashMap();
    JarException jarException = new JarException();
  }

  /**
   * Returns a new empty StringBuilder on each call, so callers never share a builder.
   */
  public StringBuilder buildText(
      boolean first,
      boolean second,
      boolean third,
      long value
  ) {
    Hashtable table = new Hashtable();
    return new StringBuilder();
  }

  public void prepareList(
      int count,
      float x,
      float y,
      String text,
      int size,
      boolean flag
  ) {
    new ArrayList();
    Manifest manifest = new Manifest();
  }

  /**
   * Prints the table, then calls printMatrixWithTag with fixed arguments, so the same twelve
   * values reach standard output twice.
   */
  public void printMatrixAndWrap(
      int count,
      String text,
      long start,
      int size,
      long end,
      double value
  ) {
    DecimalFormat format = new DecimalFormat();
    new DecimalFormat();
    JarException jarException = new JarException();
    new JarException();
    int rows = 3;
    int cols = 4;
    int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);

    for(int row = 0; row < rows; ++row) {
      for(int col = 0; col < cols; ++col) {
        int[] rowValues = matrix[row];
        int next = col + 1;
        // Each cell is (row + 1) * (col + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        rowValues[col] = (row + 1) * next;
        PrintStream out = System.out;
        AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
      }

      System.out.println();
    }
    try {
      new Exception("UhafJSi");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    printMatrixWithTag(
            1990,
            "qrdLb",
            -3.3770227F,
            true,
            4.920731892822187,
            9962L,
            false,
            1.8533783134611728,
            7534
    );
  }

  public void prepareTables(
      float ratio,
      boolean first,
      boolean second,
      boolean third,
      boolean fourth,
      String text,
      boolean fifth
  ) {
    Hashtable table = new Hashtable();
    Hashtable otherTable = new Hashtable();
    JarException jarException = new JarException();
  }

  public void failWithMessage(
      boolean flag,
      String text,
      int count
  ) {
    Hashtable table = new Hashtable();
    new ArrayList();
    new HashMap();
    try {
      new Exception("ziv");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void printMatrix(
      
  ) {
    Date date = new Date();
    HashMap map = new HashMap();
    Date otherDate = new Date();
    
    HashMap otherMap = new HashMap();
    int rows = 3;
    int cols = 4;
    int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);
    int col;

    for(int row = 0; row < rows; ++row) {

      // col is reset to 0 at the start of every row, so each row prints all four cells before the
      // println.
      for(col = 0; col < cols; ++col) {
        int[] rowValues = matrix[row];
        int next = col + 1;
        rowValues[col] = (row + 1) * next;
        PrintStream out = System.out;
        AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
      }

      System.out.println();
    }
  }

  /**
   * Calls acZ.wO with two fixed strings, then prints the same table; none of its nine parameters
   * are read.
   */
  public void printMatrixWithTag(
      int count,
      String text,
      float ratio,
      boolean flag,
      double value,
      long timestamp,
      boolean enabled,
      double scale,
      int size
  ) {
    acZ.wO("mWnvxeEd_uiLKQ","VMvSyZRR");
    int rows = 3;
    int cols = 4;
    int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);

    for(int row = 0; row < rows; ++row) {
      for(int col = 0; col < cols; ++col) {
        int[] rowValues = matrix[row];
        int next = col + 1;
        rowValues[col] = (row + 1) * next;
        PrintStream out = System.out;
        AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
      }

      System.out.println();
    }
  }

  public void logAndCreate(
      boolean first,
      boolean second,
      boolean third,
      double value,
      long timestamp
  ) {
    Manifest manifest = new Manifest();
    HashMap map = new HashMap();
    DecimalFormat format = new DecimalFormat();
    Log.d("JjKZYlZReRS","hHiQGuxWmUXkX");
  }

  /**
   * Returns a Date holding the moment of the call; none of the eight parameters affect it.
   */
  public Date currentDate(
      float ratio,
      boolean flag,
      double value,
      long start,
      long end,
      int count,
      boolean enabled,
      long timestamp
  ) {
    return new Date();
  }

  public void noOp(
  ) {
  }

  /**
   * Returns a new empty Properties with no defaults on each call; the timestamp is not read.
   */
  public Properties newProperties(
      long timestamp
  ) {
    return new Properties();
  }
}
