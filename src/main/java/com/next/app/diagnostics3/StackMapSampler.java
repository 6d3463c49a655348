/*
 * Prints diagnostics to the console and writes fixed Android debug log lines. The output covers a
 * 3x4 product grid, map entries filled through helper calls, and a string stack drained in
 * last-in, first-out order. The class has no fields, so each method works on its own locals and
 * calls can come in any order. printMatrixAndLog also picks one of three log lines by comparing
 * successive clock reads. createObjectFormat returns a new Object and createDateFormatsAndString
 * returns a new empty String.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import maps.MapHelpers;

import net3.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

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

public class StackMapSampler {

    private void popStackPrint() {
        SimpleDateFormat flat = new SimpleDateFormat();
        SimpleDateFormat dayFormat = new SimpleDateFormat();
        Stack<String> lifo = new Stack<>();
        // The index is replaced each pass by the value Ux_2.iO returns, which is given the stack
        // and the current index. The loop ends only when that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, lifo, i, 1)) {
        }
        // Stack.pop removes the most recently pushed element, so items print in reverse of the
        // order they were pushed. The stack is empty when the loop ends.
        while (!lifo.isEmpty()) {
            String popped = lifo.pop();
            System.out.println(popped);
        }
    }

    private void createFormatterPair(double ratio, int step, float boost, boolean innerFlag, float damp) {
        SimpleDateFormat fzulu = new SimpleDateFormat();
        DecimalFormat dial = new DecimalFormat();
    }

    private void printMatrixAndLog(boolean label, long when, int dose, String offset, boolean toggle, double weight, String alias, float speed) {
        Map<String, Integer> counts = new HashMap<>();
        Date created = new Date();
        Hashtable<String, Integer> lookup = new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (row + 1) * (column + 1), printing 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Finishes each row on its own console line.
            System.out.println();
        }
        // Baseline for the clock comparison; each branch test below reads the clock again.
        long now = System.currentTimeMillis();
        // This branch runs only if the wall clock goes backwards between reads. Equality means
        // both reads fell in the same millisecond, and anything later takes the last branch.
        if (System.currentTimeMillis() < now) {
            Log.d("LOYwYOdQuFE", "krZN_Q");
        } else if (System.currentTimeMillis() == now) {
            Log.d("Ou_ZYlm", "cRLGczGdscDf");
        } else {
            Log.d("acHqUy", "YxChtQ");
        }
        for (int i = 0; i < 37; i++) {
        }
    }

    public void printMatrixAndLogTag(double scale, String tag, int alpha, long bravo, boolean toggle, double charlie, String delta, long echo) {
        Map<String, Integer> bucket = new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Same 1-based product grid as printMatrixAndLog; the eight parameters do not
                // change it.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The constant log line follows the full grid, so it is written only after all three rows
        // print.
        Log.d("eTMSjSTN", "eqQPlPFPytk");
    }

    public void drainStack(double ratio, long span, boolean flag, float offsetX, float offsetY, double weight, int count, long ticks) {
        List<String> items = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        Manifest manifest = new Manifest();
        Map<String, String> labels = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // Same filling pattern as popStackPrint: the stack is handed to Ux_2.iO with the current
        // index, and the loop continues until the returned index reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Each pop shrinks the stack by one, which is what lets the isEmpty check end the
            // loop.
            String poppedItem = stack.pop();
            System.out.println(poppedItem);
        }
    }

    public void logTwoTags(float heat, float mass) {
        JarException heatFault = new JarException();
        Manifest heatPassport = new Manifest();
        // Two constant debug lines are written in this order on every call; heat and mass do not
        // affect them.
        Log.d("Jxo_pFMvCGl", "gm");
        Log.d("qVlXFaL", "DKaCQdOH");
    }

    public Object createObjectFormat(double seedThreshold, double gain) {
        List<String> tokenList = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        return new Object();
    }

    public void createDecimalAndDate(String token, int slotNumber, float chance, float distance, float speed, long duration, boolean active, String slot, double heat) {
        DecimalFormat dial = new DecimalFormat();
        Hashtable<String, String> notes = new Hashtable<>();
        Date created = new Date();
    }

    public void createFormatAndLog(float viscosity, double ratio, String first, String second, String third, String fourth, boolean flag, long ticks) {
        SimpleDateFormat order = new SimpleDateFormat();
        JarException entropy = new JarException();
        Map<String, Integer> journal = new HashMap<>();
        Log.d("sDAnoiddbuwQP", "HL");
    }

    public void printMapEntries(boolean flag, double first, double second, long ticks) {
        // clientIds is declared as a Map but backed by a Hashtable.
        Map<String, Integer> clientIds = new Hashtable<>();
        HashMap<String, Integer> warehouseMap = new HashMap<>();
        // Entries go only into warehouseMap. The index advances to the value MapHelpers.putAndAdd
        // returns, and the loop stops once it reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, warehouseMap, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap gives no ordering guarantee, so the printed entries may not follow their key
        // numbers.
        for (Map.Entry<String, Integer> entry : warehouseMap.entrySet()) {
            System.out.println(entry);
        }
    }

    public String createDateFormatsAndString(boolean toggle, String label, String note) {
        DecimalFormat dial = new DecimalFormat();
        JarException pitFall = new JarException();
        Date current = new Date();
        SimpleDateFormat isoFormat = new SimpleDateFormat();
        SimpleDateFormat slashFmt = new SimpleDateFormat();
        SimpleDateFormat altSlash = new SimpleDateFormat();
        SimpleDateFormat dash = new SimpleDateFormat();
        SimpleDateFormat fmtFour = new SimpleDateFormat();
        SimpleDateFormat fmtFive = new SimpleDateFormat();
        try {
            new Exception("FayIfhdoLVf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The result never reflects the parameters or the formatters above; each call returns a
        // new empty String.
        return new String();
    }

    public void emptyMethod() {
    }

    public void createArrayListOnly(boolean preloadFlag, double alpha, float delayBoost, String beta, double tensor, int guard, double multiplier, long waitTime) {
        // The list is local and is discarded when the method returns.
        List<String> items = new ArrayList<>();
    }

    public void createDatesAndManifests(int first, int second) {
        // Each new Date captures the time at its own construction, so successive ones may differ
        // by a millisecond or more.
        Date order = new Date();
        Date entropy = new Date();
        Date stamp = new Date();
        Date snapshot = new Date();
        Date koha = new Date();
        Date bounds = new Date();
        Manifest convoy = new Manifest();
        Manifest cowboy = new Manifest();
    }
}
