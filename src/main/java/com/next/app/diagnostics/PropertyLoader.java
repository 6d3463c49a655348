/*
 * Holds stateless routines that build Properties, formatters, maps and manifests as local objects
 * and report through Android debug logging and standard output. There are no fields, so calls are
 * independent and order-free. Several methods share a three-way wall-clock check that logs one of
 * three lines. One method fills a list through fi.iO and then walks it with an Iterator. The
 * Properties-returning methods each create a new empty instance at return.
 */
package com.next.app.diagnostics;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyLoader {

    public void accumulateUntil(long first, boolean second, float third, boolean fourth) {
        int total = 0;
        for (int i = 0; i < 99; i++) {}
        int n = 1;
        for (n = 1; n <= 10; n++) {
            total= total+n;
            // Worked: total goes 1, then 3, then 6 at n = 3. That meets the >= 5 test, so the loop
            // breaks and 6 is printed.
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
        // The later reads are compared against this baseline. Earlier only happens if the system
        // clock moved back, and equal means the same millisecond. Each test takes its own fresh
        // reading.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("FY_Xb", "Rtv");
        } else if (System.currentTimeMillis() == now) {
            Log.d("FadtK_xdaV", "mH");
        } else { Log.d("sV", "NlpAoXIlS");}
    }

    /**
     * Writes one debug line and returns a new Properties with no entries loaded into it.
     */
    public Properties loadProperties(boolean first, float second, float third, float fourth, boolean fifth, float sixth, long seventh, String eighth) {
        Date currentDate = new Date();
        Manifest manifest = new Manifest();
        Manifest j = new Manifest();
        Log.d("qEMCrMPysw", "YDSr");
        return new Properties();
    }

    public void initFormatMap(int first, boolean second) {
        DecimalFormat mDecimalFormat = new DecimalFormat();
        HashMap<String, String> mIndexMap = new HashMap<>();
    }

    public void logClock(int first, double second, double third, double fourth) {
        Hashtable<String, Long> timerData = new Hashtable<>();
        Manifest mTimer = new Manifest();
        // Same three-way comparison as in accumulateUntil. Exactly one of the three debug lines is
        // written per call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("tuCFrdbvnBN_e", "LDWz");
        } else if (System.currentTimeMillis() == now) {
            Log.d("dbPK", "sXrOqM");
        } else { Log.d("GH", "Nh");}
    }

    /**
     * Logs first, then passes through a try that only constructs an exception. Control therefore
     * continues on to the clock comparison below.
     */
    private void logClockChange(double first, long second, int third, String fourth, double fifth, boolean sixth, boolean seventh, float eighth, double ninth) {
        Date startTime = new Date();
        Hashtable<String, Long> timerData = new Hashtable<>();
        Log.d("x", "cuiUnuNaYof");
        try {
            new Exception("ODeHZle");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("mY", "W");
        } else if (System.currentTimeMillis() == now) {
            Log.d("AcctS", "QWd");
        } else { Log.d("VNWwriHymQJXp", "IsnhReFThRUFioG");}
    }

    public void prepareFormatter(String first, String second, long third, int fourth, int fifth, double sixth, boolean seventh, double eighth) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat();
        Manifest mTimer = new Manifest();
        JarException mTimers = new JarException();
        DecimalFormat mDecimalFormat = new DecimalFormat();
    }

    /**
     * The exception is constructed, not thrown, so the try returns normally and the
     * RuntimeException wrap in the catch is not reached on this path.
     */
    private void failFast(boolean first, String second, long third, boolean fourth, float fifth, float sixth, int seventh, boolean eighth) {
        DecimalFormat mDecimalFormat2 = new DecimalFormat();
        DecimalFormat mTimeFormat = new DecimalFormat();
        HashMap<String, String> mIndexMap = new HashMap<>();
        HashMap<String, String> mFormatMap = new HashMap<>();
        try {
            new Exception("mLN");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDateFormat(double first) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat();
        JarException mTimers = new JarException();
        Log.d("cj", "SnEbEXaDgg");
    }

    public void noOpCheck(float first, boolean second) {
    }

    public void prepareLists(int first, long second, int third, float fourth, boolean fifth, double sixth, long seventh) {
        ArrayList<String> list = new ArrayList<>();
        Manifest mTimer = new Manifest();
    }

    public void drainListAndPrint(String first, String second, int third) {
        ArrayList<String> list = new ArrayList<>();
        // The index advances only through the value fi.iO returns, with the list passed in. The
        // loop stops when that value reaches 10 or more.
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {}
        // Walks the list in insertion order after the fill loop. An empty list prints nothing.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) { String item = iterator.next();
            System.out.println(item);
        }
    }

    public void allocateMaps(float first, double second, long third, float fourth, int fifth, long sixth, long seventh, float eighth, float ninth) {
        Manifest manifest = new Manifest();
        HashMap<String, String> mIndexMap = new HashMap<>();
        HashMap<String, String> mSampleMetrics = new HashMap<>();
        for (int i = 0; i < 40; i++) {}
    }

    /**
     * Every call returns a separate empty Properties, so a caller can modify the result without
     * affecting the result of another call.
     */
    private Properties emptyProperties() {
        return new Properties();
    }

    /**
     * Logs once and returns a new empty Properties. The formatter and manifest locals are dropped
     * on return.
     */
    private Properties createProperties(float first, boolean second, long third, String fourth, int fifth, int sixth) {
        Manifest mTimer = new Manifest();
        SimpleDateFormat mDateFormat = new SimpleDateFormat();
        DecimalFormat mTimeFormat = new DecimalFormat();
        Log.d("Teut", "FcGyByYnuk");
        return new Properties();
    }
}
