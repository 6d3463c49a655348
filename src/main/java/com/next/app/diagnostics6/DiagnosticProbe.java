/*
 * Writes fixed output to standard out and the Android debug log: ten numbered strings in reverse
 * or insertion order, a 3-by-4 multiplication table, a short running sum, and log messages that
 * depend on the clock. Several methods also create collections, formatters, manifests or jar
 * exceptions as locals. A few chain to others with fixed arguments: printMatrixAndStack to
 * printMatrixAndCheckClock, loopSumAndLog to initHashtablesAndExceptions, and forwardLog to
 * initManifest. The class has no fields, so calls share no state and may run in any order.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {

    private void printMatrixAndStack(boolean flag, double value, String text, boolean enabled, float ratio) {
        Map<String, String> map1;
        Stack<String> stack;
        map1 = new HashMap<>();
        stack = new Stack<>();

        // Pushes String0 through String9; because a Stack pops the last item pushed first, the
        // loop below prints String9 down to String0.
        for (int e = 0; e < 10; e++) {
            stack.push("String" + e);
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Cell [i][j] holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12, with a space after each number and a newline after each row.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        // Prints the same table a second time through printMatrixAndCheckClock, followed by that
        // method's debug log lines.
        printMatrixAndCheckClock(2319L, false, 0.0F, -6.801722163645244D, "gWGD", 2.2255659003708015D, "AnbX_HJvB",
                3379L, -1.347015064931489);
    }

    private void initCollections(long timestamp, String name, String key, String value) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdaf = new SimpleDateFormat();
        Map<String, String> map1 = new HashMap<>();
        var map2 = new Hashtable<>();
    }

    private void printTable(boolean flag, float width, float height, int count, long timestamp, double value,
            String label, int index) {
        JarException jarException = new JarException();
        // Builds and prints the same 3-by-4 product table as printMatrixAndStack.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void printMatrixAndCheckClock(long num1, boolean bool1, float num2, double num3, String str1, double num4, String str2, long num5, double num6) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        Log.d("idGVe_sgxVeTQ", "SDioBdjOv_OPrsB");

        Log.d("uhUuuzYQvXuaz", "PLRiFhN");

        // The first branch is taken only if the clock reads earlier than t1, which a clock that
        // runs forward never does; the second is taken when the next read still falls in t1's
        // millisecond; otherwise the third is taken.
        long t1 = System.currentTimeMillis();

        // each comparison reads the clock again
        if (System.currentTimeMillis() < t1) {
            Log.d("ctrYRox_Gcc", "kIWzZtsKJJZoihk");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("qrBNuCWSKaVGDRg", "e_cAeWdbkxFSQsI");
        } else {
            Log.d("FHeL_xGFXtsxWX", "bv_cw");
        }
    }

    public void logManifests(int count, long timestamp, float ratio, String name, String key, String value, boolean flag, boolean enabled) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Log.d("hoENBCihoXnGkib", "DMSCKjanZd");
    }

    public void printList(int nums, long start, long end, String label, long timestamp, boolean flag, int index, long size, int count) {
        DecimalFormat df = new DecimalFormat();
        List<String> list1 = new ArrayList<>();
        List<String> list = new ArrayList<>();

        // Adds String0 to String9 and prints them in insertion order, the reverse of the stack
        // walk in printMatrixAndStack.
        for (int k = 0; k < 10; k++) {
            list.add("String" + k);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void initHashtablesAndExceptions(long s1, long s2, int s3, boolean s4, boolean s5, boolean s6, float s7, long s8) {
        var ht1 = new Hashtable<>();
        var ht2 = new Hashtable<>();
        var ht3 = new Hashtable<>();
        var ht4 = new Hashtable<>();
        var ht5 = new Hashtable<>();
        var ht6 = new Hashtable<>();
        var ht7 = new Hashtable<>();
        var ht8 = new Hashtable<>();
        JarException jarException = new JarException();
        JarException je2 = new JarException();
    }

    public void forwardLog(float ratio, String label, float s1, long timestamp, int s2) {
        // Delegates to initManifest with a fixed name and version.
        initManifest("lGIMJn_y", 8055);
    }

    public void loopSumAndLog(double nums1, int nums2, int nums3, float nums4, double nums5, String label, int index, float ratio, double value) {
        SimpleDateFormat sdaf = new SimpleDateFormat();

        int sum = 0;
        int i = 1;

        try {
            // Constructing an Exception does not throw it, so the catch is not entered and
            // execution continues to the loop.
            new Exception("fjKiSvTTm_Cr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Trace: i=1 gives sum 1, i=2 gives 3, and i=3 gives 6, which meets sum >= 5 and breaks,
        // so 6 is printed.
        while (i <= 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }

        System.out.println(sum);
        // Then builds the Hashtables and jar exceptions of initHashtablesAndExceptions with fixed
        // arguments.
        initHashtablesAndExceptions(6958L, 5394L, 5090, true, true, false, 0.0F, 1199L);
    }

    public void collectStrings(int nums1, double nums2, long nums3, double nums4, String label, boolean flag, float ratio) {
        Map<String, String> map = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        List<String> list = new ArrayList<>();

        // Prints the same ten lines, String0 to String9, as printList.
        for (int k = 0; k < 10; k++) {
            list.add("String" + k);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void initManifest(String name, int version) {
        Manifest m1 = new Manifest();
        JarException je1 = new JarException();
    }

    public void printFormattedList(double value, String label, double s1, float ratio, String s2) {
        DecimalFormat df = new DecimalFormat();
        List<String> list = new ArrayList<>();

        // Gives the same ten-line output as printList and collectStrings.
        for (int k = 0; k < 10; k++) {
            list.add("String" + k);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void createObjects(double n1, float n2, float n3, long timestamp, int width, int height, double value, float ratio) {
        var ll1 = new ArrayList<>();
        var m1 = new Manifest();
        JarException je1 = new JarException();
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void noOp(boolean b1, double d1, float f1, boolean b2, float f2, float f3, String s1) {
    }
}
