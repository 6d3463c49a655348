/*
 * Demonstration routines that print fixed sequences to System.out and write debug log lines, using
 * the patterns of the report routines: odd running sums, a 3 by 4 product grid, a sum capped at 5,
 * and draining a Stack or a list. Four methods form a chain, callSumUntilLimit to sumUntilLimit to
 * runMatrixSetup to printMatrixWithSum. One top call therefore prints the odd sums, the grid and
 * finally 6. There are no fields, so nothing carries over between calls.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class SampleWorkflow {
   public void popStackItems(double value, float ratio, double offset, float scale, int count) {
      new JarException();
      new JarException();
      new DecimalFormat();
      new DecimalFormat();

      try {
         new Exception("KTuCDABgysi");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Stack stack = new Stack<>();
      // The counter is not incremented here; i takes each value the call returns, and the loop
      // ends once that value is 10 or more.
      for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}

      while (!stack.isEmpty()) {
         // Entries print newest first; any entry that is not a String makes this cast throw
         // ClassCastException.
         System.out.println((String) stack.pop());
      }
   }

   public void doNothing(String text, boolean enabled, double value, int count, long timestamp, int index, double offset, boolean visible, int limit) {
      new SimpleDateFormat();
   }

   public void printListItems() {
      ArrayList list = new ArrayList<>();
      int counter = 0;

      // Same loop shape with a list: i takes each returned value until it reaches 10.
      for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}

      Iterator iterator = list.iterator();

      // Walks the list in insertion order, oldest first, unlike the stack drains; each element
      // must be a String.
      while (iterator.hasNext()) {
         System.out.println((String) iterator.next());
      }

      for (; counter < 99; counter++) {}
   }

   public void printMatrixWithSum(boolean enabled, String text, double value, float ratio, String label, int count, double offset, double scale, String suffix) {
      new Hashtable<>();
      new SimpleDateFormat();
      int sum = 0;

      // Prints the odd running sums 1, 4, 9, 16, 25 before the grid.
      for (int i = 1; i <= 10; i++) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

      for (int row = 0; row < 3; row++) {
         int next;
         for (int col = 0; col < 4; col = next) {
            int[] cells = matrix[row];
            next = col + 1;
            // Each cell is (row + 1) * (col + 1), so the last row prints 3 6 9 12.
            cells[col] = (row + 1) * next;
            PrintStream out = System.out;
            AppUtils.printAppended(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }
   }

   public void runLoopTwelve(double value) {
      new SimpleDateFormat();
      int i;

      try {
         new Exception("eLcmcgooFYitbWM");
         // i is assigned inside try, and the catch always throws, so Java's definite-assignment
         // rule accepts the use of i in the loop below.
         i = 0;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      for (; i < 12; i++) {}
   }

   public void sumUntilLimit(long timestamp, boolean enabled, double value, float ratio, boolean visible, boolean active, int count, int limit) {
      // Runs first, so the odd sums and the grid appear before this method's log line and its
      // printed 6.
      this.runMatrixSetup(7604L, "YkYuiyWez", -3.391862F, 5086L, "WMfGbm", false, -0.9121949630777264, 3321);
      Log.d("FEgjmkJFj", "owxAkSa");
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         sum += i;
         // Adds 1, 2, 3 and stops at i = 3, when sum is 6, the first total of at least 5; 6 is
         // printed.
         if (sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
   }

   public void invokeHelper(int count, double value, float ratio, int index, boolean enabled, double offset, int limit, int size) {
      mZ.Gx("OAip", "ilAvh");
   }

   public void printMatrixAndSum(double value, double offset, float ratio, double scale, long timestamp) {
      new Date();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
      int sum = 0;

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

      // Runs after the grid, the reverse of printMatrixWithSum's order, and prints 1, 4, 9, 16,
      // 25.
      for (int i = 1; i <= 10; i++) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }
   }

   public void sumOddAndLog(String text, double value, int count, long timestamp) {
      new JarException();
      new SimpleDateFormat();
      Log.d("Lk", "MSBBQnFBr");
      int sum = 0;

      for (int i = 1; i <= 10; i++) {
         if (i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }
   }

   public void throwAfterLoop(int count, boolean enabled, boolean visible, int limit) {
      new Hashtable<>();

      for (int i = 0; i < 13; i++) {}

      try {
         new Exception("AtTa");
         // The normal path returns from inside try after thirteen empty loop passes.
         return;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void logTwoMessages(String text, int count, int index, long timestamp, String label, int limit) {
      new SimpleDateFormat();
      new ArrayList<>();
      new JarException();
      Log.d("Y", "wafbybrtCQT_lry");
      // The two debug lines are written in this order on every call.
      Log.d("TxIlojtEHGmpJ", "gYTUbn");
   }

   public void callSumUntilLimit(boolean enabled, String text, boolean visible, long timestamp) {
      this.sumUntilLimit(4594L, true, 1.0377784821055211, 3.6295066F, true, true, 6707, 9799);
   }

   public void runMatrixSetup(long timestamp, String text, float ratio, long duration, String label, boolean enabled, double value, int count) {
      int counter = 0;

      for (int i = 0; i < 90; i++) {}

      // This is the only output of runMatrixSetup: one call prints the five odd sums and then the
      // grid.
      this.printMatrixWithSum(true, "TChppEGJu", 2.7094817032566016, 0.0025331974F, "FBCbxkyZ", 3667, 0.9613819841553775, 0.4675706672527715, "gRh");

      for (; counter < 8; counter++) {}
   }

   public void touchDate(long timestamp, long duration, long delay, int count, long interval, String text, String label, float ratio) {
      new Date();
   }
}
