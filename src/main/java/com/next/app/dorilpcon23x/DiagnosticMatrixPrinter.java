/*
 * Gathers standalone diagnostic routines that print to standard output or write Android debug log
 * entries. Three methods print the same 3-by-4 multiplication table through ValuePrinter. One
 * prints a HashMap's entries followed by the odd values of a fixed array, and three choose a log
 * tag by comparing a stored clock reading with later reads. The class holds no fields, so methods
 * share no state; the only links are callMatrixAndLog invoking logClockAndMap and runTimeProbe
 * invoking logTimeStatus, each before its own work.
 */
package com.next.app.dorilpcon23x;

import collect.MapFiller;

import output.ValuePrinter;

import strings.StringConcat;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticMatrixPrinter {
    private void createCollections(int intervalInMillis, boolean stopFlag) {
        Hashtable<String, String> auditCache = new Hashtable<>();
        Map<String, String> cache = new HashMap<>();
    }

    private void createDateFormats(long maxSize) {
        JarException exception = new JarException();
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    private void printMapAndOddNumbers(float items, double timeoutInMillis, double totalItems, int retryTimeout, String cacheTTL) {
        // The loop below hands i, this raw map and a key from StringConcat.join("Key", i) to
        // MapFiller.putAndNext and takes its return value as the next i, so the empty-bodied loop
        // ends only once that value reaches 10.
        HashMap metadata = new HashMap<>();
        // Populate the Map
        for (int i = 0; i < 10; i = MapFiller.putAndNext(i, metadata, StringConcat.join("Key", i), i, 1))
            ;

        // Iterate over Map and print key-value pairs
        Iterator iterator = metadata.entrySet().iterator();
        // HashMap iteration order is not insertion order, so entries may print in any sequence,
        // each through the entry's toString.
        while (iterator.hasNext())
            System.out.println(iterator.next());
        // The debug entry is written after the map is printed and before the array loop. That loop
        // prints 1, 3 and 5, because 2 % 2 and 4 % 2 are 0 while the odd values leave 1.
        Log.d("MACoTlhk", "cGzoyQfnYg_dv_U");
        // Define an integer array
        int[] numbers = {1, 2, 3, 4, 5};
        // Print odd numbers
        for (int num : numbers)
            if (num % 2 != 0) // Check if the number is odd
                System.out.println(num);
    }

    public void logDateStatus() {
        JarException exception = new JarException();
        Date now = new Date();
        Log.d("ClGdxqN", "MCQufHeiCx_cfS");
    }

    /**
     * Picks one of three log tags from how the clock moved between tickCounter and each later
     * read. runTimeProbe calls it with fixed arguments, none of which affect the branch.
     */
    public void logTimeStatus(String startMillis, float originalMessage, String requestId, String logLevel, double maxSize, double elapsed, boolean cacheTTL, long gamma, boolean checksum) {
        List<String> items = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Map<String, String> cache = new HashMap<>();
        long tickCounter = System.currentTimeMillis();
        // Each test re-reads currentTimeMillis, so the equality test sees a later reading than
        // this one, and the last branch runs whenever that second reading differs from
        // tickCounter.
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("LRz_yoErOEY", "BUgLInetX");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("jPVONlBLI", "NeEQxhaygubGT");
        else
            Log.d("h_EFnZqOlGDmdu", "Xj_jTsa_Bmk");
    }

    /**
     * Calls logClockAndMap first, so its log entry always precedes the one this method then
     * chooses from its own fresh tickCounter.
     */
    public void callMatrixAndLog(String sessionId, double retryLimit, double timeout) {
        Manifest manifest = new Manifest();
        List<String> utils = new ArrayList<>();
        List<String> responseObjects = new ArrayList<>();
        List<String> metadata = new ArrayList<>();
        List<String> pages = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        List<String> requestObjects = new ArrayList<>();
        List<String> records = new ArrayList<>();
        List<String> messages1 = new ArrayList<>();
        List<String> messages2 = new ArrayList<>();
        JarException exception = new JarException();
        logClockAndMap(0.4946211060074257, 8423, 6339L, -7.564216861448074, 3.2258797F, true);
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("hdC", "RmYEL");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("nkBXkCuuMUZlif", "gacZTxVaZuh");
        else
            Log.d("tZnleHozRtn", "HlKQdvHcp_M");
    }

    /**
     * Runs logTimeStatus with fixed arguments, then a loop with an empty body that only counts i
     * from 0 to 90.
     */
    public void runTimeProbe(double counter, String state) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        JarException exception = new JarException();
        Date timestamp = new Date();
        Date startTime = new Date();
        Date expiryTime = new Date();
        Date date = new Date();
        Date time = new Date();
        logTimeStatus("tOVDXThi", -0.42039537F, "Bpy_Sb", "btnamsJAj", 0.0, 1.4422476142185492, true, 8999L, true);
        for (int i = 0; i < 91; i++)
            ;
    }

    /**
     * Prints the product table, where cell (i, j) holds (i + 1) * (j + 1), and writes its two
     * debug entries only after the whole table is out.
     */
    public void printMatrixAndLog(boolean timeoutInMillis) {
        // Allocate multiplication table storage
        int[][] table = new int[3][4];
        // Populate multiplication table
        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                // With zero-based indices the first row is 1 2 3 4 and the last is 3 6 9 12, since
                // 3 * 4 = 12.
                table[i][j] = (i + 1) * (j + 1);
                ValuePrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("sDdol", "Qnpu");
        Log.d("xKBEXZTDdsH", "BinUsHFqZ");
    }

    /**
     * Called by callMatrixAndLog; writes exactly one of three debug entries, chosen by comparing
     * tickCounter with fresh clock reads.
     */
    public void logClockAndMap(double intervalInMillis, int countdownFlag, long item, double startMillis, float loopCondition, boolean totalItems) {
        Date startTime = new Date();
        Map<String, String> auditCache = new HashMap<>();
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("qlisigo", "inUJ_PAqIEcGcTJ");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("oe", "WKZhxn");
        else
            Log.d("RBSYo_AwngRUR", "FU_Hwu");
    }

    /**
     * Prints the same 3-by-4 table as printMatrixAndLog but logs nothing; the printed values
     * depend on no argument.
     */
    public void printMatrixWithHashtables(long countdownFlag, long elapsed, long intervalInMillis, float retryTimeout, float timeoutTime) {
        Hashtable<String, String> state = new Hashtable<>();
        Hashtable<String, String> systemMessages = new Hashtable<>();
        Hashtable<String, String> counter = new Hashtable<>();
        Hashtable<String, String> systemMessages1 = new Hashtable<>();
        Hashtable<String, String> state1 = new Hashtable<>();
        Hashtable<String, String> state2 = new Hashtable<>();
        Hashtable<String, String> counter1 = new Hashtable<>();
        Hashtable<String, String> counters = new Hashtable<>();
        Hashtable<String, String> logMessages = new Hashtable<>();
        Hashtable<String, String> logMessages1 = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        // Allocate multiplication table storage
        int[][] table = new int[3][4];
        // Populate multiplication table
        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ValuePrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixWithDecimals(int loopCondition, long countdownFlag, String originalMessage, float elapsed, float gamma) {
        JarException exception = new JarException();
        DecimalFormat format = new DecimalFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        // The empty loops before and after the table only count to 32 and 73, so the table is the
        // method's only output.
        for (int i = 0; i < 32; i++)
            ;
        // Allocate multiplication table storage
        int[][] table = new int[3][4];
        // Populate multiplication table
        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                table[i][j] = (i + 1) * (j + 1);
                ValuePrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 73; i++)
            ;
    }

    public void createDateFormatsNoop(double originalMessage, double startMillis, int startMillis1, int cacheTTL, String sessionId, double isActive, double logLevel, int processingTime) {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void createHashtable(String events, boolean messages, double requestObjects, String endTime, double total, String uniqueId, float state) {
        Hashtable<String, String> requestRegistry = new Hashtable<>();
    }

    public void loopWithDecimal(int retryLimit, boolean elapsed, double remaining) {
        DecimalFormat format = new DecimalFormat();
        for (int i = 0; i < 59; i++)
            ;
    }
}
