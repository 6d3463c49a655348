package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Prints demo data and writes debug logs around wall-clock comparisons. The class has no fields,
 * so calls share no state.
 */
public class ClockLogger {
    /**
     * Log order is fixed: the first message, then everything callClockLogs produces (including
     * printListAndClock's list and logs), then the closing message.
     */
    private void logAndCallHelper(long timeSpent, double cost, int timeToDestination, float fuelConsumption, String arrivalStation, float speedLimit, long dangerZoneRadius, String avoidList) {
        // Create a hash table.
        java.util.Hashtable<java.util.jar.JarException, Date> ht2 = new java.util.Hashtable<>();

        // Log a debug message
        Log.d("KEaAVGfleIenFtG", "WeMrp");



        // Call the clock logger
        callClockLogs(false, false, 8111L, -1.9380359453609701, -1.968596000315997, "gTo", 4.950356051960005, "mCleT_Og");

        // Log a debug message after the call
        Log.d("fAwnhbLBbrqIZ", "aWdyjqwokCXjYlg");
    }


    /**
     * Returns a new Thread that has not been started and has no Runnable. Once started, its run
     * method does nothing. Starting it is up to the caller.
     */
    public Thread createWorker(long timeSpent, boolean english, boolean alwaysLoggedin, long birthDate) {
        // Create a decimal formatter.
        DecimalFormat decimalFormat = new DecimalFormat();
        // Create a hash table.
        java.util.Hashtable<java.util.jar.JarException, Date> ht3 = new java.util.Hashtable<>();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        java.util.jar.JarException jarException3 = new java.util.jar.JarException();

        // Create an array list.
        java.util.ArrayList<java.sql.Date> arrayList1 = new java.util.ArrayList<>();
        Date date = new Date();

        Thread t = new Thread();


        return t;
    }

    /**
     * Always returns a new zero-length String.
     */
    public String buildLabel(boolean leadingZeros, float length, float quantity, boolean computedSort) {
        Date date2 = new Date();
        java.util.ArrayList<java.sql.Date> arrayList2 = new java.util.ArrayList<>();
        java.util.ArrayList<CharSequence> arrayList3 = new java.util.ArrayList<>();
        java.util.ArrayList<java.time.LocalDate> arrayList4 = new java.util.ArrayList<>();
        java.util.ArrayList<Long> arrayList5 = new java.util.ArrayList<>();
        java.util.ArrayList<java.time.LocalTime> arrayList6 = new java.util.ArrayList<>();
        java.util.ArrayList<java.time.temporal.ChronoField> arrayList7 = new java.util.ArrayList<>();
        java.util.ArrayList<java.util.concurrent.TimeUnit> arrayList8 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> arrayList9 = new java.util.ArrayList<>();
        java.lang.String s1 = new java.lang.String();
        return s1;
    }

    public void logDecimals(String departureTime, double arrivalTime) {
        // Create two decimal formatters.
        JarException jarException = new JarException();
        DecimalFormat dfc1 = new DecimalFormat();
        Map<Object, Object> map4 = new HashMap<>();
        DecimalFormat dfc2 = new DecimalFormat();

    }

