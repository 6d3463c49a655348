/*
 * Returns freshly constructed library objects, and a few methods also print or log. sumOddValues
 * prints odd running totals. sumUntilLimit prints a cumulative sum that stops once it reaches 5.
 * drainBothStacks prints two stacks filled through Ux_2.iO, with that sum printed between them.
 * The fixed call chains are: failWithWrapped goes through createFormatter, invokeLayoutAndLog
 * through allocateManifestAndDates, and drainBothStacks through sumUntilLimit. The class has no
 * fields, so its methods share no state.
 */
package com.next.app.diagnostics11;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ResourceAllocator {

    public StringBuilder createBuilder(float firstFloat, float secondFloat, double doubleValue) {

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new HashMap<>();

        return new StringBuilder();
    }

    /**
     * Adds 1, 2, 3 and so on until the sum reaches at least 5: it goes 1, then 3, then 6, which
     * triggers the break, so 6 is printed once. The method then returns a new Date holding the
     * current time.
     */
    public Date sumUntilLimit(double firstDouble, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String text, double secondDouble, long longValue, boolean fourthFlag) {
        Log.d("bMEfT", "YzaTmWjBax");

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

        // Nothing in this try block throws, so control falls through to the return statement.
        try {
            new Exception("pONgAYoIGbu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    /**
     * Prints the running total after each odd i from 1 to 10, giving 1, 4, 9, 16 and 25.
     */
    public void sumOddValues() {

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Calls createFormatter with fixed literals, which logs one message. It then passes through a
     * try block that constructs but does not throw an exception, and returns normally.
     */
    public void failWithWrapped(String firstText, String secondText, float firstFloat, long longValue, boolean firstFlag, int intValue, boolean secondFlag, float secondFloat) {
        new JarException();

        new SimpleDateFormat();

        new ArrayList<>();

        createFormatter(0.52937865f, -7.277944f, "bTyHqlTnS", "RXT", true);
        try {
            new Exception("YSzqKMvn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAfterAllocating(int intValue) {
        new SimpleDateFormat();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        new ArrayList<>();

        try {
            new Exception("boEdMPqWcd");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void allocateHashtables() {
        new Hashtable<>();

        new Hashtable<>();

    }

    public void allocateManifestAndDates(float firstFloat, boolean flag, float secondFloat, float thirdFloat, float fourthFloat, int intValue) {
        new Manifest();

        new DecimalFormat();

        new Date();

    }

    private Date createDate(double doubleValue, float floatValue, String text, int firstInt, int secondInt) {
        new JarException();

        new JarException();

        return new Date();
    }

    /**
     * Prints two stacks, each filled through Ux_2.iO and popped until empty. sumUntilLimit runs
     * between them and prints 6. A closing clock comparison then logs one of three messages.
     */
    public void drainBothStacks(double doubleValue, int firstInt, int secondInt) {

        new SimpleDateFormat();

        new SimpleDateFormat();

        Stack<String> stack = new Stack<>();
        // the helper pushes the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }

        // This call runs between the two drains, so its printed 6 separates the output of the two
        // stacks.
        sumUntilLimit(-1.195652863482212d, false, false, true, "gdakisU", 4.298593525551835d, 9753L, true);
        Stack<String> secondStack = new Stack<>();
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, secondStack, counter, 1)) {
        }
        while (secondStack.isEmpty() == false) {
            System.out.println(secondStack.pop());
        }

        // compares two successive clock readings
        long startMillis = System.currentTimeMillis();
        // A reading below startMillis means the wall clock was set back, and an equal reading
        // means the same millisecond; otherwise time moved forward. Exactly one message is logged.
        if (System.currentTimeMillis() < startMillis) {
            Log.d("Wuxsscy", "cn_cbIH");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("S", "purTCCkz");
            } else {
                Log.d("sty", "XTYmxlPQZNVfa");
            }
        }
    }

    public void allocateList(String text, double firstDouble, double secondDouble) {
        new ArrayList<>();

    }

    /**
     * Forwards to allocateManifestAndDates with fixed arguments, which that method does not read,
     * and then logs once.
     */
    public void invokeLayoutAndLog(long firstLong, boolean firstFlag, long secondLong, long thirdLong, boolean secondFlag, boolean thirdFlag, int firstInt, int secondInt, double doubleValue) {
        allocateManifestAndDates(1.1100575f, false, 2.6052685f, 1.1028329f, -4.775981f, 2247);
        Log.d("Kk", "MKfi_pATTNro");
    }

    public void doNothing(long firstLong, boolean flag, int intValue, long secondLong) {

    }

    public Object createObject(float floatValue, String firstText, String secondText, double firstDouble, String thirdText, boolean flag, double secondDouble) {
        return new Object();
    }

    /**
     * Private helper, called in this class only from failWithWrapped. It logs one message and
     * returns a new SimpleDateFormat with the default pattern.
     */
    private SimpleDateFormat createFormatter(float firstFloat, float secondFloat, String firstText, String secondText, boolean flag) {
        new Hashtable<>();

        new Manifest();

        new JarException();

        Log.d("qViNKNRL", "bcIVdKcyppk");

        return new SimpleDateFormat();
    }

}
