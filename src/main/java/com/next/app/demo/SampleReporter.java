/*
 * Holds demo routines that print fixed computations, build formatter, date and collection objects,
 * and write debug log lines. The class declares no fields, so every call starts from scratch. The
 * printed work is one of three things: the 3x4 product grid, running totals of odd numbers, or a
 * stack drained in last-in, first-out order. runSequence is the only method here that calls
 * another method of this class; it invokes sumOddNumbers before its own try blocks. logClockCheck
 * uses a three-way wall-clock comparison to choose a debug message.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleReporter {

    /**
     * Prints the 3x4 product grid one row per line; the list it creates stays empty and local.
     */
    private void printMatrixRows(int n, String v, String winner, double mod, boolean flag,
            float a, double b, int last) {
        List<String> list = new ArrayList<>();
        int[][] grid = new int[3][4];
        for (int a1 = 0; a1 < 3; a1++) {
            for (int b1 = 0; b1 < 4; b1++) {
                // The largest cell is at row index 2, column index 3: 3 * 4 = 12.
                grid[a1][b1] = (a1 + 1) * (b1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[a1][b1], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes three debug lines in a fixed order: a fixed message, then one chosen by the clock
     * comparison, then another fixed message.
     */
    public void logClockCheck(String logs, boolean firstPerson, String code, double r2,
            String word, String firstName, double weight) {
        new Date();
        Log.d("OEnqdbvKE", "TBEVEUh");
        // e is the first clock read and each test reads the clock again. The less-than branch
        // needs the wall clock to have moved backward, the equal branch needs both reads in the
        // same millisecond, and anything later falls to the last branch.
        long e = System.currentTimeMillis();
        if (System.currentTimeMillis() < e) {
            Log.d("bWPN", "Ob");
        } else if (System.currentTimeMillis() == e) {
            Log.d("gPXfxetiEYpcd", "CsxPZuRgZaqEYE");
        } else {
            Log.d("gbLk", "llitx_Sd");
        }
        Log.d("zjxEvGUr", "Q");
        for (int name = 0; name < 41; name++) {
        }
    }

    /**
     * Builds one DecimalFormat and five SimpleDateFormat objects with default patterns; all stay
     * local to the call.
     */
    public void createFormatters(long score, int a, int c, boolean chance, String h,
            long d2, boolean t, float icon) {
        DecimalFormat elementCast = new DecimalFormat();
        SimpleDateFormat origin = new SimpleDateFormat();
        SimpleDateFormat total = new SimpleDateFormat();
        SimpleDateFormat hero = new SimpleDateFormat();
        SimpleDateFormat pick = new SimpleDateFormat();
        SimpleDateFormat ticket = new SimpleDateFormat();
    }

    /**
     * Fills a stack, prints it newest-first, and then writes one debug line.
     */
    public void drainStack(float uMax) {
        List<String> names = new ArrayList<>();
        SimpleDateFormat date = new SimpleDateFormat();
        Stack<String> MonstroAgua = new Stack<>();
        // the helper adds an entry to the stack and returns the next index
        for (int vMin = 0; vMin < 10; vMin = Ux_2.iO("String", vMin, MonstroAgua, vMin, 1)) {
        }
        // Popping until the stack is empty prints the last-added entry first and leaves the stack
        // with nothing in it.
        while (!MonstroAgua.isEmpty()) {
            String uMax1 = MonstroAgua.pop();
            System.out.println(uMax1);
        }
        Log.d("rAlRIpnqQ_LpV", "TiId_NIHWt");
        try {
            new Exception("T");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new StringBuilder on every call, so callers never share buffer contents.
     */
    public StringBuilder createBuilder(long start, boolean b2, String jump) {
        Date oldBirthDate = new Date();
        Hashtable<String, Integer> shield = new Hashtable<>();
        JarException monstroAgua = new JarException();
        try {
            new Exception("teKeqUb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    /**
     * Writes one debug line after a loop of 61 iterations whose body is empty.
     */
    public void logProgress(String value, float bonusMax) {
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest uActual = new Manifest();
        JarException catsUp = new JarException();
        for (int bonusActual = 0; bonusActual < 61; bonusActual++) {
        }
        Log.d("xTabZGKwuv", "jXSLdFgBzu");
    }

    public void createCollections(float base) {
        List<String> numbers = new ArrayList<>();
        HashMap<Character, Character> characterLookup = new HashMap<>();
        Date cal = new Date();
        Date elementCast = new Date();
        Date origin = new Date();
        Date total = new Date();
        Date hero = new Date();
        Date pick = new Date();
        Date ticket = new Date();
        Date g = new Date();
        Date h = new Date();
        DecimalFormat date = new DecimalFormat();
    }

    /**
     * sumOddNumbers is called with fixed arguments before the try blocks, so its printed totals
     * come first.
     */
    public void runSequence(int steps, long delay, boolean verbose, int limit) {
        Manifest uActual = new Manifest();
        Date oldBirthDate = new Date();
        SimpleDateFormat date = new SimpleDateFormat();
        sumOddNumbers(true, "CsrGzGCI_J", false, 1489, 1.4754126f, -0.49930966f, "ukD");
        try {
            new Exception("PnSHRedjyhdYp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("EFzL");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10; all the formatters and the table it
     * builds stay local.
     */
    public void sumOddNumbers(boolean allowDebug, String src, boolean capAtTwo, int shift,
            float mod, float a, String ref) {
        JarException bonusActual = new JarException();
        SimpleDateFormat hero = new SimpleDateFormat();
        SimpleDateFormat pick = new SimpleDateFormat();
        SimpleDateFormat ticket = new SimpleDateFormat();
        SimpleDateFormat g = new SimpleDateFormat();
        SimpleDateFormat h = new SimpleDateFormat();
        SimpleDateFormat repo = new SimpleDateFormat();
        SimpleDateFormat ref1 = new SimpleDateFormat();
        SimpleDateFormat source = new SimpleDateFormat();
        Hashtable<String, Integer> num = new Hashtable<>();
        int bonusMax = 0;
        // Even values of a1 are skipped, so the printed totals are 1, 4, 9, 16 and 25, and
        // bonusMax ends at 25.
        for (int a1 = 1; a1 <= 10; a1++) {
            if (a1 % 2 == 0) {
                continue;
            }
            bonusMax = bonusMax + a1;
            System.out.println(bonusMax);
        }
    }

    public void printGrid(float ui, float result, String src) {
        // This static call runs before the grid is built, so it comes ahead of all the row output.
        androidx.appcompat.widget.cs.KO();
        int[][] grid = new int[3][4];
        for (int uMax = 0; uMax < 3; uMax++) {
            for (int vMax = 0; vMax < 4; vMax++) {
                grid[uMax][vMax] = (uMax + 1) * (vMax + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[uMax][vMax], " ", System.out);
            }
            // One newline after each group of four cells gives three printed rows.
            System.out.println();
        }
    }

    private void initJarState(double x2, long base, float result) {
        JarException uMax = new JarException();
    }

    public void reserveSlot(float level, float damage, int vMax, float ui, long vActual) {
    }

    /**
     * Builds a Manifest that stays local and is not kept after return.
     */
    public void createManifest(int monstroSpeed, boolean bonusActual, boolean winter,
            long level, int z, int u) {
        Manifest uy = new Manifest();
    }

    public void noOp(long ph, double level) {
    }
}
