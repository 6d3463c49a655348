/*
 * Demonstration routines that print fixed sequences to System.out and write debug log lines. They
 * repeat a few patterns: a 3 by 4 product grid, running sums of the odd numbers from 1 to 10, a
 * sum that stops once it reaches 5, draining a Stack to the console, and comparing two clock
 * reads. No method calls another and there are no fields, so calls can come in any order.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;
import app.diag.ArrayUtil;
import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleReport {
   public void printGrid(double value, boolean enabled, float ratio, long timestamp, double offset, String text, long duration, boolean visible) {
      // Array.newInstance with dimensions 3 and 4 yields a zero-filled int[3][4], and every cell
      // is overwritten below before it is printed.
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

      for (int row = 0; row < 3; row++) {
         int next;
         for (int col = 0; col < 4; col = next) {
            int[] cells = matrix[row];
            next = col + 1;
            // next is col + 1, so the cell holds (row + 1) * (col + 1), and next also advances the
            // loop; rows print as 1 2 3 4, 2 4 6 8, 3 6 9 12.
            cells[col] = (row + 1) * next;
            PrintStream out = System.out;
            AppUtils.printAppended(new StringBuilder(), matrix[row][col], " ", out);
         }

         // Ends each grid row with a line break.
         System.out.println();
      }
   }

   public void logSumOdd() {
      new Date();
      new ArrayList<>();
      new JarException();
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         // Only odd i add to sum, and the total prints after each addition: 1, 4, 9, 16, 25.
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

      Log.d("nEq_YmOweQyQ", "g");
   }

   public void sumOddAndPopStack(boolean enabled, int count, long timestamp, int index, double value) {
      int position = 0;
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

      Stack stack = new Stack<>();

      // position takes each value the call returns, and the empty loop stops once that value is 10
      // or more.
      for (; position < 10; position = Ux_2.iO("String", position, stack, position, 1)) {}

      while (!stack.isEmpty()) {
         // Pops until empty, so entries print newest first and the stack ends empty; an entry that
         // is not a String makes the cast throw ClassCastException.
         System.out.println((String) stack.pop());
      }
   }

   public void touchDates(String text, double value, double offset, double scale, boolean enabled, String label, boolean visible, String suffix, boolean active) {
      new Date();
      new Date();
   }

   public void sumUntilFive(double value, float ratio, boolean enabled) {
      new Date();
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         sum += i;
         // Totals run 1, 3, 6, so the loop breaks at i = 3 and 6 is printed, never 55.
         if (sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
   }

   public void compareTimeAndPopStack(int count, boolean enabled, int index, long timestamp, float ratio, String text, float scale) {
      new SimpleDateFormat();
      new Hashtable<>();
      new HashMap<>();
      new DecimalFormat();
      long currentTimeMillis = System.currentTimeMillis();
      // Two clock reads: the first branch runs only if the clock stepped back between them, the
      // second when both fall in the same millisecond, the third when time moved forward.
      if (System.currentTimeMillis() < currentTimeMillis) {
         Log.d("vtfqoYnR_srlZ", "sx");
      } else if (System.currentTimeMillis() == currentTimeMillis) {
         Log.d("BVCaGnaa_JKb", "bWPJ");
      } else {
         Log.d("WrKr_rUTevOFrOL", "dLBthAqR");
      }

      // Starts from the stack IntrinsicMeasures.newStack returns rather than an empty one, so
      // anything it already holds is popped and printed too.
      Stack stack = IntrinsicMeasures.newStack("o_BUa", "BJ");

      for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}

      while (!stack.isEmpty()) {
         System.out.println((String) stack.pop());
      }
   }

   public void checkTimeOrder(long timestamp, long duration, int count, long delay, long interval, int limit) {
      new DecimalFormat();
      new Date();
      new Manifest();
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis) {
         Log.d("gkCmuDCMUf", "FPZo");
      } else if (System.currentTimeMillis() == currentTimeMillis) {
         Log.d("q", "YTcRxgKLOi_x");
      } else {
         Log.d("WZAXJuHWK", "GeHR");
      }

      Stack stack = new Stack<>();

      for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}

      while (!stack.isEmpty()) {
         System.out.println((String) stack.pop());
      }
   }

   public void printGridAndLog(int count, float ratio, int index, float scale) {
      new JarException();
      new Date();
      new JarException();
      new Date();
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

      for (int row = 0; row < 3; row++) {
         int next;
         for (int col = 0; col < 4; col = next) {
            int[] cells = matrix[row];
            next = col + 1;
            cells[col] = (row + 1) * next;
            PrintStream out = System.out;
            AppUtils.printAppended(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }

      // Written only after all three grid rows are printed.
      Log.d("PYnag", "L_BWkDOwpbTXfqF");
   }

   public Properties newProperties(long timestamp, long duration, long delay, boolean enabled) {
      new Date();
      new DecimalFormat();
      Log.d("EmXE_BqOgGDI", "vtZxNmvaJAYTa");
      // Returns a new, empty Properties on each call.
      return new Properties();
   }

   public void printGridAfterInit() {
      // Called on every invocation, before the grid is built.
      ArrayUtil.initDefaults();
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

      for (int row = 0; row < 3; row++) {
         int next;
         for (int col = 0; col < 4; col = next) {
            int[] cells = matrix[row];
            next = col + 1;
            cells[col] = (row + 1) * next;
            PrintStream out = System.out;
            AppUtils.printAppended(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }
   }

   public void logHashtableState(int count, double value, boolean enabled, String text, float ratio, boolean visible) {
      new Hashtable<>();
      new SimpleDateFormat();
      new ArrayList<>();
      new JarException();
      Log.d("XjQhGJGeX", "L_hLoSRn");
   }

   public void doNothingFloat(float ratio, long timestamp, float scale) {
   }

   public void createList() {
      new ArrayList<>();
   }

   public void createParsers(double value, double offset, boolean enabled, long timestamp) {
      new Hashtable<>();
      new SimpleDateFormat();
   }
}
