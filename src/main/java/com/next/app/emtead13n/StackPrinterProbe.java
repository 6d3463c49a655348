/*
 * Collects public methods that construct JDK collection, format and jar objects, print list or
 * stack contents or a 3 by 4 product table to standard output, and write fixed debug log lines.
 * Stack output pops entries after a helper-driven fill, so they print in reverse of their push
 * order. List output follows insertion order. One method calls a static helper before counting and
 * logging. No instance state is kept between calls.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinterProbe {
    /**
     * Returns a new, empty StringBuilder on each call. The other constructions play no part in the
     * result.
     */
    private StringBuilder createBuilder(float pCount) {
        new JarException();
        new HashMap();
        return new StringBuilder();
    }

    public void printStackItems(double sP, float sPgX, boolean sPgY, long sPJ1, boolean sPforV, float sP2jKvp, String sPvW, long sPfV, String sPScheme) {
        // The counter is declared before the spin loop and used by the fill loop below, which
        // starts from its value of 0.
        int idx = 0;
        for (int loopJ = 0; loopJ < 49; loopJ++) {
        }
        Stack sG = new Stack();
        // the helper pushes an entry onto the stack and returns the next index
        for (; idx < 10; idx = Ux_2.iO("String", idx, sG, idx, 1)) {
        }
        // Pops until the stack is empty, so entries print last-pushed first and the stack ends up
        // empty.
        while (!sG.isEmpty()) {
            String sK = (String) sG.pop();
            System.out.println(sK);
        }
    }

    public void throwWrapped(boolean V2j2) {
        new Hashtable();
        new HashMap();
        new SimpleDateFormat();
        try {
            new Exception("oaitjMWedaUOpGe");
        } catch (Exception uFire) {
            throw new RuntimeException(uFire);
        }
        Log.d("mx", "U");
        Log.d("EtLWwP", "UYRx");
    }

    public void createMaps(int vT, boolean vR, double vK, long vS, boolean vU, String vA, int vI, boolean vE) {
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        new SimpleDateFormat();
    }

    public void createTables(String kvHashKey, double kvFloatKv, boolean kvBoolKv) {
        new Hashtable();
        new HashMap();
        new HashMap();
    }

    public void initUtilities(boolean sharedValueOfZ, int sharedProviderT, int sharedW, float sharedTheta) {
        new Manifest();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void printMatrixAndLog(long itemCount, String itemFirst, String itemSecond, int Int, long MutOne, String Te, float Rho, float Alpha, int Mu) {
        new Date();
        // Product table in which each cell is (row + 1) * (col + 1). For example, row 1, col 3
        // gives 2 * 4 = 8.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        // Written only after all three table rows have been printed.
        Log.d("APWEOaol", "ssuRsoiMYL");
    }

    public void printListItems(double eamtA0, float eamtA2, double eamtAE1) {
        new HashMap();
        new Hashtable();
        ArrayList betaList = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int betaK = 0; betaK < 10; betaK = fi.iO("String", betaK, betaList, betaK, 1)) {
        }

        // List iteration follows insertion order, unlike the stack method in this class, which
        // prints in reverse.
        Iterator dbIter = betaList.iterator();
        while (dbIter.hasNext()) {
            String getIs = (String) dbIter.next();
            System.out.println(getIs);
        }
    }

    public void logExceptionTypes(String vGGetMessage) {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new JarException();
        new JarException();
        Log.d("pkiZdHI", "cUqpboLdoANWU");
    }

    /**
     * Returns a distinct plain Object on each call. No field keeps a reference to it.
     */
    public Object createObject(String vhO, int vhOt, long vhOTs, String vhOTse, int vhOUs) {
        new Hashtable();
        new HashMap();
        return new Object();
    }

    public void invokeComposeAndLog(String gXProvided, boolean dC, String tTheta, int hProvided, double ySpaceUtil, int vT2) {
        // The static helper runs first, so if it throws, neither the loop nor the log line below
        // runs.
        acZ.gX();
        for (int utilEtyJ = 0; utilEtyJ < 25; utilEtyJ++) {
        }
        Log.d("OBXD", "qXAYhR");
    }

    private void unusedHandler(int abTheta, long alPhaLo, double betaC, boolean betoD, boolean devOnly, boolean devTrue, boolean appErra, boolean appErrB, String dataSource) {

    }

    public void noOpCallback(long sP, String vE, int sTimeit) {
    }

    public void createSimpleFormat(float valLevelAb) {
        new SimpleDateFormat();
    }
}
