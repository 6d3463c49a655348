/*
 * Prints a 3 by 4 multiplication table, running sums and a drained string stack to standard
 * output, and logs a clock comparison through android.util.Log. Two call chains lead into the
 * table: invokeMatrixPrint passes fixed locals to fillAndPrintMatrix, and prepareMapsAndDemo asks
 * createDateFormat for a formatter, which itself runs runMatrixDemo and, through it,
 * prepareCollections before printing the table. Other methods build formatters, dates and
 * Properties objects; createSettings and createConfig return new empty Properties and createWorker
 * returns an unstarted Thread. The class has no fields, so nothing carries over between calls.
 */
package com.next.app.diagnostics23;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class MatrixDemo {

    /**
     * Passes strict, done and warn (all false) plus fixed numbers and a tag, in
     * fillAndPrintMatrix's parameter order; the printed table is the same for any of these values.
     */
    private void invokeMatrixPrint(double gainLevel, int padSize, int window) {
        HashMap<String,String> headers = new HashMap<>();
        ArrayList<Boolean> flags = new ArrayList<>();
        boolean strict = false, done = false, warn = false;
        long head = 8475L;
        int first = 3239;
        float gain = 3.898869f;
        String tag = "GuSuoEK";
        long value = 3347L;
        fillAndPrintMatrix( strict,  done,  head,  first,  warn,  gain,  tag,  value);
    }

    public void fillAndPrintMatrix(boolean isLittleEndian,
                                   boolean isBigEndian,
                                   long head,
                                   int index,
                                   boolean warn,
                                   float gain,
                                   String tag,
                                   long value) {
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Cell value is the one-based row times the one-based column, so with rows = 3 and
                // cols = 4 the output lines are 1 2 3 4, 2 4 6 8 and 3 6 9 12, each number
                // followed by a space.
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void prepareCollections(double pipe,
                                   double tail,
                                   double v3,
                                   long v4,
                                   double v5,
                                   float v6,
                                   boolean v7) {
        Hashtable<String,String> limits = new Hashtable<>();
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<Double> arr = new ArrayList<>();
        ArrayList<Double> temp = new ArrayList<>();
        ArrayList<Float> buf = new ArrayList<>();

    }

    public void prepareMapsAndDemo(int inner,
                                   long grad,
                                   String path,
                                   float value,
                                   boolean done,
                                   boolean error) {
        HashMap<String,String> headers = new HashMap<>();
        HashMap<String,String> attributes = new HashMap<>();
        HashMap<String,String> props = new HashMap<>();
        HashMap<String,String> settings = new HashMap<>();
        int code = 8780;
        long when = 5232L;

        // Calling createDateFormat also runs runMatrixDemo, so this call prints the full table
        // before the formatter comes back.
        SimpleDateFormat fmt = createDateFormat(code, when);
        for (int i = 0; i < 48; i++) {
        }

    }

    public SimpleDateFormat createDateFormat(int mask,
                                             long base) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat secondSdf = new SimpleDateFormat();
        SimpleDateFormat thirdSdf = new SimpleDateFormat();
        SimpleDateFormat fourthSdf = new SimpleDateFormat();
        SimpleDateFormat fifthSdf = new SimpleDateFormat();
        SimpleDateFormat sixthSdf = new SimpleDateFormat();
        SimpleDateFormat seventhSdf = new SimpleDateFormat();
        SimpleDateFormat eighthSdf = new SimpleDateFormat();
        Date created = new Date();
        long nextRequiredDecision = 2627L;
        String gcmValue = "z_fcpuyMsF";
        float timeSinceLastGroupMessage = 0.10608679f;
        // runMatrixDemo runs before the return, so its table output appears on every
        // createDateFormat call; the returned SimpleDateFormat is a new instance, not any of the
        // eight built above.
        runMatrixDemo(nextRequiredDecision, gcmValue, timeSinceLastGroupMessage, 3117, 2820L, false);

        return new SimpleDateFormat();
    }

    public void logClockState(int min,
                              float max,
                              long target,
                              long skew) {
        DecimalFormat highEnd = new DecimalFormat();
        long start = System.currentTimeMillis();

        // start is compared with fresh readings: earlier than start logs the first entry, the same
        // millisecond the second, anything later the third, so one entry is written per call.
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("GbaahuSZNxlhi", "nsRyHS");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("wke", "MtXMoKqQqXON");
        } else {
            android.util.Log.d("htyJtjKp", "duF");
        }
    }

    public void prepareAndPrintMatrix(float scale, long delay, boolean flag, int count) {
        ArrayList<String> items = new ArrayList<>();
        Manifest manifest = new Manifest();
        HashMap<String,String> props = new HashMap<>();
        for (int i = 0; i < 48; i++) {
        }
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Printed table is the same 3 by 4 grid as in fillAndPrintMatrix: 1 2 3 4, 2 4 6 8, 3 6 9
        // 12.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public Properties createSettings(long window,
                                     boolean debug,
                                     long bankId,
                                     int accountSize) {
        SimpleDateFormat isoFormat = new SimpleDateFormat();
        DecimalFormat moneyFormat = new DecimalFormat();
        Date today = new Date();
        Properties initialProps = new Properties();
        return initialProps;
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then returns an unstarted Thread with no
     * Runnable, so starting it runs an empty run method.
     */
    public Thread createWorker() {
        int sum = 0;
        int i = 0;
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Thread t = new Thread();
        return t;
    }

    public void logFormatters(long start, float ratio, String label, long end, boolean flag, float scale) {
        Hashtable<String,String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        // Writes one fixed debug entry per call.
        android.util.Log.d("TOmJYdHhhAtYkC", "woDXNovyf");
    }

    public void drainAndSum(long start, boolean flag, float ratio, int count, double value, int limit,
                            String first, String second, String third) {
        Stack<String> stack = new Stack<>();
        int sum = 0;
        // Stack entries come only from Ux_2.iO, which also supplies each next index; the loop ends
        // when that index reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops newest first until empty, so the stack prints in reverse push order before the sum
        // below.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Stops at the first total of 5 or more: 1, 3, then 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void idleTick(long cycles) {
        // no-op

    }

    /**
     * Returns a new Properties with no entries and no defaults.
     */
    public Properties createConfig(long window,
                                   boolean debug,
                                   boolean ok,
                                   long bankId,
                                   boolean flag2,
                                   String s,
                                   int i,
                                   double d) {
        DecimalFormat f = new DecimalFormat();
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        Date today = new Date();
        Properties defaults = new Properties();
        return defaults;
    }

    public void runMatrixDemo(long tokenCount,
                              String specialCodeARN,
                              float warningThreshold,
                              int maxPage,
                              long frameSize,
                              boolean buildCache) {
        ArrayList<String> numbers = new ArrayList<>();
        HashMap<String,String> props = new HashMap<>();
        Hashtable<String,String> highEndTable = new Hashtable<>();
        // prepareCollections runs to completion with fixed literals before the table is printed.
        prepareCollections(3.244565505044302, -3.671633343602696, 8.232214460538051, 8141L,
                -0.6961385990961002, -4.5675774f, false);
        for (int i = 0; i < 15; i++) {
        }
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

}
