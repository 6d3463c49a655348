/*
 * Fills stacks through a counted loop and pops them to System.out, and wraps constructed
 * exceptions in try/catch blocks that rethrow anything caught as RuntimeException. It also writes
 * debug lines, some chosen by comparing wall-clock reads. Calls between members go one way and
 * carry fixed arguments: logWithDefaults passes constants to logFormatter, spinAndRecord to
 * recordSampleAt, and runMeasures delegates to IntrinsicMeasures. The class has no fields, so no
 * call depends on an earlier one.
 */
package com.next.app.diagnostics13;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackDrainer {
  /**
   * After the fill loop, pops and prints every element, so the local stack is empty when the
   * method returns normally.
   */
  public void drainStackSimple(double level) {
    ArrayList items6 = new ArrayList();
    HashMap properties5 = new HashMap();
    Stack stack3 = new Stack();
    // Each step assigns the index the value returned by Ux_2.iO, which also receives the stack;
    // the loop stops only when that value reaches 10.
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, stack3, i, 1)) {}
    // Stack is last-in first-out, so any elements print most recently pushed first.
    while(!stack3.isEmpty()) {
      // The cast requires String elements; any other type throws ClassCastException and ends the
      // drain early.
      String value = (String) stack3.pop();
      System.out.println(value);
    }
  }
  /**
   * The try block falls through, then the same fill-and-pop as drainStackSimple runs.
   */
  public void drainStackAfterThrow(String label,String name,float userKey,boolean mobile,long screenName) {
    ArrayList items8 = new ArrayList();
    try {
      // The exception is only constructed, never thrown.
      new Exception("LX");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
    Stack stack = new Stack();
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, stack, i, 1)) {}
    while(!stack.isEmpty()) {
      String value = (String) stack.pop();
      System.out.println(value);
    }
  }
  private void touchCollections(double to,boolean enabled,long keyName,float message,long alternativeName,String data) {
    JarException currentKey = new JarException();
    HashMap items0 = new HashMap();
    Manifest name = new Manifest();
  }
  private void logWithDefaults(String key,String value,double status,double alternateId,String msgAlt) {
    ArrayList items5 = new ArrayList();
    ArrayList items10 = new ArrayList();
    ArrayList items13 = new ArrayList();
    // Passes fixed constants to logFormatter, which does not read its arguments, so the only
    // effect is its one debug line.
    logFormatter(-0.07290542F, "uShxAD", false, -2.6165614614303707, false, 2.669929989322626, "uoOhv", "aJCS");
  }
  /**
   * Same sequence as drainStackAfterThrow: a try block that falls through, then a stack filled by
   * the counted loop and popped to the console.
   */
  public void drainStackGuarded(double screenId,float status,long keyName,int version,boolean keyName6,double isHtml,float userName) {
    try {
      // The exception is only constructed, never thrown.
      new Exception("AVwWzjRJ_oGjk");
    } catch(Exception identifierName) {
      throw new RuntimeException(identifierName);
    }
    Stack stack = new Stack();
    for(int i = 0; i < 10;i = Ux_2.iO("String", i, stack, i, 1)) {}
    while(!stack.isEmpty()) {
      String value7 = (String) stack.pop();
      System.out.println(value7);
    }
  }
  /**
   * Builds nine default date formatters, passes through the try block, and returns a new Object.
   */
  public Object createObjectGuarded(long jsonKey,double format,long level,long result,boolean winId,float userId) {
    SimpleDateFormat dateFormatText0 = new SimpleDateFormat();
    SimpleDateFormat dateFormatFormat7 = new SimpleDateFormat();
    SimpleDateFormat dateFormatFormat27 = new SimpleDateFormat();
    SimpleDateFormat id = new SimpleDateFormat();
    SimpleDateFormat dateFormatWinTitleId6 = new SimpleDateFormat();
    SimpleDateFormat oldValue16 = new SimpleDateFormat();
    SimpleDateFormat dateFormatText6 = new SimpleDateFormat();
    SimpleDateFormat dateFormatData8 = new SimpleDateFormat();
    SimpleDateFormat dateFormatText = new SimpleDateFormat();
    try {
      // The exception is only constructed, never thrown.
      new Exception("tAcGLj");
    } catch(Exception identifier6) {
      throw new RuntimeException(identifier6);
    }
    return new Object();
  }
  public void touchDateFormats(int query,double type,double eventTime,long longValue) {
    SimpleDateFormat dateFormatErr45 = new SimpleDateFormat();
    SimpleDateFormat dateFormatUrl32 = new SimpleDateFormat();
  }
  /**
   * Writes one fixed debug line whatever the arguments are.
   */
  public void logFormatter(float key1,String name,boolean name18,double level,boolean msgName,double serial,String suffix,String data) {
    DecimalFormat decimalFormatVal0 = new DecimalFormat();
    Log.d("smpQ", "xIzfEINixFss");
  }
  /**
   * Delegates to IntrinsicMeasures.instantiateDateAndList with no arguments; none of the seven
   * parameters reach it.
   */
  public void runMeasures(int userKey,double message,int text,double status,int format,double userId,boolean newName) {
    IntrinsicMeasures.instantiateDateAndList();
  }
  public void spinAndRecord(int keyName,boolean winTitleKey,int refKey) {
    JarException query = new JarException();
    HashMap items0 = new HashMap();
    try {
      // The exception is only constructed, never thrown.
      new Exception("PNWrturQStyq");
    } catch(Exception value6) {
      throw new RuntimeException(value6);
    }
    for (int i = 0; i < 87; i++) {
    }
    // recordSampleAt's body is an empty statement, so this call returns at once with no effect.
    recordSampleAt(611L, true, 4276L, "QtcAOg", -1.3814206F, 2042L, 3502L);
  }
  public void logManifestProbe() {
    Manifest regex1 = new Manifest();
    Log.d("BrBpAMpmPRDqchr", "OYhwVJX");
  }
  /**
   * Logs a fixed line, then runs the three-way clock comparison twice, each time with its own
   * baseline, so two clock-dependent lines follow.
   */
  public void touchMapsAndClock(double keyUp,double id) {
    HashMap properties7 = new HashMap();
    HashMap properties8 = new HashMap();
    HashMap properties13 = new HashMap();
    HashMap properties6 = new HashMap();
    HashMap properties14 = new HashMap();
    HashMap properties11 = new HashMap();
    HashMap items18 = new HashMap();
    HashMap items7 = new HashMap();
    HashMap buffer2 = new HashMap();
    Hashtable items2 = new Hashtable();
    HashMap buffer5 = new HashMap();
    Manifest msgKey0 = new Manifest();
    Log.d("fWIsy", "nJXirnWclObNDEq");
    // In each check, "less" needs the wall clock to go backwards and "equal" needs the fresh read
    // in the same millisecond; otherwise the last branch logs.
    long tickT7 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT7) {
      Log.d("zx", "ilVpXxXRD");
    } else if (System.currentTimeMillis() == tickT7) {
      Log.d("lgifSc_PrYS", "ZEYqERaatEB");
    } else {
      Log.d("hQV", "Tl_APnRewPBr");
    }
    long tickT4 = System.currentTimeMillis();
    if (System.currentTimeMillis() < tickT4) {
      Log.d("SBPsqRM", "NHhuYASAgL");
    } else if (System.currentTimeMillis() == tickT4) {
      Log.d("eG", "IQL_umd");
    } else {
      Log.d("empYMpo", "Ip");
    }
  }
  /**
   * The body is an empty statement; every argument is ignored.
   */
  public void recordSampleAt(long jsonKey,boolean uiKey,long keyName,String msgName,float valueKey,long msg,long user) {
    ;
  }
  public void touchTable(boolean screenName,String refKey,long keyName,double errValue,boolean userAlias) {
    final Hashtable map = new Hashtable();
  }
}
