/*
 * Creates fresh objects for callers, namely an unstarted Thread, a SimpleDateFormat and an empty
 * Properties, and prints drained stacks or a list to standard output next to fixed debug-log
 * lines. The class has no fields, so each call starts from new locals, and each factory method
 * returns a new instance per call, so callers never share one. runStackDemo reaches the private
 * printStackAndAllocate, whose stack output is its only visible effect, and delegateToLibrary
 * hands off to acZ.gX. Some methods pass through a try whose exception would be rethrown as
 * RuntimeException.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ObjectFactory {

    /**
     * Writes one fixed debug line after building local maps and a formatter that do not outlive
     * the call.
     */
    private void allocateMapsAndLog() {
        HashMap<String, String> firstMap = new HashMap<>();
        HashMap<String, String> secondMap = new HashMap<>();
        HashMap<String, String> thirdMap = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d("giuU_pQxDFq", "uHYlhrxj_YO");
    }

    /**
     * Reached from runStackDemo; popping until empty prints the stack from the last pushed item to
     * the first, and the formatters and maps stay local.
     */
    private void printStackAndAllocate(float ratio, int count, float otherRatio, String text, boolean flag) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
        SimpleDateFormat seventhFormat = new SimpleDateFormat();
        SimpleDateFormat eighthFormat = new SimpleDateFormat();
        SimpleDateFormat ninthFormat = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();
        HashMap<String, String> firstMap = new HashMap<>();
        HashMap<String, String> secondMap = new HashMap<>();
        HashMap<String, String> thirdMap = new HashMap<>();
        HashMap<String, String> fourthMap = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    /**
     * Returns on its normal path; an exception from the try body would surface as RuntimeException
     * with the original as its cause.
     */
    private void checkThrow(long timestamp, int count, long otherTimestamp, int otherCount) {
        Date date = new Date();
        try {
            new Exception("kSKkWAOcMHCZY");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void allocateLists(double value) {
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
    }

    /**
     * Passes literal arguments to printStackAndAllocate, so the printed stack output is the same
     * whatever this method receives.
     */
    public void runStackDemo(boolean flag, boolean otherFlag, boolean thirdFlag, boolean fourthFlag, long timestamp, double value) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> map = new HashMap<>();
        JarException jarException = new JarException();
        printStackAndAllocate(0.9384638F, 2874, 5.36224F, "ypCCUYPsv", false);
    }

    /**
     * Forwards to acZ.gX and passes it none of this method's arguments.
     */
    public void delegateToLibrary(int count, boolean flag, double value, float ratio) {
        acZ.gX();
    }

    /**
     * Returns from inside the try on its normal path; a failure there would leave as
     * RuntimeException.
     */
    public void checkExceptionReturn(long timestamp, boolean flag, double value, long otherTimestamp, long thirdTimestamp) {
        JarException jarException = new JarException();
        HashMap<String, String> map = new HashMap<>();
        try {
            new Exception("wQsPz_GVXmR");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pops a freshly filled stack to output; the typed lists and the formatter stay local and are
     * discarded on return.
     */
    public void printStackAllLists(boolean flag, float ratio, float otherRatio, int count, float thirdRatio, int otherCount, boolean otherFlag, float fourthRatio, int thirdCount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<Integer> integerList = new ArrayList<>();
        ArrayList<Float> floatList = new ArrayList<>();
        ArrayList<Boolean> booleanList = new ArrayList<>();
        ArrayList<Double> doubleList = new ArrayList<>();
        ArrayList<Character> characterList = new ArrayList<>();
        ArrayList<Long> longList = new ArrayList<>();
        ArrayList<Short> shortList = new ArrayList<>();
        ArrayList<Byte> byteList = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    /**
     * Output order is fixed: the drained stack first, then one fixed debug line, then one of three
     * clock-comparison messages.
     */
    public void printStackAndLogTime(float ratio, int count, float otherRatio, long timestamp, float thirdRatio, long otherTimestamp, float fourthRatio, String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        Log.d("aUcP", "Xh_CGFjYry");
        long startTime = System.currentTimeMillis();
        // The reread is compared with startTime: it is less only if the wall clock steps back,
        // equal within the same millisecond, and otherwise the last branch runs.
        if (System.currentTimeMillis() < startTime) Log.d("r", "QrahN");
        else if (System.currentTimeMillis() == startTime) Log.d("SKNlpfRICE", "LTbWiHHp");
        else Log.d("ZKw", "ff");
    }

    /**
     * Returns on its normal path; any exception from the try body would be rethrown wrapped in
     * RuntimeException.
     */
    public void verifyNoThrow(double value, String text, float ratio) {
        try {
            new Exception("z_ipK");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a drained stack before returning a new unstarted Thread with no Runnable, so starting
     * it runs an empty body.
     */
    public Thread newThreadWithStack() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<String, String> firstMap = new HashMap<>();
        HashMap<String, String> secondMap = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        return new Thread();
    }

    /**
     * Logs a fixed line and prints a list in insertion order, then returns a default-pattern
     * SimpleDateFormat built at the return statement, a different instance from the local
     * dateFormat.
     */
    public SimpleDateFormat buildDateFormatter() {
        JarException jarException = new JarException();
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Manifest sixthManifest = new Manifest();
        Manifest seventhManifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d("VYOFJkHb_F", "qVDZHRnnx");
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
        // SimpleDateFormat is not thread-safe, so a new instance per call lets each caller format
        // without sharing one.
        return new SimpleDateFormat();
    }

    /**
     * Returns a new, empty Properties with no defaults on each call; none of the arguments are put
     * into it.
     */
    public Properties newProperties(String text, boolean flag, String otherText) {
        return new Properties();
    }

    public void noOpFloats(float ratio, double value, float otherRatio) {
    }
}
