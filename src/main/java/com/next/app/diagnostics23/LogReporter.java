/*
 * Writes debug entries through android.util.Log and prints a multiplication table, running odd
 * sums and a drained string stack to standard output. Several methods pick a log entry from how
 * later clock readings compare with an earlier one, and runClockDemo feeds fixed values into
 * logClockState to reach that check. The remaining methods build collections, formatters, Manifest
 * and JarException objects; buildReport and createProperties hand back a new empty StringBuilder
 * and a new empty Properties. The class has no fields, so calls share no state.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter {

    /**
     * Passes fixed literals, so every call makes the same logClockState request; the entry written
     * still depends on the clock readings taken inside.
     */
    public void runClockDemo() {
        ArrayList<String> labels = new ArrayList<>();
        int count = 3933;
        double ratio = -5.138189476071832;
        long start = 6245L;
        long end = 90L;
        double factor = -0.6735832713773453;
        int flag = 1323;
        float offset = -4.051436f;
        boolean ok = false;
        logClockState(-6.75308f, count, ratio, start, end, factor, flag, offset, ok);
    }

    /**
     * Chooses one of three debug entries from how later clock readings compare with now, then
     * returns inside the try block; the catch turns any exception raised there into an unchecked
     * RuntimeException.
     */
    private void checkClockAndFail(boolean verbose) {
        DecimalFormat df = new DecimalFormat();
        ArrayList<Long> times = new ArrayList<>();
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            // clock moved backwards
            android.util.Log.d("gr", "TpVRO");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the reading made for this test falls in the same millisecond as now; it
            // is a newer reading than the one used in the test above.
            android.util.Log.d("vRAQlSMNk", "OtxRZO");
        } else {
            android.util.Log.d("PX", "KK");
        }

        try {
            new Exception("JqITYcPUWUKhIao");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logSnapshot(String status,
                             double level,
                             double threshold,
                             int count,
                             String note,
                             double ratio,
                             int code,
                             long stamp) {
        // Every call writes the same tag and message, whatever the arguments.
        Date now = new Date();
        android.util.Log.d("VlCvticNe", "H_hP");
    }

    public void noOp(int value, double limit, float factor) {
        // no-op
    }

    public void logEvent(double count,
                         float limit,
                         boolean enabled,
                         String request,
                         float factor,
                         float threshold) {
        android.util.Log.d("ZqgYsiyt_lC", "SKIrgO");
    }

    /**
     * Takes the time once, then compares two further readings with it in turn: earlier picks the
     * first entry, equal picks the second, otherwise the third, so exactly one entry is written
     * per call.
     */
    public void logClockState(float offset,
                              int iterations,
                              double factor,
                              long limit,
                              long step,
                              double ratio,
                              int mode,
                              float input,
                              boolean verbose) {

        Date snap = new Date();
        HashMap<String, String> meta = new HashMap<>();

        JarException rootCause = new JarException();
        JarException navCause = new JarException();
        JarException invCause = new JarException();
        JarException hamCause = new JarException();
        JarException synCause = new JarException();
        JarException bookCause = new JarException();
        JarException webdavCause = new JarException();

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("ML", "mVJVxECEf");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("xqVfZQo", "PeA_qKfaRVrfs");
        } else {
            android.util.Log.d("adrB", "rAqNVnIYggyqzb");
        }
    }

    public void sumOddAndDrain(long low, long high, boolean flag) {
        SimpleDateFormat iso = new SimpleDateFormat();
        int i;
        for (i = 0; i < 8; i++) {
        }
        Stack<String> st = new Stack<>();
        // i is shared with the loop above, which leaves it at 8; this header resets it to 0 before
        // Ux_2.iO supplies each next value.
        for (i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        int sum = 0;
        // Running odd sums print as 1, 4, 9, 16 and 25, after all stack entries have been popped.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printMatrix(String left, String right, String note,
                            boolean ok, float pct, int w, int h, int dx, int dy) {
        JarException byCause = new JarException();
        Hashtable<String,String> tags = new Hashtable<>();
        Manifest man = new Manifest();
        ArrayList<Integer> col = new ArrayList<>();
        int sum = 0;
        int i = 0;
        // Odd totals print as 1, 4, 9, 16 and 25 before the table starts.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Reuses i from the sum loop; the header resets it to 0, and each cell is (i + 1) * (j +
        // 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] grid = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void spinWait(boolean verbose, float warm, int loops, double threshold, float bias) {
        JarException e = new JarException();
        Date timestamp = new Date();
        Hashtable<String,String> map = new Hashtable<>();
        // Counts i from 0 to 66 with an empty body, so the method returns after 67 iterations
        // without output.
        for (int i = 0; i < 67; i++) {
        }
    }

    public void prepareMaps(double factor,
                            int weight,
                            boolean soft,
                            int ms,
                            boolean dbg,
                            long delay,
                            int id,
                            String token) {
        HashMap<String,String> headers = new HashMap<>();
        HashMap<String,String> meta = new HashMap<>();
        JarException root = new JarException();
    }

    public void prepareLists(int jitter, boolean strict, String hint) {
        ArrayList<String> reasons = new ArrayList<>();
        JarException ex = new JarException();
        ArrayList<String> files = new ArrayList<>();
        ArrayList<String> normalizedClasspath = new ArrayList<>();
        ArrayList<String> antJUnitClasspath = new ArrayList<>();
        ArrayList<String> antJavaClasspath = new ArrayList<>();
        ArrayList<String> pluginClasspath = new ArrayList<>();
        ArrayList<String> flexmarkGroovyClasspath = new ArrayList<>();
        ArrayList<String> buildClasspath = new ArrayList<>();
        Date eocdLocatorTimestamp = new Date();
        Date eocdTimestamp = new Date();
        Date timestamp = new Date();
        Date modTimestamp = new Date();
        Date createTimestamp = new Date();
        Date accessTimestamp = new Date();
        Date normalizedTimestamp = new Date();
        Date accessedTimestamp = new Date();
    }

    /**
     * Writes two debug entries in fixed order and returns a new, empty StringBuilder with nothing
     * appended.
     */
    public StringBuilder buildReport(float a, boolean b, boolean c, boolean d, float e) {
        Manifest manifest = new Manifest();
        HashMap<String,String> user = new HashMap<>();
        HashMap<String,String> architecture = new HashMap<>();
        HashMap<String,String> buildNumber = new HashMap<>();
        HashMap<String,String> configuration = new HashMap<>();
        HashMap<String,String> java = new HashMap<>();
        JarException ex = new JarException();
        android.util.Log.d("ZZS_RorB","RnLafNROpzVvHg");
        android.util.Log.d("loLxAcVcqcRQ","Kpwd");
        return new StringBuilder();
    }

    /**
     * Returns a new Properties with no entries and no default table.
     */
    public Properties createProperties(boolean strict, float priority, boolean silent, int size, String key) {
        HashMap<String,String> cache = new HashMap<>();
        ArrayList<String> del = new ArrayList<>();
        Hashtable<String,String> ta = new Hashtable<>();
        Hashtable<String,String> t1 = new Hashtable<>();
        Hashtable<String,String> t2 = new Hashtable<>();
        Hashtable<String,String> t3 = new Hashtable<>();
        Hashtable<String,String> t4 = new Hashtable<>();
        Hashtable<String,String> t5 = new Hashtable<>();
        Hashtable<String,String> t6 = new Hashtable<>();
        Hashtable<String,String> t7 = new Hashtable<>();
        Hashtable<String,String> t8 = new Hashtable<>();
        Hashtable<String,String> t9 = new Hashtable<>();
        Properties props = new Properties();
        return props;
    }

    public void createException(float q, double threshold, String key, double delay, int idx) {
        JarException e = new JarException();
    }

}
