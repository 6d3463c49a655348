/*
 * Prints fixed demonstration output to standard output: a 3 by 4 multiplication table, running
 * sums of the odd numbers up to 10, and collections filled by helper calls and then walked or
 * drained. No method reads its parameters, and no fields exist, so each method works only on its
 * own locals. Several methods only build library objects or write debug log lines. Calls run one
 * way: callPrintMatrixItems calls printAllItems, logAndFail calls failWithException, and
 * logAndDrainStack calls logMessage before draining its own stack.
 */
package com.next.app.emtead13n;

import compose.ComposeHelpers;

import keys.KeyFormatter;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {
            
  /**
   * Prints the 3 by 4 table, then prints the list built by the loop below, one element per line.
   */
  public void printAllItems(
      int count,
      float ratio,
      String text
  ) {
    new ArrayList();
    Manifest manifest = new Manifest();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    Date date = new Date();
    int rows = 3;
    int cols = 4;
    // Array.newInstance with two lengths gives a zero-filled rows by cols int array, so every cell
    // exists before the loop writes it.
    int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);
    int[] rowValues;

    for(int row = 0; row < rows; ++row) {
     for(int col = 0; col < cols; ++col) {
       rowValues = matrix[row];
       int next = col + 1;
       // Each cell holds (row + 1) * (col + 1); for row 2, col 3 that is 3 * 4 = 12, the last and
       // largest value.
       rowValues[col] = (row + 1) * next;
       PrintStream out = System.out;
       // Each value goes out with a space after it, so a row reads 1 2 3 4, and the println after
       // the inner loop ends the line.
       AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
     }

      System.out.println();
    }

    ArrayList items = new ArrayList();
    int index = 0;

    // The index moves only through the value fi.iO returns; once that value reaches 10 the list is
    // printed and the method returns.
    while(true) {
      int limit = 10;
      if (index >= limit) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
          // The cast needs every element to be a String, or a ClassCastException stops the
          // printing.
          String item = (String)iterator.next();
          PrintStream out = System.out;
          out.println(item);
        }

        return;
      }

      index = fi.iO("String", index, items, index, 1);
    }
  }

  public void printMatrixAndSum(
      boolean first,
      boolean second,
      float ratio
  ) {
    new ArrayList();
    Manifest manifest = new Manifest();
    Hashtable table = new Hashtable();
    Log.d("c", "MpbmeGRCwCwhnr");
    int rows = 3;
    int cols = 4;
    int[][] matrix = (int[][]) Array.newInstance(int.class, rows, cols);
    int number = 0;

    int current;
    for(current = 0; current < rows; ++current) {
      for(int col = 0; col < cols; ++col) {
        int[] rowValues = matrix[current];
        int next = col + 1;
        rowValues[col] = (current + 1) * next;
        PrintStream out = System.out;
        AppUtils.appendAndPrint(new StringBuilder(), matrix[current][col], " ", out);
      }

      System.out.println();
    }

    // current is reset and reused as the running total of the odd numbers 1 to 9, so the printed
    // values are 1, 4, 9, 16 and 25; number ends at 11.
    for(current = 0; number <= 10; ++number) {
      if (number % 2 != 0) {
        int sum = current + number;
        current = sum;
        PrintStream out = System.out;
        out.println(current);
      }
    }

  }

  public void callPrintMatrixItems(
      double value,
      boolean flag
  ) {
    // Ignores both parameters and passes fixed arguments, which printAllItems does not read
    // either.
    printAllItems(7976, 0.5183864F, "MIl");
  }

  public void logAndFail(
      int first,
      int second,
      long start,
      long end,
      int count,
      long timestamp,
      long duration,
      String text,
      long size
  ) {
    new JarException();
    Log.d("UrLJrGHZTMBBsN","dvFbZHx");
    // Delegates to failWithException with fixed arguments; none of this method's parameters are
    // used.
    failWithException(2.6203733079218487, 0.3203567945777418, 0.31883705F, -7.695538969043031);
  }

  public void drainStack(
      int count,
      long timestamp,
      String text
  ) {
    Stack stack = new Stack();
    int index = 0;

    while(true) {
      int limit = 10;
      if (index >= limit) {
        // Popping returns the most recently pushed element first, so items print in reverse of
        // push order and the stack is left empty.
        while(!stack.isEmpty()) {
          PrintStream out = System.out;
          String item = (String) stack.pop();
          out.println(item);
        }

        return;
      }

      // The returned value becomes the next index, and the loop ends once it reaches 10.
      index = Ux_2.iO("String", index, stack, index, 1);
    }
  }

  public void logMessage(
      float ratio,
      double first,
      double second,
      int count,
      boolean flag,
      int size,
      String text
  ) {
    Log.d("Ju","QE");
  }

  public void logTimeComparison(
      boolean flag
  ) {
    SimpleDateFormat firstFormat = new SimpleDateFormat();
    SimpleDateFormat secondFormat = new SimpleDateFormat();
    SimpleDateFormat thirdFormat = new SimpleDateFormat();
    SimpleDateFormat fourthFormat = new SimpleDateFormat();
    SimpleDateFormat fifthFormat = new SimpleDateFormat();
    JarException jarException = new JarException();
    Date date = new Date();
    JarException otherJarException = new JarException();
    SimpleDateFormat lastFormat = new SimpleDateFormat();
    try {
      new Exception("ADXrL");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    // The branch depends on how the clock moved since start: earlier only if the system time was
    // set back, equal within the same millisecond, later otherwise; each branch logs a different
    // fixed message.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      Log.d("suxCirZv_fhDP","FmYirqtjzNPOD_p");
    } else if (System.currentTimeMillis() == start) {
      Log.d("ClwyDst","KuINerJCEZeX");
    } else {
      Log.d("LcwRt","OqlMA_HLzS_aw");
    }
  }

  public void logAndDrainStack(
      boolean flag,
      double first,
      int count,
      double second,
      double third,
      long start,
      long end
  ) {
    DecimalFormat format = new DecimalFormat();
    Date date = new Date();
    ArrayList list = new ArrayList();
    Log.d("ADY","sNymSZcIsLoEI");
    // Logs through logMessage first, then repeats the fill-and-pop sequence of drainStack on a new
    // stack.
    logMessage(-3.845445F, -0.35284094426592283, 1.061407703463146, 9684, true, 6198, "VpBWobYT");
    Stack stack = new Stack();
    int index = 0;

    while(true) {
      int limit = 10;
      if (index >= limit) {
        while(!stack.isEmpty()) {
          PrintStream out = System.out;
          String item = (String) stack.pop();
          out.println(item);
        }

        return;
      }

      index = Ux_2.iO("String", index, stack, index, 1);
    }
  }

  public void createMapAndFormat(
      long timestamp,
      boolean first,
      boolean second,
      int count,
      double value
  ) {
    HashMap map = new HashMap();
    Manifest manifest = new Manifest();
    new DecimalFormat();
  }

  public void failWithException(
      double first,
      double second,
      float ratio,
      double third
  ) {
    new ArrayList();
    new SimpleDateFormat();
    new DecimalFormat();

    try {
      Exception exception = new Exception("rAJLtNBzsEewz");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void printMapEntries(
      long timestamp,
      float ratio,
      int count
  ) {
    HashMap firstMap = new HashMap();
    HashMap secondMap = new HashMap();
    HashMap thirdMap = new HashMap();
    HashMap fourthMap = new HashMap();
    HashMap fifthMap = new HashMap();
    HashMap sixthMap = new HashMap();
    Log.d("yliCYkVtyiPfXw","zXHjUC");

    try {
      new Exception("f_KMUvGJK");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    int number = 1;
    int sum = 0;

    // Adds the odd numbers 1, 3, 5, 7 and 9, printing each running total: 1, 4, 9, 16, 25.
    for(; number <= 10; ++number) {
      if (number % 2 != 0) {
        sum += number;
        PrintStream out = System.out;
        out.println(sum);
      }
    }

    HashMap map = new HashMap();
    int index = 0;

    // Each pass builds a key from Key and the index with KeyFormatter.appendInt and passes it, the
    // map and the index to ComposeHelpers.putAndAdd, whose return value becomes the next index.
    while(index < 10) {
      String key = KeyFormatter.appendInt("Key", index);
      index = ComposeHelpers.putAndAdd(index, map, key, index, 1);
    }

    // HashMap iteration order is unspecified, so the entries may print in any order, each in its
    // key=value form.
    Iterator iterator = map.entrySet().iterator();

    while(iterator.hasNext()) {
      Object entry = iterator.next();
      PrintStream out = System.out;
      out.println(entry);
    }
  }

  public void createFormatAndMap(
      int count,
      String text,
      int size,
      float ratio
  ) {
    SimpleDateFormat format = new SimpleDateFormat();
    HashMap map = new HashMap();
  }

  public void createList(
      int count,
      float ratio
  ) {
    new ArrayList();
  }

  public void createDates(
      String text,
      float ratio,
      double value,
      long timestamp,
      float scale
  ) {
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    Date date = new Date();
    new Date();
    Date lastDate = new Date();
  }
}
