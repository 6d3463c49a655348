/*
 * Prints odd running sums and the contents of a list and stacks to standard output, and writes
 * fixed messages to the Android log, including three-way checks of whether the wall clock moved
 * between two readings. Several methods only build collections or formatters that are discarded on
 * return. The class has no fields; its internal calls are printOddSums to allocateNumberFormats,
 * logAndPrintSums to sumOddAndLogTime, and logTimingSequence to createBuilder, and none depends on
 * an earlier call having run.
 */
package com.next.app.diagnostics22;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsRunner {
    
    private void logTimeOrdering(boolean shouldPauseWarmup) {
        Date date1 = new Date();
        Hashtable stringIntHashTable = new Hashtable();
        ArrayList intList = new ArrayList();
        ArrayList intList1 = new ArrayList();

        // each block compares the clock with a reading taken just before it
        long liter3 = System.currentTimeMillis();

        // Each test takes its own reading, so the three tests do not see one value: the < branch
        // needs the clock to step backwards, the == branch needs the new reading to fall in the
        // same millisecond, and otherwise else runs, for example when the equality test reads
        // liter3 + 1.
        if (System.currentTimeMillis() < liter3) {
            Log.d("SawOMnLqcr", "XLsEIWF_UlKkVpA");
        } else if (System.currentTimeMillis() == liter3) {
            Log.d("FHBLl_B", "eVYJhx_t_a");
        } else {
            Log.d("TJOfpOl_GsFPbU", "ckxLsaaDEC");
        }

        // Same pattern with a fresh baseline; the blocks are independent and each logs exactly one
        // message.
        long liter7 = System.currentTimeMillis();

        if (System.currentTimeMillis() < liter7) {
            Log.d("nY", "dKFTmooYJPSV");
        } else if (System.currentTimeMillis() == liter7) {
            Log.d("nnwepfphfZYgiL", "HqXPnLeMBRC");
        } else {
            Log.d("SN", "Tyh");
        }

        long liter5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < liter5) {
            Log.d("SMGDYM_XRN", "rIkLHVMXhNME");
        } else if (System.currentTimeMillis() == liter5) {
            Log.d("mpOjPB", "x_V");
        } else {
            Log.d("oeHAZ_mQ_AjsVUs", "Ed_ISfVBCQWxc");
        }
    }

    private void printOddSums(int countToProcess, double startFromPosition, boolean shouldUseLegacy, boolean isPreviewMode) {
        HashMap stringIntMap = new HashMap<String, ArrayList>();

        int sum = 0;
        int limit = 10;
        // Running sum of odd j up to 10, printed as 1, 4, 9, 16, 25.
        for (int j = 1; j <= limit; j++) {
            if (j % 2 != 0) {
                sum = sum + j;
                System.out.println(sum);
            }
        }

        ArrayList itemList1 = new ArrayList();

        // Empty body: the counter takes the value fi.iO returns, and that call receives the list,
        // so the list is filled only through it; the loop exits once the returned value is 10 or
        // more.
        for (int i2 = 0; i2 < 10; i2 = fi.iO("String", i2, itemList1, i2, 1)) {
        }
        Iterator iterator1 = itemList1.iterator();
        while (iterator1.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException
            // here.
            String element = (String) iterator1.next();
            System.out.println(element);
        }

        Log.d("Y", "BXaLnFTnRwW");

        double someFloat1 =  5.311661699999948;
        boolean someBoolean1 =  true;
        float someFloat2 =  0.4579811F;
        int someInt1 =  9592;
        long someLong1 =  8358L;
        // Hands fixed literals to allocateNumberFormats, which only builds a formatter and a list
        // and returns nothing.
        allocateNumberFormats(someFloat1, someBoolean1, someFloat2, someInt1, someLong1, 5965, 2537, 4.257095025481788);
    }
    public void warmCollections(double currentValue) {
        Hashtable stringIntHashTable = new Hashtable();
        ArrayList intList = new ArrayList();
    }

    public void allocateFormatters(String result, String text, long delta, long interval, boolean verbose, boolean deepCopy, long maxDepth, double samplingRate) {
        Hashtable dateFormatHashTable = new Hashtable();
        Hashtable stringArrayHashTable = new Hashtable();
        Hashtable dateArrayHashTable = new Hashtable();
        Hashtable propertiesHashTable = new Hashtable();
        Hashtable flagHashTable = new Hashtable();
        Hashtable extraHashTable = new Hashtable();
        ArrayList properties = new ArrayList();

        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();

        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
    }

    public void drainStackLiteral(long count, String text, float threshold, boolean allow, long offset, String key, long size, boolean debug, int version) {
        // The stack comes from IntrinsicMeasures.logAndNewStack rather than a constructor; the
        // loop below then fills it through Ux_2.iO the same way as in drainStackWithMaps.
        Stack stack = IntrinsicMeasures.logAndNewStack("mYIEhxpJpaObG", "ppXHXkLMHz");

        for (int i2 = 0; i2 < 10; i2 = Ux_2.iO("String", i2, stack, i2, 1)) {
        }
        // Pops until empty, so elements print last-pushed first and the stack is empty when the
        // method returns.
        while (!stack.isEmpty()) {
            String element = (String)stack.pop();
            System.out.println(element);
        }
    }
    public void logAndPrintSums(boolean debug, int level, double totalSeconds, int seconds, double items) {
        var someStringValue =  "VgMTj";
        Log.d("pOMBbxJ", someStringValue);

        String someStringValue1 =  "IVaH";

        // Passes -1.2204623F, 61 and the string to sumOddAndLogTime, whose printed sums and log
        // line do not depend on these arguments.
        sumOddAndLogTime(-1.2204623F, 61, someStringValue1);
    }
    public void allocateNumberFormats(double offset, boolean negative, float delta, int start, long end, int limit, int step, double total) {
        var longFormat =  new DecimalFormat();
        var longListFormat = new ArrayList();
    }
    public void sumOddAndLogTime(float offset, int maxValue, String enabled) {
        // others1 is declared without a value; it counts as definitely assigned after the try only
        // because the catch always throws, which is what lets the loop below start from it.
        int others1;
        int others2 = 0;

        try {
            JarException ex = new JarException();
            var Exception = new Exception("dkf");
            others2 = 0;
            others1 = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // With others2 = 0 and others1 = 1 the loop prints 1, 4, 9, 16, 25, matching the other
        // odd-sum loops.
        int sum = others2;
        int limit = 10;

        for (int j = others1; j <= limit; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }

        long others3 = System.currentTimeMillis();

        // One log line chosen by comparing a fresh clock reading with others3, as in
        // logTimeOrdering.
        if (System.currentTimeMillis() < others3) {
            Log.d("kUApzAVxECO", "S");
        } else if (System.currentTimeMillis() == others3) {
            Log.d("Lxo", "WRYrEiKYheCR");
        } else {
            Log.d("uLSGrV_MgmKUpn", "OyTwZZ");
        }
    }

    public void drainStackWithMaps(long total, int minimum, int maximum, float percentage, double difference, long start, boolean forward) {
        Hashtable stringStackHashTable = new Hashtable();
        HashMap stringHashMap = new HashMap();
     
        // The variable is a raw Stack, so the String casts below rely on the pushed elements being
        // Strings.
        Stack stack = new Stack<>();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
          
        while (!stack.isEmpty()) {
            String element = (String)stack.pop();
            System.out.println(element);
        }
    }
    public void warmListAndTable() {
        ArrayList intList = new ArrayList();
        Hashtable stringStackHashTable = new Hashtable();
    }
    public void logTimingSequence() {
        ArrayList intList = new ArrayList();
        // createBuilder logs once and returns an empty StringBuilder, so this call adds one log
        // line before the ones below.
        StringBuilder stringBuilder = createBuilder(7904L, 2.9704947F, 5074);

        var someString = "xPNgzwpoCM";
        Log.d(someString, "xdTI");


        long time6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time6) {
            Log.d("s_RRUpQWnIe", "diF");

        } else if (System.currentTimeMillis() == time6) {
            Log.d("bwL_vDxtY", "nCkmxRnkoaVwwm");

        } else {
            Log.d("P", "lnfH");

        }
    }
    private StringBuilder createBuilder(long startTime, float timeSinceStart, int id) {

        String someStringValue =  "TkKokAjcOdlzzM";
        Log.d(someStringValue, "wPs");


        return new StringBuilder();
    }
    public Properties createProperties(long count, String rawData, int totalRecords, int pageSize, boolean drawRawData, String headerText, int columnCount, String rowDataType) {
        // Returns a fresh empty Properties on every call, with nothing loaded, whatever the
        // arguments.
        return new Properties();
    }
    public void noOpProbe(long priority, long statusCode, String queuePrefix, String logLevel, int batchSize, boolean sendImmediately, String encodingName, float encodingSpeedSettings, float encoderSettings) {
     
    }

}
