/*
 * Writes debug-log lines and prints collection contents and running sums to standard output, with
 * no fields, so every call works on locals only. runPrintDemo delegates to printCollections, which
 * prints a list front to back and then pops a stack until it is empty, and logTimeAndBuild ends by
 * calling buildText for a fresh builder. Several methods choose one of three fixed log messages by
 * comparing a start reading of the system clock with later reads. Others pass through a try block
 * whose catch rethrows any exception wrapped in RuntimeException.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    /**
     * Calls mZ.Gx with two fixed strings before anything else, then prints the items of a fresh
     * stack from the top down until it is empty.
     */
    public void printStackItems(boolean flag, String text, boolean otherFlag, double value) {
        mZ.Gx("xGsYDjtptthTuQy", "DrZX");
        try {
            new Exception("j");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets a checked exception leave without a throws clause,
            // with the original kept as the cause.
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    /**
     * Returns normally from inside the try; an exception raised by the try body would instead
     * reach the caller wrapped in RuntimeException.
     */
    public void failFast(float ratio) {
        try {
            new Exception("VCFeRpmYk");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one fixed line first, then one of three messages picked by comparing startTime with a
     * fresh clock read.
     */
    public void logTimeCheck(boolean flag, double value, float ratio, long timestamp, boolean otherFlag, String text, double otherValue, float otherRatio) {
        Log.d("Ji", "tjV");
        long startTime = System.currentTimeMillis();
        // Each test rereads the clock, so the first branch fires only if the wall clock is set
        // back between reads, and the second only if the reread lands in the same millisecond.
        if (System.currentTimeMillis() < startTime) Log.d("lb", "zgNzsv");
        else if (System.currentTimeMillis() == startTime) Log.d("LSyObwzG_pXuiM", "HxWbGYtazj_xD");
        else Log.d("KrkU", "rJke_WHkpmF_OPK");
    }

    /**
     * Prints the list in insertion order, then pops the stack so its items come out with the last
     * one pushed first; both collections are local to the call.
     */
    public void printCollections(int count, boolean flag, long timestamp, long otherTimestamp, double value, String text, float ratio, int otherCount) {
        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();
        JarException jarException = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        // ArrayList iteration goes by index, so items appear in the order they were added.
        for (String item : list) {
            System.out.println(item);
        }
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    /**
     * Calls printCollections with literal arguments and only then writes its own debug line, so
     * the log entry follows every printed item.
     */
    public void runPrintDemo(String text, String otherText, int count, double value) {
        HashMap<String, String> firstMap = new HashMap<>();
        HashMap<String, String> secondMap = new HashMap<>();
        HashMap<String, String> thirdMap = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        try {
            new Exception("UT_cPwBFZShwyg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printCollections(6919, false, 1017L, 1595L, -3.032341249475607, "pys", -0.57620287F, 5862);
        Log.d("LM", "BCwEIzutmm");
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then logs one of three messages from the
     * clock comparison.
     */
    public void sumOddAndLogTime(String text, String otherText, float ratio, long timestamp, boolean flag, float otherRatio, String extraText) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("nr", "V");
        else if (System.currentTimeMillis() == startTime) Log.d("XpiJ_ThFQoZCs", "rZc");
        else Log.d("AsxGoscBzYLrx", "GaePJ");
    }

    /**
     * An exception from either try body would leave as a RuntimeException; the second try returns
     * on its normal path, which ends the method.
     */
    public void checkExceptions(boolean flag, long timestamp) {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        JarException thirdException = new JarException();
        JarException fourthException = new JarException();
        JarException fifthException = new JarException();
        JarException sixthException = new JarException();
        JarException seventhException = new JarException();
        JarException eighthException = new JarException();
        JarException ninthException = new JarException();
        HashMap<String, String> map = new HashMap<>();
        try {
            new Exception("WJgGoAodZy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("XGwfSNt");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds several local objects and returns without writing any output; nothing created here
     * outlives the call.
     */
    public void allocateTemporaries(float ratio, float otherRatio, boolean flag, int count, String text, double value) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<Integer> integerList = new ArrayList<>();
        ArrayList<Float> floatList = new ArrayList<>();
        ArrayList<Boolean> booleanList = new ArrayList<>();
        ArrayList<Double> doubleList = new ArrayList<>();
    }

    /**
     * Returns a new, empty StringBuilder on every call, so callers never share a builder.
     */
    public StringBuilder buildText(double value, int count, long timestamp, float ratio, int otherCount) {
        Hashtable<String, String> table = new Hashtable<>();
        return new StringBuilder();
    }

    public void logMessage(String text, boolean flag, long timestamp) {
        Log.d("sGxxcwjqia_B", "JSrmJwNl");
    }

    /**
     * Logs the clock-comparison message before calling buildText, whose fresh empty builder is
     * held only in a local.
     */
    public void logTimeAndBuild(String text, int count, float ratio, double value, boolean flag) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("rTCHEnFcfVesL", "RCSDykLPVu");
        else if (System.currentTimeMillis() == startTime) Log.d("mDztOLHFPdhNea", "uoftvXPfJ_jRMgP");
        else Log.d("pCFyJy", "Gbp");
        StringBuilder builder = buildText(4.394975964501712, 9266, 193L, 4.4067874F, 4410);
    }

    /**
     * Logs one fixed line, passes through a try whose failure would surface as RuntimeException,
     * then prints the running odd sums.
     */
    public void sumOddNumbers(String text, int count, String otherText, boolean flag, long timestamp, String extraText) {
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        Log.d("hQTXf", "KXyLeNjoLLRYSSn");
        try {
            new Exception("iCnF_B");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            // The test keeps 1, 3, 5, 7 and 9; the sum after each is printed, ending at 25 after
            // adding 9.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a HashMap local to the call and returns; the caller sees no effect.
     */
    public void allocateMap(String text, int count, long timestamp, float ratio, int otherCount, int extraCount, boolean flag, long otherTimestamp) {
        HashMap<String, String> map = new HashMap<>();
    }

    public void touchHashMap(long timestamp, String text, boolean flag, boolean otherFlag, String otherText, String extraText, String lastText, float ratio) {
        HashMap<String, String> map = new HashMap<>();
    }
}
