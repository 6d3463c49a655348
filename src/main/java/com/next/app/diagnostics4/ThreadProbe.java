/*
 * Holds standalone probe methods that build JDK objects, log debug lines and print; there are no
 * fields, so they can be called in any order. Two methods delegate to siblings with fixed literal
 * arguments. printListAfterSetup calls allocateDateMaps before filling and printing a list, and
 * logAndDelegate logs and then calls the empty doNothingThread. newThreadWithFormat and
 * newBuilderWithClock return fresh objects: an unstarted Thread and an empty StringBuilder.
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

public class ThreadProbe {
  public void allocateFormatMap(double amount, long start, double rate, int count, String label, String name, long end) {
    new DecimalFormat();
    new HashMap();
  }

  public void allocateDateMaps(int first, int second, double amount, long time, String label, double rate, int count, float ratio, int index) {
    new Date();
    new DecimalFormat();
    new HashMap();
    new HashMap();
    new HashMap();
  }

  public void logFormatEvent() {
    new DecimalFormat();
    Log.d("hrIn", "iGjaC");
  }

  public void allocateDates(double amount, boolean enabled) {
    new DecimalFormat();
    new Date();
    new Date();
  }

  public void doNothingThread(int count, boolean enabled, float ratio, String label, String name, String note) {
  }

  public void printListAfterSetup(boolean enabled) {
    new ArrayList();
    // allocateDateMaps reads none of these hex and floating-point literals, so their values have
    // no effect on what follows.
    this.allocateDateMaps(0x1FA5, 0x15FC, -0.08494032806704621, 0x244EL, "sSnyyVC", -1.4360324883403883, 0x1F59, 0.7628367f, 0x1269);
    var list = new ArrayList();
    int index;
    // The loop body is empty; the helper's return value becomes the next index, and the loop stops
    // only once it reaches 10 or more.
    for(index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
    }

    Iterator iterator = list.iterator();
    while(true) {
      if(!iterator.hasNext()) {
        break;
      }
      else {
        // Each element is cast to String, which throws ClassCastException for an element of
        // another type.
        System.out.println(((String)iterator.next()));
      }
    }
  }

  public void logManifestEvent(float ratio, float scale) {
    new Manifest();
    Log.d("npiyArVLe_v", "QYNP");
  }

  public void logTwoClockChecks(long time, int count, boolean enabled, String label, double amount, double rate) {
    new ArrayList();
    new Hashtable();
    new ArrayList();
    // Two separate clock checks, each logging exactly one of three messages, so a completed call
    // writes two log lines.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("zgAKlWnO", "ltxcA");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("dlcOYutMviI", "L_TJXAFl");
    }
    else {
      Log.d("Q_Sj_E_ZlNuYE_C", "GJkKC");
    }

    currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("hgj", "qDLLBE");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("Nd", "aUbzbd");
    }
    else {
      Log.d("rztOUOW", "HY");
    }
  }

  public void logAndDelegate() {
    Log.d("jPCTY", "oxB");
    // doNothingThread has an empty body, so this call adds nothing after the log line.
    this.doNothingThread(0x1992, true, 5.534654f, "FSdK", "JGqRHtQo", "exrMAwGq");
  }

  public void allocateFormatAndMap(String label, String name, boolean enabled, float ratio) {
    new DecimalFormat();
    new HashMap();
  }

  public void allocateJarException(boolean enabled, boolean visible, int count, boolean active, boolean checked, float ratio, String label, double amount, String name) {
    new JarException();
  }

  public void failAfterDateFormat() {
    new SimpleDateFormat();
    // the exception is only constructed, never thrown
    try {
      new Exception("CJM");
      // Returns from inside the try; the catch rethrows anything caught as a RuntimeException with
      // the original as its cause.
      return;
    }
    catch(Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Thread newThreadWithFormat(float ratio, double amount, String label, String name, String note, long time, String tag, float scale) {
    new DecimalFormat();
    new Hashtable();
    return new Thread();
  }

  public StringBuilder newBuilderWithClock() {
    new HashMap();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    // Logs one clock-order message, then returns a new, empty StringBuilder.
    var currentTime = System.currentTimeMillis();
    if(System.currentTimeMillis() < currentTime) {
      Log.d("MK_o", "ZtjXZb_dR_q");
    }
    else if(System.currentTimeMillis() == currentTime) {
      Log.d("bLTcbN", "pgph");
    }
    else {
      Log.d("LWjlp_xz_j", "dyDQfjH");
    }

    return new StringBuilder();
  }
}
