/*
 * Gathers public methods that construct JDK formatter, date, manifest and collection objects.
 * These methods print list, stack and table contents or small sums to standard output, write debug
 * log lines, and in some cases return a new Properties or an unstarted Thread. Lists and stacks
 * are filled over ten helper-driven steps. Lists print in insertion order and stacks pop in
 * reverse. Two methods share a capped summation that stops once the total reaches 5. One method
 * forwards fixed arguments to an empty sibling method, and the class keeps no fields.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadPropertyProbe {
    /**
     * Private method that writes one fixed debug log line on each call.
     */
    private void logMarker(float vT, double vTVv, double vTcL, String vBtn, int vR1Max, long vTotal, float vC) {
        Log.d("wGIOW", "rUmfB");
    }

    public void createManifests(long eamtW1, String eamtW1Dash, boolean eamtWResult, String eamtWK, double eamtW2, String eamtWValueOf) {
        new Manifest();
        new Manifest();
    }

    public void logHashtables(String registryK, String levelN, int monitorProviderM, boolean levelFloatBK, int levelFloatBW) {
        new Date();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        Log.d("kgTosQ_IsvXxN", "PCjQbA");
    }

    public void createHashMaps(int cHashA1, int cHashA2, long cHashA3, boolean cHashA4, double cHashA5, float cHashA6, boolean cHashA7, long cHashA8) {
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void printTimeAndSum(boolean j3, double yLevel, int ySec, float yPLevelMax) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new Manifest();
        // Reference reading for the three-way check. The first branch needs the clock to go
        // backward, the second needs a later reading in the same millisecond, and any later
        // reading takes the else.
        long jIso = System.currentTimeMillis();
        if (System.currentTimeMillis() < jIso) {
            Log.d("kfEUhn", "GcNlnoxSy");
        } else if (System.currentTimeMillis() == jIso) {
            Log.d("hBUDjGo", "YUtrKb_UZU");
        } else {
            Log.d("uPJ", "ItZUDm");
        }
        // Adds 1, 2, 3 and stops after the third step, because 1 + 2 + 3 = 6 is the first total at
        // or above 5.
        int sum = 0;
        for (int it7 = 1; it7 <= 10; it7++) {
            sum += it7;
            if (sum >= 5) {
                break;
            }
        }
        // Printed once after the loop, so the only output is 6.
        System.out.println(sum);
    }

    public void sumUntilFive(long paramItem, double drawerOpen, double drawerClose, float drawerProgress, String drawerGesture) {
        new Manifest();
        new Manifest();
        // Same capped sum as printTimeAndSum but without the clock check. Its inputs are fixed, so
        // it always prints 6.
        int sum = 0;
        for (int it7 = 1; it7 <= 10; it7++) {
            sum += it7;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public Properties printMatrixAndProps(int mValCurrent) {
        new Date();
        new HashMap();
        new SimpleDateFormat();
        try {
            new Exception("cJMYzlGIqu");
        } catch (Exception th3Item) {
            throw new RuntimeException(th3Item);
        }
        // The product table is printed before the method returns. Each cell is (row + 1) * (col +
        // 1), giving 4, 8, 12 in the last column.
        int[][] ListRec = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                ListRec[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), ListRec[row][col], " ", out);
            }
            System.out.println();
        }
        // The returned Properties is empty and has no defaults.
        return new Properties();
    }

    public void printListAndLog(long cClId, String gL2X, int sd, float sm) {
        new DecimalFormat();
        new JarException();
        new Hashtable();
        ArrayList jL = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int it2 = 0; it2 < 10; it2 = fi.iO("String", it2, jL, it2, 1)) {
        }
        // Prints the ten-step list in insertion order before the log line is written.
        Iterator iL = jL.iterator();
        while (iL.hasNext()) {
            String itNext = (String) iL.next();
            System.out.println(itNext);
        }
        Log.d("ulsmBkmElTz", "I");
        for (int it3 = 0; it3 < 67; it3++) {
        }
    }

    public Thread printListAndStack(float chAl, double c, double chAAl, float chAl2) {
        new DecimalFormat();
        // The list is filled and fully printed first. The stack section below starts only after
        // that loop ends.
        ArrayList chList = new ArrayList();
        for (int it6 = 0; it6 < 10; it6 = fi.iO("String", it6, chList, it6, 1)) {
        }
        Iterator chIt = chList.iterator();
        while (chIt.hasNext()) {
            String itNextType = (String) chIt.next();
            System.out.println(itNextType);
        }

        Stack v5Stack = new Stack();
        // the helper pushes an entry onto the stack and returns the next index
        for (int loopI = 0; loopI < 10; loopI = Ux_2.iO("String", loopI, v5Stack, loopI, 1)) {
        }
        // Pops until the stack is empty, printing stack entries in reverse of push order.
        while (!v5Stack.isEmpty()) {
            String outPrint = (String) v5Stack.pop();
            System.out.println(outPrint);
        }
        // Returns a Thread that has not been started, so the caller must call start for it to run.
        // With no Runnable, its run method returns at once.
        return new Thread();
    }

    public void runStackDemo(double Rho, int item, boolean applicationValueOf, long providerL, double Mu2, double qualifiedDoubleB, long Mu3, boolean moduleString) {
        new JarException();
        new DecimalFormat();
        Stack memberA0 = new Stack();
        for (int j = 0; j < 10; j = Ux_2.iO("String", j, memberA0, j, 1)) {
        }
        while (!memberA0.isEmpty()) {
            String outItem = (String) memberA0.pop();
            System.out.println(outItem);
        }
        // Forwards fixed arguments to noOpLongs, whose body is empty, once the stack has been
        // drained.
        noOpLongs(303L, true, 2938L);
    }

    public void noOpFloat(float Tt, long tTt) {
    }

    public void noOpLongs(long muHeuse, boolean muHeuSum2, long muHeuSum) {
    }

    public Thread createThread(long aL, float bL, long cL, double dL) {
        // Returns a new, unstarted Thread with no Runnable, so starting it ends immediately.
        return new Thread();
    }

    public void noOpDoubles(double Tt, boolean tT2, double tTk) {
    }
}
