/*
 * Writes debug log lines chosen by comparing successive clock reads, and prints to standard output
 * a sum cut off at a threshold and the contents of a list of strings. Two methods return fresh
 * objects: createStringBuilder an empty StringBuilder and logTimingAndBuildString a new String.
 * Calls chain within an instance: invokeBuilderSetup calls createDatesAndBuilder, which calls
 * createStringBuilder, and runLogAndBuild calls logTimingAndBuildString before its own logging. No
 * fields are held, so no call depends on an earlier one having run.
 */
package com.next.app.emtead13n;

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

public class TimingProbe {

    private void logTimingAndFail(int count, int limit, float scale, double amount, long delay, float ratio, float weight, int size, int depth) {
        // The second read is below the first only if the wall clock moves back, equal inside one
        // millisecond, above otherwise; each branch test reads the clock anew, so the three cases
        // do not all compare against one value.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("UAT", "DKVKjebqUq");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("ZxveJncsjpnATra", "RCKjrgj");
        }
        else {
            Log.d("EBbv", "ht");
        }

        try {
            new Exception("S_X");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createTemporaryObjects(boolean enabled, boolean visible, int count, float scale, int limit, boolean active, String label, double amount, float ratio) {
        new HashMap();
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        new Hashtable();
    }

    public String logTimingAndBuildString() {
        try {
            new Exception("UOuKNkWiwy_OHq");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        // The clock comparison runs after the try block, so its debug line is written before the
        // new String is returned to the caller.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("QdCgXhJ", "tf_BZU_uf");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("BRB", "h_LlEmBCXYcS");
        }
        else {
            Log.d("pF", "pukEvC");
        }

        return new String();
    }

    public void createDateAndMap(String label, int count, float scale, int limit, boolean enabled, float ratio, boolean visible, boolean active) {
        new SimpleDateFormat();
        new HashMap();
    }

    public StringBuilder createStringBuilder(int count, String label, long delay) {
        int index;
        new HashMap();
        new HashMap();
        for(index = 0; index < 19; ++index) {
        }

        // A new, empty StringBuilder comes back on each call, so callers never share one buffer.
        return new StringBuilder();
    }

    public void sumUntilThreshold(boolean enabled, long delay, int count, boolean visible) {
        new SimpleDateFormat();
        int index;
        for(index = 0; index < 0x5C; ++index) {
        }

        try {
            new Exception("zHQdnbAOE");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        // The running total goes 1, 3, 6 and the loop breaks at 6, the first total reaching 5;
        // that value is printed once after the loop.
        int total = 0;
        int value = 1;
        while(value <= 10) {
            total += value;
            if(total >= 5) {
                break;
            }

            ++value;
        }

        System.out.println(total);
    }

    public void runLogAndBuild(float scale, long delay, double amount, String label, double factor, int count, String title) {
        // logTimingAndBuildString writes its own debug line first and its returned String is not
        // kept; this method then logs a fixed line and does a separate pair of clock reads of its
        // own.
        this.logTimingAndBuildString();
        Log.d("qfseySeo", "dalJQ");
        int index;
        for(index = 0; index < 0x33; ++index) {
        }

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("TX", "VSXSARcNBpo");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("HeUqzWykvnvgXH", "CtPfFI");
        }
        else {
            Log.d("hLgOeiioWlhSYWf", "qe");
        }
    }

    public void logTimingOnly(boolean enabled, boolean visible, int count) {
        new Hashtable();
        new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("BHsJqB", "SRNQoYgnrazv");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("RSe", "zqE");
        }
        else {
            Log.d("VPVSfsTMWa", "Xbp");
        }
    }

    public void createDatesAndBuilder(int count, long delay, float scale) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The StringBuilder returned by createStringBuilder is not kept; the nine SimpleDateFormat
        // objects above are likewise built and dropped within this call.
        this.createStringBuilder(2451, "UGfkNBzpVM", 9179);
    }

    public void logSingleMessage(long start, double amount, long end, boolean enabled, long delay, int count, long timeout, float scale, double factor) {
        new Hashtable();
        Log.d("GejMKlnM", "vV");
    }

    public void createManifests(boolean enabled, String label, String title, String note, int count, boolean visible) {
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void printListItems(long delay, float scale, boolean enabled, float ratio) {
        new Hashtable();
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        ArrayList items = new ArrayList();
        int index;
        // the helper fills the list and yields the next index
        for(index = 0; index < 10; index = fi.iO("String", index, items, index, 1)) {
        }

        // Each element is cast to String before printing, so a list holding any other type fails
        // here with ClassCastException.
        Iterator iterator = items.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }
    }

    public void spinEmptyLoops(long delay, String label, int count, boolean enabled, long timeout) {
        int index;
        int counter;
        int start = 0;
        for(index = 0; index < 0x3F; ++index) {
        }

        for(counter = start; counter < 0x61; ++counter) {
        }
    }

    public void invokeBuilderSetup(float scale) {
        // The int 8675 is widened to the long delay parameter by Java, and the call runs the chain
        // down through createStringBuilder.
        this.createDatesAndBuilder(6899, 8675, 6.902314f);
    }
}