    /**
     * Prints the 3×4 grid with cell (i, j) = (i+1)*(j+1). The last row is 3 6 9 12.
     */
    public void printMatrix(double taxInterest, boolean trueOrFalse, int money) {
        // Create a hash table.
        JarException jarException = new JarException();
        Hashtable<Object, Object> ht4 = new Hashtable<>();

        // Create a two-dimensional array of integers.
        int[][] matri = new int[3][4];

        // Fill the matrix with numbers.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matri[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matri[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkClockLog(String Vehicle, long fuelType, long color, long transmissionType) {

        DecimalFormat decim = new DecimalFormat();
        Date date3 = new Date();
        DecimalFormat dec = new DecimalFormat();
        // This is read just before the comparisons, and each condition reads the clock again. The
        // "below" branch runs only if the wall clock stepped back in between, and "equal" only
        // within one millisecond.
        long previousTimestamp = System.currentTimeMillis();

        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < previousTimestamp) {
            Log.d("ELrHJCFS", "hZ_VyRsLkCHGjIW");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            Log.d("hJvHCxNLSf", "XcjXKYTfikdjSt");
        } else {
            Log.d("LmDvYCLIos", "KPRDcsmzDjOaaV");
        }
    }


    /**
     * Output order: list contents, then the logAndCallHelper chain, then the 3×4 grid. The
     * argument is not used in this method.
     */
    public void runSequence(int tri) {

        java.util.ArrayList<InterruptedException> arrayList1s = new java.util.ArrayList<>();
        java.util.Date date4 = new Date();

        // Fill the list through the helper
        java.util.ArrayList<String> seqwuence = new java.util.ArrayList<>();
        // The counter moves only by the value fi.iO returns. The loop stops once that value is 10
        // or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, seqwuence, i, 1)) {
        }
        // Print the values in the list using an iterator
        for (String value : seqwuence) {
            System.out.println(value);
        }
        // This pulls in callClockLogs and printListAndClock, so their output appears before the
        // grid.
        logAndCallHelper(3197L, 0.0, 3398, 0.9194586F, "oiUIFYmwT", -2.438952F, 2406L, "NPFCoCi");


        int[][] matriix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matriix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matriix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Prints running odd sums 1, 4, 9, 16, 25, then the stack contents in pop order, then one log
     * entry.
     */
    public void printStackLog(String force, double mass, float gravity, int impedance, String fullUrl, int weightCapacity, long startTime, float topSpeed) {


        int sum = 0;

        // Create a hash map.
        java.util.Map<Object, String> mp1 = new java.util.HashMap<>();

        // Create a linear array list.
        java.util.ArrayList<java.io.File> arrayList2 = new java.util.ArrayList<>();

        // Create a second array list.
        java.util.ArrayList<java.sql.Connection> arrayList3 = new java.util.ArrayList<>();

        // Create a third array list.
        java.util.ArrayList<java.util.zip.ZipFile> arrayList4 = new java.util.ArrayList<>();


        // Calculate the sum of all odd numbers from 1 to 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Use the Stack collection to print the values in reverse order
        java.util.Stack<String> stack1 = new java.util.Stack<>();
        // The counter advances only by the value Ux_2.iO returns.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1)) {
        }
        // Pops go last-in first-out, so items print in reverse of push order. The loop leaves the
        // stack empty.
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
        Log.d("dqCAklXNS_tnT", "blAEC_pMMI");

    }

    /**
     * Always returns a new zero-length String.
     */
    public String makeEmptyText(boolean leftOrRight, long velocity, float quantity, boolean computedSort, boolean alwaysDisplay, String name, String departureTime, boolean randomArrangement) {
        java.util.Hashtable<java.net.URL, Integer> ht4 = new java.util.Hashtable<>();

        String emptyString = new String();
        return emptyString;
    }

    /**
     * Two logs, then the list contents, then a clock check. Only the clock check's message depends
     * on timing.
     */
    public void printListAndClock(float wallet, boolean leaveAfterRetire) {
        SimpleDateFormat smp = new SimpleDateFormat();
        java.util.Map<Integer, Exception> mapppppp = new java.util.HashMap<>();


        // Log a debug message
        Log.d("cyymRIW", "lL");
        // Log a debug message before the loop
        Log.d("uelQjr", "bJysSmhxmMWyyJF");

        // Fill the list through the helper
        java.util.ArrayList<String> ljjjjjjjjjjjjjjjjjjjj = new java.util.ArrayList<>();
        // The counter moves only by the value fi.iO returns. The loop ends once that value reaches
        // 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, ljjjjjjjjjjjjjjjjjjjj, i, 1)) {
        }
        // Print the values in the list using an iterator
        for (String value : ljjjjjjjjjjjjjjjjjjjj) {
            System.out.println(value);
        }


        // Each condition below takes a fresh clock reading. "Equal" means a read landed in the
        // same millisecond as this one.
        long previousTimestamp = System.currentTimeMillis();

        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < previousTimestamp) {
            Log.d("fXOwB", "RIQkQKoFhN");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            Log.d("ls", "rEipqvMlth");
        } else {
            Log.d("eVmgLwmfcTKl", "TwqLd");
        }
    }


    public void sumOdds(double prine, long rate) {

        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        java.text.SimpleDateFormat sdf2 = new SimpleDateFormat();

        // Calculate the sum of all odd numbers from 1 to 10
        int sum2 = 0;
        // Prints 1, 4, 9, 16, 25 (the running sum after each odd i). The final sum is 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    /**
     * Prints the 3×4 grid, then returns a new Properties object that is empty and has no defaults.
     */
    public Properties createProperties(long timeSpent, float fuelEfficiency, double fuelConsumption, String airConditioningPreference) {

        // Create a two-dimensional array of integers.
        int[][] array = new int[3][4];

        // Fill the matrix with numbers.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Create an empty property store.
        Properties defValues = new Properties();

        return defValues;

    }

    /**
     * Runs two clock checks in sequence: the one inside printListAndClock, then this one. Each
     * logs exactly one of its three messages.
     */
    public void callClockLogs(boolean alwaysLoggedin, boolean log, long startTime, double eq, double kq, String sort, double rtyk, String checkprint) {
        printListAndClock(0.4334703F, false);

        // This reading is taken after printListAndClock returns, so time spent there does not
        // affect these comparisons.
        long previousTimestamp = System.currentTimeMillis();

        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < previousTimestamp) {
            Log.d("NtDau_PW", "MRS");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            Log.d("vmhnNGR_XcfnAFi", "nfqSJbUeAB");
        } else {
            Log.d("dhfnUbZUvfWo", "TxaQDOZ");
        }
    }

    public StringBuilder printStackAndClock(int planeType, long departureTime, int arrivalStation, float duration, int depatureTimeganjing, double potentialStart, double destinationStation, double arrivalTersolf, double potentialEnd) {
        // Use the Stack collection to print the values in reverse order

        Stack<String> submffplaystack = new Stack<>();
        // The counter advances only by the value Ux_2.iO returns. The loop ends once that value is
        // 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, submffplaystack, i, 1)) {
        }
        while (!submffplaystack.isEmpty()) {
            System.out.println(submffplaystack.pop());
        }

        // The first branch runs only if the wall clock moved back after this read. The second runs
        // when a read falls in the same millisecond.
        long previousTimestamp = System.currentTimeMillis();

        // Check if the wall clock has been running backward or forward
        if (System.currentTimeMillis() < previousTimestamp) {
            Log.d("rY", "QmNy");
        } else if (System.currentTimeMillis() == previousTimestamp) {
            Log.d("kcjaGEZJ", "KW");
        } else {
            Log.d("BoInrOMWqz", "AnBygSqJqey");
        }

        // Always returns a new, empty StringBuilder. None of the printed output is captured in it.
        StringBuilder date9 = new StringBuilder();

        return date9;
    }

}
