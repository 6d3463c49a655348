/*
 * Prints fixed numeric tables to System.out and writes debug log lines chosen by comparing
 * successive wall-clock reads. Three methods print the same 3x4 grid of row-times-column products,
 * and others print running sums of the odd numbers 1..10 or the odd entries of {1,2,3,4,5}.
 * logClockAndSum is the only method that calls another: it logs a clock-dependent line and then
 * delegates to printOddSumTable. The class has no fields and no method reads its parameters, so
 * call order does not matter.
 */
package com.next.app.diagnostics13;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixReporter {
  /**
   * Logs one of three messages depending on the clock, prints the grid, then returns from inside
   * the try block.
   */
  public void printGrid(boolean data0,long dataKey) {
    // Later reads are compared with this baseline: "less" means the wall clock went backwards,
    // "equal" means the re-read fell in the same millisecond, and anything else takes the final
    // branch.
    long tickT0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT0) {
      Log.d("gGzaEzANya", "cfPaWqao");
    } else if (System.currentTimeMillis() == tickT0) {
      Log.d("SKN", "hJjIfPhjVodC");
    } else {
      Log.d("MTQs", "OXmSmnENTkpitp");
    }
    int[][] rows = new int[3][4];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        // Cell (i, j) holds (i+1)*(j+1), so the first row prints 1 2 3 4 and the third prints 3 6
        // 9 12.
        rows[i][j] = (i + 1) * (j + 1);
        AppUtils.appendAndPrint(new StringBuilder(), rows[i][j], " ", System.out);
      }
      // Closes each row of four cells with a newline.
      System.out.println();
    }
    try {
      // The exception is only constructed, never thrown.
      new Exception("gpqEGjEaZvLyyNY");
      return;
    } catch(Exception query) {
      // Rethrows as RuntimeException with the original as its cause, so callers need no throws
      // clause for checked exceptions.
      throw new RuntimeException(query);
    }
  }
  /**
   * Unlike printGrid, this try block has no return, so control falls through and the grid is
   * printed afterwards.
   */
  public void printGridAfterThrow(long query,long serial,boolean dataReference,double keyName,int dataId) {
    try {
      // The exception is only constructed, never thrown.
      new Exception("eqMCH");
    } catch(Exception userId) {
      throw new RuntimeException(userId);
    }
    int[][] rows = new int[3][4];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        rows[i][j] = (i + 1) * (j + 1);
        AppUtils.appendAndPrint(new StringBuilder(), rows[i][j], " ", System.out);
      }
      System.out.println();
    }
  }
  /**
   * Logs a fixed message, then one clock-dependent message, then prints the odd running sums
   * through printOddSumTable; ref and account are not passed on.
   */
  public void logClockAndSum(int ref,String account) {
    Log.d("z", "RaCWS");
    long tickT1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT1) {
      Log.d("XTkMJOMXpTD", "uQPA_WupN");
    } else if (System.currentTimeMillis() == tickT1) {
      Log.d("IyFpksWT", "hAfyXjvJs");
    } else {
      Log.d("MPk", "pOeDfevcdEOvzux");
    }
    printOddSumTable();
  }
  public void printOddSumTable() {
    DecimalFormat parser = new DecimalFormat();
    Manifest manifestError = new Manifest();
    Hashtable table = new Hashtable();
    // Each comparison below makes its own fresh clock read, so the equality test can fail even
    // when the first re-read matched.
    long tickT3 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT3) {
      Log.d("IYwGBsyfb", "okWLy_OT");
    } else if (System.currentTimeMillis() == tickT3) {
      Log.d("o", "p");
    } else {
      Log.d("igYVDCMGS", "JV_T_mkwc");
    }
    // Running sum of odd i from 1 to 10, printed after each addition: 1, 4, 9, 16, 25.
    int n = 10;
    int sum = 0;
    for (int i = 1; i <= n; i++) {
      if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
      }
    }
  }
  public void logClockBranch(int message,int keyName,double longKey,boolean status,double oldValue,float alias,int itemAttr6) {
    ArrayList values2 = new ArrayList();
    ArrayList values3 = new ArrayList();
    // Picks one of three log lines by comparing fresh clock reads with this baseline.
    long tickT4 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT4) {
      Log.d("NI", "jx_j");
    } else if (System.currentTimeMillis() == tickT4) {
      Log.d("z", "P");
    } else {
      Log.d("CsKMdaFTD", "T");
    }
  }
  /**
   * Prints only the grid, with no logging, clock check or exception wrapping.
   */
  public void printGridOnly(double query,boolean secret,double token,String regexName,int query3) {
    DecimalFormat decimalFormatId = new DecimalFormat();
    Manifest manifestData = new Manifest();
    ArrayList items = new ArrayList();
    int[][] rows = new int[3][4];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        rows[i][j] = (i + 1) * (j + 1);
        AppUtils.appendAndPrint(new StringBuilder(), rows[i][j], " ", System.out);
      }
      System.out.println();
    }
  }
  public void touchFormatAndMap(double value,String label,float scale,long start,boolean enabled,long end) {
    DecimalFormat decimalFormat = new DecimalFormat();
    HashMap items = new HashMap();
  }
  public void touchFormatters() {
    Manifest manifest = new Manifest();
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    DecimalFormat decimalFormat = new DecimalFormat();
    DecimalFormat decimalFormatExtra = new DecimalFormat();
    Hashtable table = new Hashtable();
    for (int i = 0; i < 35; i++) {
    }
  }
  public void touchMapsTriple(int itemRef,long level,float screenId,int userId,String secret,int to) {
    HashMap props = new HashMap();
    HashMap items10 = new HashMap();
    HashMap buffer4 = new HashMap();
  }
  public void printOddArray() {
    Manifest regex6 = new Manifest();
    SimpleDateFormat parser = new SimpleDateFormat();
    // The odd test passes only for 1, 3 and 5, which are printed in array order.
    int[] numbers = new int[] {1, 2, 3, 4, 5};
    for(int i=0; i<numbers.length; i++) {
      if(numbers[i] % 2 != 0) {
        System.out.println(numbers[i]);
      }
    }
  }
  public void logDecimal(int longValue,String serial,boolean index,double alias) {
    HashMap values = new HashMap();
    DecimalFormat decimalFormatPropKey = new DecimalFormat();
    Log.d("sRjLY", "tgFKkVmUzuelm");
  }
  /**
   * Returns a new SimpleDateFormat from the default constructor, a separate object from the parser
   * local built just before it.
   */
  private SimpleDateFormat createFormatter(long content,String desc,boolean id,float message,boolean yId,boolean xId,boolean eventCodeAttr6,double type) {
    HashMap results1 = new HashMap();
    ArrayList values = new ArrayList();
    SimpleDateFormat parser = new SimpleDateFormat();
    ArrayList items = new ArrayList();
    return new SimpleDateFormat();
  }
  /**
   * Writes one fixed debug line; none of the parameters reach the log.
   */
  public void logManifest(float y2,double endKey,int to,boolean winTitleAttr,long result,String friendlyId,boolean index,String attr4) {
    Manifest properties6 = new Manifest();
    JarException refKey = new JarException();
    Log.d("wbhGrGcrts", "Vchl");
  }
  public void sumOddValues(int keyNameKey,int index,long longValue) {
    Hashtable buffer7 = new Hashtable();
    SimpleDateFormat dateFormatContentId = new SimpleDateFormat();
    HashMap items0 = new HashMap();
    // Prints the same odd running sums as printOddSumTable, without the clock-dependent log line.
    int n = 10;
    int sum = 0;
    for (int i = 1; i <= n; i++) {
      if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
      }
    }
  }
}
