/*
 * Collects console and debug-log routines: stacks filled through a counted loop and popped to the
 * console, a running sum capped by an early break, three-way wall-clock comparisons, and methods
 * that return newly created String or Properties objects. createProperties is the only method that
 * calls another in the class, passing fixed constants to recordSample, whose body is empty.
 * refreshLibrary and compareClock call out to Ux_2 and mZ. The class has no fields, so the methods
 * share no state.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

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

public class TimerLogger {
  private void touchMapAndTable(int count,String label,boolean enabled,int first,int second,String name,String value) {
    HashMap map = new HashMap();
    Hashtable table = new Hashtable();
  }
  /**
   * Logs one clock-dependent line, then prints the capped running sum.
   */
  public void runTimingCheck() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    SimpleDateFormat dateFormatExtra = new SimpleDateFormat();
    SimpleDateFormat dateFormatBuffer2 = new SimpleDateFormat();
    // Fresh reads in each condition are compared with this baseline: "less" only if the clock went
    // backwards, "equal" only within the same millisecond.
    long tickT0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT0) {
      Log.d("MEnCrLyRpchYVXR", "MjMSvkG");
    } else if (System.currentTimeMillis() == tickT0) {
      Log.d("LPvfSeOtJyD", "RWGGnIv");
    } else {
      Log.d("JO_OYbzylXi_jCP", "tA_S");
    }
    int n = 10;
    int total = 0;
    // Adds 1, 2 and 3, then stops once the total is at least 5, so the loop exits at i=3 and 6 is
    // printed; values of i from 4 to 10 are never added.
    for (int i = 1; i <= n; i++) {
      total += i;
      if (total >= 5) {
        break;
      }
    }
    System.out.println(total);
  }
  public void compareClock(long comparison,String greeting) {
    // The baseline comes from mZ.d() rather than the clock, so the branch taken depends on how
    // that value compares with the current wall time.
    long tickT1 = mZ.d();
    if (System.currentTimeMillis() < tickT1) {
      Log.d("IhbKVxUP", "nGzGa");
    } else if (System.currentTimeMillis() == tickT1) {
      Log.d("n", "fOxiqm");
    } else {
      Log.d("biKSttTCIH", "TPTQxXU_pQAm");
    }
  }
  public void drainStackLoop(double amount,int count,float numberKey,boolean isMobile,int index,boolean isRobot,float rotation,int id) {
    JarException buffer = new JarException();
    Stack items0 = new Stack();
    // The index takes the value returned by Ux_2.iO, which also receives the stack; the loop ends
    // once that value reaches 10.
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, items0, i, 1)) {}
    // Pops until empty, so any elements print most recently pushed first.
    while(!items0.isEmpty()) {
      String value = (String) items0.pop();
      System.out.println(value);
    }
  }
  /**
   * Same fill-and-pop as drainStackLoop, followed by one fixed debug line.
   */
  public void drainStackAndLog(String label,boolean data,boolean selected,long serial,int majorVersion,boolean index,double nextId,long id,double prev) {
    JarException identifier = new JarException();
    DecimalFormat width = new DecimalFormat();
    Stack sentinelValue = new Stack();
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, sentinelValue, i, 1)) {}
    while(!sentinelValue.isEmpty()) {
      String value = (String) sentinelValue.pop();
      System.out.println(value);
    }
    Log.d("oWGRxOt", "cxUmXl");
  }
  public void logProbe(int code,long user,String message) {
    Log.d("jqFSfnV", "w_uxEAySPdRf");
  }
  public void logClockOrder(double offset,String value) {
    HashMap map3 = new HashMap();
    SimpleDateFormat dateFormatHost2 = new SimpleDateFormat();
    // Picks one of three log lines by comparing two further clock reads with this baseline.
    long tickT2 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT2) {
      Log.d("LdJjvRbPbSw", "hv_JvXzMm");
    } else if (System.currentTimeMillis() == tickT2) {
      Log.d("xOBqBtCqdGwuIuf", "yQiVFWrEuiIbAJ");
    } else {
      Log.d("WyAwaEPgEaayCl", "s");
    }
  }
  /**
   * Drains a stack like drainStackLoop, logs once, and returns new String(), which is a distinct
   * object on every call.
   */
  public String emptyText(float expId,double query,boolean internal,double nextMessageId,double attribute) {
    ArrayList list2 = new ArrayList();
    Stack stringValue0 = new Stack();
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, stringValue0, i, 1)) {}
    while(!stringValue0.isEmpty()) {
      String value = (String) stringValue0.pop();
      System.out.println(value);
    }
    Log.d("EJdBm", "eiTZxSCN");
    return new String();
  }
  /**
   * Logs once, calls recordSample with fixed constants, whose empty body records nothing, and
   * returns a new empty Properties.
   */
  public Properties createProperties(int line,long amount,boolean data,float refKey,float index) {
    Manifest buffer0 = new Manifest();
    Manifest manifest2 = new Manifest();
    JarException manifest = new JarException();
    Log.d("ZZLKE_GkVdtQIJ", "yV");
    recordSample(1965L, true, 4582L, 1.9308869F, 8777, 0.03564334F, "URWCXp", -2.0715450447626025, -1.0017180453803363);
    return new Properties();
  }
  public void touchDateAndMap(int key) {
    HashMap buffer2 = new HashMap();
    Date dateValue1 = new Date();
  }
  public void refreshLibrary(boolean isXml,boolean isHtml,double priceKey,String alternativeKey,float scale,int positionKey,float offset,String id,long score) {
    // Delegates to Ux_2.Gx() with no arguments; none of the nine parameters are used.
    Ux_2.Gx();
  }
  public void allocateDates(float offset,float weight,double query,long lon,float volume,String buffer0,boolean greeting) {
    Date dateValue0 = new Date();
    SimpleDateFormat dateFormatId3 = new SimpleDateFormat();
    JarException msg = new JarException();
  }
  public void noOpFlag(boolean greeting) {
    ;
  }
  /**
   * The body is an empty statement, so every argument is ignored.
   */
  public void recordSample(long user,boolean flag,long longValue,float prefix,int serial,float sessionId,String id,double eventCode,double movement) {
    ;
  }
}
