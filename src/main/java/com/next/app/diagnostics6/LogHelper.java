/*
 * Runs routines that print fixed sequences to standard output and write fixed debug messages
 * through android.util.Log. The class has no fields and no method reads its parameters, so each
 * call behaves the same whatever it is given. A few methods chain to others: printArrayAndCall
 * ends in logHashtablesAndTag, and prepareAndCreateDates and createDatesAndLog both go through
 * createDates. Changing a callee therefore changes what its callers emit.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * Passes two fixed literals to acZ.wO; none of the parameters reach the call.
     */
    public void callTagHelper(int count, float alpha, int limit, long timestamp, double ratio, double scale) {
        acZ.wO("ypuFdBtD", "MnB_gGxiNnSbjY");
    }

    public void drainStack(double ratio, long timestamp, int width, int height, String label, String tag, float alpha) {
        JarException exception = new JarException();
        JarException otherException = new JarException();
        Stack stack = new Stack();
        // Pushes String0 through String9, so the drain below prints them in reverse, String9 first
        // and String0 last, and leaves the stack empty.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            stack.push(string);
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    public void logHashtablesAndTag(boolean enabled, float alpha, String label, float scale, long timestamp, double ratio) {
        DecimalFormat format = new DecimalFormat();
        Map table1 = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        // Writes one fixed debug entry whatever the arguments are.
        Log.d("puwz", "e");
    }

    public void printArrayAndCall(float speed) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map map = new HashMap();
        List list = new ArrayList();
        long start = System.currentTimeMillis();
        // Compares two wall-clock reads. The first branch runs only if the clock stepped backwards
        // between them, the second when both fall in the same millisecond, and the last when time
        // moved forward, so the message written depends on timing, not on input.
        if (System.currentTimeMillis() < start) {
            Log.d("APrYZLZUEHevR", "i_uvkGYdaxdkvMz");
        } else if (System.currentTimeMillis() == start) {
            Log.d("vSHBu_lDaSncJ", "bzTW");
        } else {
            Log.d("g", "dmVH");
        }
        int x = 0;
        int[] values = {1, 2, 3, 4, 5};
        // Prints only the odd entries, giving 1, 3 and 5 on separate lines; x ends as 5.
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                x = values[i];
                System.out.println(x);
            }
        }
        // logHashtablesAndTag ignores these fixed arguments, so its single debug entry is the only
        // effect.
        this.logHashtablesAndTag(false, -1.2920442f, "Pge", 0.6523438f, 1846L, -0.5017558408298215);
    }

    public void prepareAndCreateDates(String label, String tag, int count, double ratio, int limit, float alpha, boolean enabled, int index) {
        // Runs before the try block, so anything cs.KO throws propagates and createDates is
        // skipped.
        cs.KO();
        // The try only constructs an Exception and does not throw it, so control falls through to
        // createDates.
        try {
            Exception exception = new Exception("HsE");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.createDates(0.60877025f, 4958, "RYlsEJ", 2138, "pvUKTnIgzh");
    }

    public void createDates(float alpha, int count, String label, int limit, String tag) {
        DecimalFormat format = new DecimalFormat();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        return;
    }

    public void createDatesAndLog(float alpha, float scale, int count, float offset, int limit, String label, float weight) {
        // createDates produces no output, so the debug entry below is this method's only visible
        // effect.
        this.createDates(-1.2594455f, 2213, "IjIUbR", 3173, "XvcmWJiXqe");
        Log.d("BUZhOlDtlmUitHu", "RTYPLiQpy");
    }

    public void loopBreakLog(long timestamp) {
        int x = 0;
        // Accumulates 1, then 3, then 6. At n=3 x first reaches at least 5, so the loop stops and
        // 6 is printed.
        for (int n = 1; n <= 10; n++) {
            x += n;
            if (x >= 5) {
                break;
            }
        }
        System.out.println(x);
        long start = System.currentTimeMillis();
        // Each branch returns right after logging, so exactly one of the three messages is
        // written.
        if (System.currentTimeMillis() < start) {
            Log.d("LD", "rEfLMrXSwKV");
            return;
        }
        if (System.currentTimeMillis() == start) {
            Log.d("wchPbO_LRRN", "UzQLj");
            return;
        }
        Log.d("NBXekKHRixDCNHY", "Ug_YELVopPfjmm");
        return;
    }

    public void drainStackAndLog(String label, boolean enabled, long timestamp, int count, long duration, int limit, int index, double ratio) {
        for (int i = 0; i < 29; i++) {}
        Stack stack = new Stack();
        // Same ten strings as drainStack, printed from String9 down to String0.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            stack.push(string);
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
        // Picks one of three entries by comparing two clock reads, as in printArrayAndCall.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("sknWHUiOMv", "TA");
        } else if (System.currentTimeMillis() == start) {
            Log.d("HeuQEVMeegCChxe", "DnHFNbDs");
        } else {
            Log.d("sLRk_FLc", "QosNjPVxexxiM");
        }
    }

    public void sumOddAndPrintMatrix(boolean enabled) {
        Map map = new HashMap();
        int x = 0;
        // Adds odd n only, printing the running totals 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12, each with a trailing space.
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void logTimeBetweenTags(String label, float alpha, float scale, long timestamp, double ratio, int count, int limit, long start, long end) {
        // Together with the entry after the branch, each call writes three debug entries, with
        // only the middle one chosen by timing.
        Log.d("shlMIMi", "jS_RgDBEjpVISI");
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("OESX", "ewettmLx");
        } else if (System.currentTimeMillis() == now) {
            Log.d("h_dyZWOI", "Nr");
        } else {
            Log.d("mWaV_mrcHQ", "SVUlHwLBx");
        }
        Log.d("QhDlsGeRVzlg", "NENDd_ikIWNBCe");
    }

    public void logDateAndTime(String label, int count) {
        DecimalFormat format = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        Log.d("YAGN", "NqJ_OjRhHblo");
        // Exactly one of these three entries follows the fixed one above, depending on how the two
        // clock reads compare.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("JxtQsQFO", "OYRyRCtSaYtRO");
        } else if (System.currentTimeMillis() == start) {
            Log.d("IljdNJdQZOYHEW", "AptIguqvlo");
        } else {
            Log.d("bdIzuPxrFh", "mGo");
        }
    }

    public void createManifests(String label, boolean enabled, double ratio) {
        Manifest manifest = new Manifest();
        List list = new ArrayList();
        Manifest otherManifest = new Manifest();
    }

    public void createFormatsAndMaps(double ratio, long timestamp, int count, long duration) {
        Map map = new HashMap();
        DecimalFormat format = new DecimalFormat();
        Map table = new Hashtable();
        DecimalFormat otherFormat = new DecimalFormat();
    }

}
