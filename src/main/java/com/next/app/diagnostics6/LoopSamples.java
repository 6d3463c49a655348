/*
 * Collects loop samples that print number sequences to standard output, fill a stack, list or map
 * through helper calls and print them back, and log one of three fixed messages after comparing
 * clock readings. Methods accept arguments they never read and construct objects that are then
 * discarded. createWorker runs sumOddsPrint and returns a new Thread. runStackDump calls
 * createWorker before its own stack pass, and printMatrixAndOdds calls the private touchObjects
 * between its grid and its odd sums. There are no fields, so nothing carries over between calls.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;
import app.menu.ComposeHelpers;
import app.net3.MapHelpers;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopSamples {

    /**
     * Called only from printMatrixAndOdds. It builds four objects and keeps none of them.
     */
    private void touchObjects(boolean flagA, boolean flagB, int countA, int countB, String label, long ticks, float ratio, boolean flagC) {
        new JarException();
        new ArrayList();
        new SimpleDateFormat();
        new JarException();
    }

    public void printOddsAndStack(double value, long ticks, double scale, boolean flag, float ratio) {
        new JarException();
        new JarException();
        int[] arr = {1, 2, 3, 4, 5};
        int i;
        // Prints only the odd elements: 1, 3 and 5.
        for (i = 0; i < arr.length; ++i) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        int sum = 0;
        // Reuses i for the capped sum. The total goes 1, then 3, then 6 and stops there, so 6 is
        // printed.
        for (i = 1; i <= 10; ++i) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        Stack stack = new Stack();

        // the helper adds an entry to the stack and yields the next index
        int j;
        for (j = 0; j < 10; j = Ux_2.iO("String", j, stack, j, 1)) {
        }

        // Drains the stack in last-in, first-out order, so the entries print in reverse of how the
        // helper loop added them.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        int[] arr2 = {1, 2, 3, 4, 5};
        // Reuses j after the stack loop and prints 1, 3 and 5 a second time.
        for (j = 0; j < arr2.length; ++j) {
            if (arr2[j] % 2 != 0) {
                System.out.println(arr2[j]);
            }
        }

    }

    /**
     * Ux_2.Gx and the odd-sum printing run before the Thread is built. The returned Thread has no
     * Runnable and is not started here.
     */
    public Thread createWorker(float startRatio, float endRatio, int count, boolean flag, double scale, int size, String label, String tag, long timeout) {
        Ux_2.Gx();
        this.sumOddsPrint(false, 5342, false, 2.494205F, "d_wtTCOCn", 2.7628191095719052, "nsvmdjBAk", 2.8024325F);
        return new Thread();
    }

    /**
     * Returns normally. The exception is only constructed, so the return inside try executes and
     * the catch is not reached.
     */
    public void failAfterSetup(boolean flag, int count) {
        new ArrayList();
        Manifest ww = new Manifest();

        try {
            new Exception("TmqCrYmxUR");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListAndMap(boolean flag, long ticks) {
        new SimpleDateFormat();
        new HashMap();
        try {
            // Creating the exception does not throw it, so the method goes on to build the list.
            new Exception("gUXCnJSumclc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList list = new ArrayList();
        // Counter for the map loop further down, kept apart from the list loop's own j and
        // starting at 0.
        int i = 0;

        // the helper adds an entry to the list and yields the next index
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }

        // ArrayList iteration follows insertion order, so the entries print in the order the
        // helper added them.
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        HashMap map = new HashMap();

        // the helper puts a keyed entry into the map and yields the next index
        for (; i < 10; i = MapHelpers.putAndAdd(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }

        // HashMap does not guarantee any iteration order, so entries may print in a different
        // order than they were put. Each entry prints in key=value form.
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }

    public void logTimeComparison(boolean flag, int count, boolean flagB, String label, long ticks, int size) {
        new Manifest();

        try {
            new Exception("aJPqdqKXwGb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long ms1 = System.currentTimeMillis();
        // The branch depends on fresh clock reads: the first runs only if the clock went
        // backwards, the second if no millisecond has passed since ms1, and the third otherwise.
        if(System.currentTimeMillis()<ms1){
            Log.d("hhXqKSlKTTo", "VwEexaXJ");
        }else if(System.currentTimeMillis()==ms1){
            Log.d("VQIypOeCbIf_S", "geYcTrs");
        }else{
            Log.d("OrcKnfVTfQQG_n", "jT");
        }
    }

    public void failWithRuntime(boolean flag, int count, double scale, float ratio, double scale2, long ticks) {
        new JarException();
        new Hashtable();
        new HashMap();
        new SimpleDateFormat();

        try {
            new Exception("F");
            // Because constructing the exception does not throw, this return runs and the method
            // finishes without raising a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStackDump(int count) {
        new JarException();
        new Hashtable();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        Log.d("Tj", "eAFRGAvCbVYY_r");

        // Runs createWorker for its printing side effect. The Thread it returns is neither kept
        // nor started.
        this.createWorker(-2.705197F, 1.7965823F, 6285, true, 1.2113147921716023, 7928, "SELbtDPbB", "EPguOfGE", 7988L);
        Stack stack = new Stack();

        // the helper adds an entry to the stack and yields the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Prints the stack contents in reverse of the order the helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logClockCompare(double scale, String label, double scale2, String tag) {
        long ms1 = System.currentTimeMillis();
        // Each comparison takes a new clock reading, so the equality branch is chosen only when
        // the same millisecond is still current.
        if(System.currentTimeMillis()<ms1){
            Log.d("D", "V");
        }else if(System.currentTimeMillis()==ms1){
            Log.d("OXzuehdS", "elmsJCtkcceTKB");
        }else {
            Log.d("bEyAa_ejIQZjg", "NhL");
        }
    }

    public void createCollections(long first, long second, long third) {
        new HashMap();
        new Manifest();
        new SimpleDateFormat();
        new HashMap();
    }

    public void printMatrixAndOdds(double scale, float ratio) {
        new DecimalFormat();
        new JarException();
        int[][] matrix = new int[3][4];

        // Prints the 3 by 4 product grid: 1 2 3 4, 2 4 6 8, 3 6 9 12, with a newline after each
        // row.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        // The fixed arguments have no effect, because touchObjects does not read them.
        this.touchObjects(false, false, 6562, 9477, "NjzxObFRgI", 3415L, 0.0F, false);

        int t;
        // Advances t to 4 with an empty body. The next loop assigns 1 to t before reading it.
        for (t = 0; t < 4; t = t + 1) {
        }

        int sum = 0;

        // Adds the odd t values and prints 1, 4, 9, 16, 25.
        for (t = 1; t <= 10; ++t) {
            if (t % 2 != 0) {
                sum += t;
                System.out.println(sum);
            }
        }

    }

    /**
     * Invoked by createWorker. It prints 1, 4, 9, 16, 25 whatever arguments it receives.
     */
    public void sumOddsPrint(boolean flagA, int countA, boolean flagB, float ratio, String label, double scale, String tag, float weight) {
        int sum = 0;

        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void makeFormatter(double scale) {
        new DecimalFormat();
    }

    public void makeDateFormat(long ticks, String label, long ticks2, String tag, double scale, long ticks3) {
        new SimpleDateFormat();
    }
}
