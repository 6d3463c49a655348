/*
 * Prints a keyed map, a sum cut off at a threshold, running odd sums and the 3-by-4 multiplication
 * table to standard output, and logs one of three debug lines by comparing successive clock reads.
 * No fields are held, so methods share no state and the order of calls does not matter. A few
 * methods hand back newly built objects, such as an empty StringBuilder or a new String, rather
 * than anything shared.
 */
package com.next.app.emtead13n;

import app.net3.ComposeHelpers;

import app.diag.AppUtils;

import app.menu.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class GridReporter {

    private void printMapEntries(double amount) {
        new ArrayList();
        new HashMap();
        // Keys are built by KeyBuilder.appendInt from the literal prefix and the current index;
        // the loop ends once the index returned by the helper is no longer below 10.
        HashMap entries = new HashMap();
        int index;
        // the helper stores the keyed entry and yields the next index
        for(index = 0; index < 10; index = ComposeHelpers.putAndAdd(index, entries, KeyBuilder.appendInt("Key", index), index, 1)) {
        }

        // HashMap does not keep insertion order, so entries may print in any order; each line
        // shows the entry in its key=value form.
        Iterator iterator = entries.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createDecimalAndDate(double amount, long delay, String label, double factor, String title, boolean enabled, double rate) {
        new DecimalFormat();
        new Date();
    }

    public void createDateAndFormat(long delay) {
        new Date();
        new DecimalFormat();
    }

    public String createEmptyText(boolean enabled, float scale, double amount, int count, double factor) {
        new DecimalFormat();
        return new String();
    }

    public void sumAndRethrow(boolean enabled, double amount) {
        int total = 0;
        int value = 1;
        // The for header resets total to 0, then adds 1, 2 and 3 and breaks once the total reaches
        // 5 or more, so 6 is printed; on the break, value is left at 3 because the update step is
        // skipped.
        for(total = 0; value <= 10; ++value) {
            total += value;
            if(total >= 5) {
                break;
            }
        }

        System.out.println(total);
        // Both counters are reset so the odd-number pass starts fresh and prints the running
        // totals 1, 4, 9, 16 and 25.
        total = 0;
        value = 1;
        while(value <= 10) {
            if(value % 2 != 0) {
                total += value;
                System.out.println(total);
            }

            ++value;
        }

        try {
            new Exception("eC");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("HDGHY_wWMkM");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGridWithHashtables(float scale, int count, int limit, double amount, long delay, int size, float ratio, String label, long timeout) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Same product rule as the other grids: row 1, column 2 gives 2*3 = 6, and the
                // bottom-right cell is 3*4 = 12.
                grid[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }
    }

    public void createListAndRethrow(long delay, String label, float scale, long start, long end, double amount, double factor) {
        new ArrayList();
        try {
            new Exception("TcnQdbKqXjr");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimingAndRethrow(boolean enabled, long delay, boolean visible, long timeout) {
        new SimpleDateFormat();
        try {
            new Exception("axLjwJvKNY");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        // Lower than the first read only if the clock is set back, equal within the same
        // millisecond, higher otherwise; the else-if takes a further read, so its comparison uses
        // a newer time than the first test.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("pIohQuFnrPaQds", "UWhQAqCUFgfyP");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("sxjvYPVFHOFpXlW", "DaqEsno");
        }
        else {
            Log.d("fYdvl", "jsfYNHldGveDj");
        }
    }

    public String printGridAndBuildString(String label, float scale, int count, float ratio, float weight, float alpha, boolean enabled) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        // The table is printed before the final string is built, so its rows reach standard output
        // even though the caller only receives the returned String.
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

        int index;
        for(index = 0; index < 0x20; ++index) {
        }

        try {
            new Exception("kDYZj");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        return new String();
    }

    public void createListsBatch(long delay, int count, String label, double amount, double factor, String title, String note) {
        new SimpleDateFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    public void runExceptionChecks() {
        try {
            new Exception("cM");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("sT");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("WNXXVWpt");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void invokeAppCompatInit(int count, String label, float scale) {
        androidx.appcompat.widget.cs.KO();
    }

    /**
     * Every call returns a new, empty StringBuilder, so two callers never end up appending to the
     * same buffer.
     */
    public StringBuilder createBuilder(boolean enabled) {
        return new StringBuilder();
    }

    public void createManifestOnly(long delay, float scale, int count, float ratio, long timeout, String label, double amount) {
        new Manifest();
    }
}
