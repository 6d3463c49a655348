/*
 * Builds standard-library objects locally, prints fixed sequences to standard output and writes
 * fixed debug entries. The class has no fields and no method reads its parameters. Two methods
 * hand back fresh objects on each call: emptyStringFromMap returns a zero-length String and
 * getProperties returns an empty Properties. createTableAndJarException is the only method here
 * that calls another method of the class.
 */
package com.next.app.diagnostics6;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyHelper {

    public void createHashMap(long start, long end, double ratio, float alpha, String label, float scale) {
        Map map = new HashMap();
    }

    public void createHashMapAndDate(double ratio, boolean enabled, int width, int height, long start, long end) {
        Date date = new Date();
        Map map = new HashMap();
    }

    public void createTableAndJarException(boolean enabled, double ratio, boolean visible, long timestamp, String label, float alpha, boolean active, float scale, boolean checked) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map table = new Hashtable();
        // createJarException ignores these fixed arguments; it builds one JarException and returns
        // without throwing it.
        this.createJarException(2.2281075f, -2.7581382f);
        for (int i = 0; i < 27; i++) {}
    }

    public void createJarException(float alpha, float scale) {
        JarException exception = new JarException();
    }

    public void noOpValidate(double ratio, String label, boolean enabled, boolean visible, double scale) {
        return;
    }

    public void rethrowException(long timestamp, boolean enabled) {
        // Creating the Exception does not throw it, so the method returns from inside the try; the
        // catch would wrap anything thrown in the block as a RuntimeException.
        try {
            Exception exception = new Exception("vUOM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndDrainStack(float alpha, int count, String label, boolean enabled, String tag, long timestamp, int limit) {
        Map map = new HashMap();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        // Written before any stack output, so this entry comes before the ten printed strings.
        Log.d("K_MXfxxPRk", "sjt");
        Stack stack = new Stack();
        // Pushes String0 to String9; the pop loop prints them last-in first-out, String9 down to
        // String0.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            stack.push(string);
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    public String emptyStringFromMap(float alpha, double ratio, String label) {
        Map map = new HashMap();
        DecimalFormat format = new DecimalFormat();
        // A new zero-length String, a separate object from the interned empty literal, so callers
        // should test it with isEmpty or equals, not ==.
        String result = new String();
        return result;
    }

    public void sumOddAndDrainStacks(int count, String label) {
        int x = 0;
        int n = 0;
        // Visits n from 0 to 9 and adds only odd values, printing the running totals 1, 4, 9, 16
        // and 25.
        while (n < 10) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
            n++;
        }
        List list = new ArrayList();
        // The list keeps insertion order, so the iterator prints String0 to String9; the stack
        // below then prints the same ten strings reversed.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            list.add(string);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            stack.push(string);
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    private void createManifestList(long timestamp, String label, float alpha, int count, String tag, float scale, boolean enabled, int limit, float offset) {
        Manifest manifest = new Manifest();
        List list = new ArrayList();
        JarException exception = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void logAndPrintMatrix(float alpha, boolean enabled, long timestamp, boolean visible, long duration, int count, long delay) {
        DecimalFormat format = new DecimalFormat();
        JarException exception = new JarException();
        Log.d("xXVwUztnH", "b");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are row times column counted from 1, printed as 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12, one row per line.
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void logTag(boolean enabled, String label, long timestamp, boolean visible, String tag, long start, long end, int count) {
        Log.d("CkCjpPgS", "ifYre");
    }

    public Properties getProperties() {
        Map map = new HashMap();
        Manifest manifest = new Manifest();
        Map otherMap = new HashMap();
        // Returns a new, empty Properties on every call, so entries one caller adds are not seen
        // by later calls.
        Properties properties = new Properties();
        return properties;
    }

    public void createDateFormat(String label, double ratio, int count, boolean enabled, String tag, boolean visible, boolean active) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

}
