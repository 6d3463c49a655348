/*
 * Prints fixed demonstration data to standard output and writes debug lines through
 * android.util.Log. The data is map entries, stack contents in pop order, running sums of odd
 * numbers and a small product matrix. No method reads its parameters and the class has no fields,
 * so output depends only on constants and, in logClockAndArray, on the system clock.
 * startNamedThread runs printCollections before returning a thread, and delegateDumpMap runs
 * dumpMapAndMatrix before returning a plain Object.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper {
    public void dumpMapAndStack(int count, float ratio, double amount, int limit, String label, int extra) {
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
        new Manifest();

        // HashMap does not keep insertion order, so the loop below prints Key0=0 through Key9=9 in
        // the map's own iteration order, not numerically.
        Map<String, Integer> map = new HashMap<>();
        int n = 0;
        while (n < 10) {
            map.put("Key" + n, n);
            n++;
        }

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        Stack<String> stack = new Stack<>();

		n = 0;
        while (n < 10) {
            stack.push("String" + n);
            n++;
        }

        // Stack is last-in-first-out, so the ten strings come out reversed, String9 first and
        // String0 last, until pop empties the stack.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d("ISMZfjOhEi", "wGZfNekxw");
    }

    public void createHashtable(float ratio, boolean flag) {
        new JarException();
        new Hashtable();
    }

    public void logOddSums(long stamp, int count, boolean flag, long id, float first, float second, double amount, int limit) {
        int total = 0;
        // Skips even i and prints the running total of odd ones: 1, 4, 9, 16, 25, each a perfect
        // square.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
        Log.d("kF","pxw");
    }

    public Thread startNamedThread(long stamp, float ratio, String label, String tag, long id, float scale, String suffix, long id2, int count) {
        // printCollections ignores these fixed arguments; the returned Thread has no Runnable and
        // is not started.
        this.printCollections("idZNFnn", 5694);
        return new Thread();
    }

    public void sumOdds(double amount) {
        int total = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
    }

    public void dumpMapAndMatrix(int count, int limit, long stamp) {
        new Manifest();
        new SimpleDateFormat();

        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; ++i) {
            map.put("Key" + i, i);
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        // Each cell holds (row + 1) * (col + 1), so the printed rows are 1 2 3 4, 2 4 6 8 and 3 6
        // 9 12, each number followed by a space and each row ended by println.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void initHelpers(boolean flag) {
        new SimpleDateFormat();
        new Hashtable();
        new JarException();
    }

    public void printCollections(String label, int count) {
        int total = 0;
        // Same running odd totals as sumOdds, using a positive test instead of continue.
        for (int i = 1; i <= 10; i++){
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i<10; i++){
            list.add("String"+i);
        }
        // ArrayList keeps insertion order, so this prints String0 to String9, the reverse of the
        // stack loop below.
        for(String text:list){
            System.out.println(text);
        }

        Stack<String> stack = new Stack<>();
        for (int i = 0;i < 10; ++i){
            stack.push("String"+i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logClockAndArray(long stamp, double amount, double weight, String label, int count, long id, float ratio, long id2, long id3) {
        // Each later comparison takes its own fresh read: the first branch fires only if the clock
        // moved backward, the second if that read lands in the same millisecond, otherwise the
        // last.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("APgizgT", "d");
        } else if (System.currentTimeMillis() == now) {
            Log.d("dftcfNmgSREejSr", "DBlyaxGZkwJOc");
        } else {
            Log.d("KrjU", "lnXggv_oFbwU");
        }
        // Constructing the Exception does not throw it, so the catch clause is not reached and the
        // method continues.
        try {
            new Exception("TkNFXIaARqO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints only the odd elements: 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public Object computeSums(String label, long stamp, double amount, String suffix) {
        new Manifest();
        new Hashtable();
        new HashMap();

        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; ++i) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int total = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // Repeats the previous loop with its own accumulator, so 1, 4, 9, 16, 25 is printed twice
        // after the ten popped strings.
        int odd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                odd += i;
                System.out.println(odd);
            }
        }

        return new Object();
    }

    /**
     * Returns normally, because the Exception in the try is only constructed, never thrown.
     */
    public void throwAlways() {
        try {
            new Exception("JQtWsdt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties createEmptyProperties() {
        new Hashtable();
        new Hashtable();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
        return new Properties();
    }

    public Object delegateDumpMap(boolean flag, double amount, double weight, String label, boolean enabled, float ratio, String suffix) {
        new Manifest();
        new Manifest();
        // dumpMapAndMatrix ignores these constants; only its printed map and matrix result.
        this.dumpMapAndMatrix(6127, 5784, 7154L);
        return new Object();
    }

    private void noOpPrivate() {
    }
}
