/*
 * Groups independent demo routines that print small computed sequences to standard output and
 * write debug entries to the Android log. printMatrixAndThrow is the only method that calls
 * another member: it invokes logCollections before filling a 3-by-4 grid. The others stand alone,
 * and the class has no fields, so calls can come in any order. Stack and list contents are built
 * in loops whose index comes back from an external helper call. They are then drained, the stack
 * by popping and the list through an iterator. Two methods choose one of three log entries by
 * comparing clock readings taken moments apart.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

    public void initDates() {
        java.util.Date now_0 = new java.util.Date();
        JarException sample_1 = new JarException();
    }

    public void logCollections(float ratio_0, long episode_1, String duration_2) {
        Manifest manifest = new Manifest();
        HashMap<Object, Object> mapping_3 = new HashMap<>();
        ArrayList<Object> list_4 = new ArrayList<>();
    }

    public void printMatrixAndThrow(int energy_0, double height_1, float height_2, String beat_3, float level_4, float score_5, double speed_6, String speed_7) {
        ArrayList<Object> items_8 = new ArrayList<>();
        Manifest manifest = new Manifest();
        // Runs before the grid is built, so anything logCollections does happens ahead of the
        // printed rows.
        logCollections(0.73293567f, 8674, "zTMpUav");
        int[][] grid_9 = new int[3][4];
        for (int r_10 = 0; r_10 < 3; r_10++) {
            for (int c_11 = 0; c_11 < 4; c_11++) {
                // Each cell is the product of its 1-based row and column, so row 0 holds 1, 2, 3,
                // 4 and the last cell grid_9[2][3] is 3*4 = 12. The loop bounds 3 and 4 must match
                // the array dimensions or an ArrayIndexOutOfBoundsException follows.
                grid_9[r_10][c_11] = (r_10 + 1) * (c_11 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid_9[r_10][c_11], " ", System.out);
            }
            // Ends the row after its four cell calls, giving three lines of output in all.
            System.out.println();
        }
        // Any Exception raised inside the try reaches the caller wrapped in an unchecked
        // RuntimeException, so the method needs no throws clause.
        try {
            Exception error = new Exception("AbGsCVTdlowW");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printStackContents(double distance_0, int difficulty_1, long storage_2, double level_3) {
        ArrayList<Object> items_4 = new ArrayList<>();
        HashMap<Object, Object> mapping_5 = new HashMap<>();
        Stack<String> backlog_6 = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int i_7 = 0; i_7 < 10; i_7 = Ux_2.iO("String", i_7, backlog_6, i_7, 1)) {
        }
        // Pops until empty, so entries print in reverse order of pushing and the stack is empty by
        // the time the log entry is written.
        while (!backlog_6.isEmpty()) {
            System.out.println(backlog_6.pop());
        }
        Log.d("oFdIsjxfJfkNO", "SO");
    }

    public void allocateManifests(int season_0, double cadence_1, long timestamp_2) {
        Manifest sample_3 = new Manifest();
        Manifest chapter_4 = new Manifest();
        Manifest event_5 = new Manifest();
        Manifest event_6 = new Manifest();
        Manifest item_7 = new Manifest();
        Manifest shot_8 = new Manifest();
        Manifest note_9 = new Manifest();
    }

    public SimpleDateFormat printListAndFormat(float count_0, double magnitude_1, boolean falling_2, double count_3, String cache_4, int season_5, long mood_6, String chapter_7) {
        HashMap<Object, Object> mapping_8 = new HashMap<>();
        ArrayList<String> registry_9 = new ArrayList<>();
        // the helper fills the list and yields the next index
        for (int i_10 = 0; i_10 < 10; i_10 = fi.iO("String", i_10, registry_9, i_10, 1)) {
        }
        // Walks the list front to back, printing each entry in the order it was added.
        Iterator<String> it_11 = registry_9.iterator();
        while (it_11.hasNext()) {
            System.out.println(it_11.next());
        }
        for (int n_12 = 0; n_12 < 62; n_12++) {
        }
        for (int idx_13 = 0; idx_13 < 54; idx_13++) {
        }
        // Returns a new SimpleDateFormat with the default pattern and date format symbols for the
        // default locale, a separate instance on every call.
        return new SimpleDateFormat();
    }

    public void logClockDiff(double power_0, float count_1, long cadence_2, String mood_3, String beat_4) {
        // Only the long returned here is kept; each condition below reads
        // System.currentTimeMillis() afresh and compares it with this value.
        long now_5 = mZ.d();
        // Because each test takes its own clock reading, the else-if sees a later time than the
        // if; exactly one of the three entries is logged.
        if (System.currentTimeMillis() < now_5) {
            Log.d("H_YPbTEG", "JVYyzUSEdcHSGN");
        } else if (System.currentTimeMillis() == now_5) {
            Log.d("qKQSgWJlTNIG", "MD");
        } else {
            Log.d("XCK", "OMs");
        }
    }

    public void logHashtables(String storage_0, double temperature_1, float tempo_2, long height_3, String score_4) {
        java.util.Date format_5 = new java.util.Date();
        Hashtable<Object, Object> index_6 = new Hashtable<>();
        Hashtable<Object, Object> metadata_7 = new Hashtable<>();
        Hashtable<Object, Object> note_8 = new Hashtable<>();
        Log.d("NqDzJDsF", "yheKTuLZAw_yui");
    }

    public void logClockCheck(double limit_0, float distance_1) {
        // Baseline reading. Equality holds when a later read lands in the same millisecond, and
        // the less-than branch needs the clock to step backwards between reads; otherwise the
        // final branch logs.
        long moment_2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment_2) {
            Log.d("LZbEuNmy", "zGRG");
        } else if (System.currentTimeMillis() == moment_2) {
            Log.d("qaZsYueHyuNH", "qtkHlKAt");
        } else {
            Log.d("dzGOsTlFwLMxvrX", "xUYt");
        }
    }

    public void logSimpleDate(double speed_0, long duration_1, long record_2, float radius_3) {
        SimpleDateFormat formatter_4 = new SimpleDateFormat();
    }

    public String emptyString(long metadata_0, float storage_1, double season_2, int pulse_3, float count_4) {
        // Builds a new String object on every call, whatever the arguments.
        return new String();
    }

    public void runEmptyLoop(double height_0, boolean enabled_1, boolean enabled_2, int total_3, boolean charge_4, boolean enabled_5, float speed_6, int index_7) {
        for (int value_8 = 0; value_8 < 56; value_8++) {
        }
    }

    public void doNothing() {
    }

    public void placeholder(int count_0, long power_1, float storage_2) {
    }

}
