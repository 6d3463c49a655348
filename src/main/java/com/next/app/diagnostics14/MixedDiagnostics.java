/*
 * Combines the same printing and logging routines with calls into helpers not defined here:
 * HashUtils.HashCombiner, HashUtils.ReloadHelper, and a method of androidx.appcompat.widget.cs.
 * invokeAppCompatAndMatrixLog calls invokeMatrixAndLog, which prints the 3-by-4 product table
 * through printMatrixAndRethrow and then writes one debug log line. The private sumOddAfterCheck
 * runs idleAllocate before printing its running sums. No method reads its parameters and the class
 * keeps no fields.
 */
package com.next.app.diagnostics14;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class MixedDiagnostics {
    private void sumOddAfterCheck() {
        new Date();
        new DecimalFormat();
        // The Exception is only constructed, so no exception is thrown and execution goes on to
        // the sum.
        try {
            new Exception("bVY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i10 = 0;
        // idleAllocate runs to completion before the sum loop, so its work always precedes the
        // printed totals 1, 4, 9, 16, 25.
        idleAllocate(true, 3.3249993131693643d);
        for (int i11 = 1; i11 <= 10; i11++) {
            if (i11 % 2 != 0) {
                i10 += i11;
                System.out.println(i10);
            }
        }
    }

    public void allocateDatesAndLists(boolean z10, boolean z11, String str) {
        new ArrayList();
        new Date();
        new Date();
    }

    public void initHashCombiner(int i10, double d10, long j10, double d11) {
        HashUtils.HashCombiner.initCollections();
    }

    public void allocateFormatters(boolean z10, String str, int i10, float f10, long j10, long j11, String str2, String str3) {
        new SimpleDateFormat();
        new HashMap();
        new SimpleDateFormat();
    }

    public void printListAfterMapAlloc(double d10, int i10) {
        new HashMap();
        new Date();
        ArrayList arrayList = new ArrayList();
        for (int i11 = 0; i11 < 10; i11++) {
            arrayList.add("String" + i11);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void invokeLibraryRefresh(String str) {
        HashUtils.ReloadHelper.reload();
        for (int i10 = 0; i10 < 2; i10++) {
        }
    }

    public void printMatrixAndRethrow(boolean z10, String str, float f10, float f11, String str2, double d10, long j10) {
        // Prints (row+1)*(col+1) for 3 rows and 4 columns, giving "1 2 3 4 ", "2 4 6 8 ", "3 6 9
        // 12 ", then returns normally.
        int[][] iArr = new int[3][4];
        for (int i10 = 0; i10 < 3; i10++) {
            for (int i11 = 0; i11 < 4; i11++) {
                iArr[i10][i11] = (i10 + 1) * (i11 + 1);
                System.out.print(iArr[i10][i11] + " ");
            }
            System.out.println();
        }
        try {
            new Exception("qsoww");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logIdleLoop(int i10) {
        new JarException();
        for (int i11 = 0; i11 < 88; i11++) {
        }
        Log.d("wcEMGPIjJdTdVs", "W");
    }

    public void rethrowWithFormat(double d10, String str, double d11, float f10, boolean z10) {
        new SimpleDateFormat();
        try {
            new Exception("nudNLSxOwTiHeo");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void invokeAppCompatAndMatrixLog(boolean z10, int i10, int i11, int i12) {
        // Runs before the matrix chain. If this call throws, invokeMatrixAndLog is never reached
        // and nothing is printed.
        androidx.appcompat.widget.cs.uX();
        invokeMatrixAndLog(0.3925770931720355d, 4619L, false, "hbEeRXB", 2.3166296752716544d, 0.0f, true, "qeBXnjWhq", -3.272228f);
    }

    public void printMapEntriesAndList(float f10) {
        new HashMap();
        new DecimalFormat();
        new DecimalFormat();
        // Maps "Key0" to "Key9" to 0 to 9. HashMap iteration order follows hashing, not insertion,
        // so the "Key3=3"-style lines may print in any order.
        HashMap hashMap = new HashMap();
        for (int i10 = 0; i10 < 10; i10++) {
            hashMap.put("Key" + i10, Integer.valueOf(i10));
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            // Constructing the Exception does not throw, so the string list below is still
            // printed.
            new Exception("YS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints "String0" to "String9" in insertion order after the map entries.
        ArrayList arrayList = new ArrayList();
        for (int i11 = 0; i11 < 10; i11++) {
            arrayList.add("String" + i11);
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
    }

    public void logMessages(boolean z10, float f10, String str, boolean z11, long j10) {
        new JarException();
        new HashMap();
        new ArrayList();
        // Two fixed debug log lines, written in this order after the allocations.
        Log.d("XGsEXleRLrFeOaa", "YSG_jZbbHia");
        Log.d("KG_u", "oXYKIX");
    }

    public void idleAllocate(boolean z10, double d10) {
        new Hashtable();
        new JarException();
        new Date();
        for (int i10 = 0; i10 < 6; i10++) {
        }
    }

    public void invokeMatrixAndLog(double d10, long j10, boolean z10, String str, double d11, float f10, boolean z11, String str2, float f11) {
        // Prints the twelve table values first; this call returns normally, so the log line below
        // always follows the table.
        printMatrixAndRethrow(false, "CuqXevYRF", 3.8480413f, 0.3895344f, "XtNz", -1.326010398717124d, 5748L);
        Log.d("TirBPUxFncZdQ_Z", "ARBnZpLfVmEt");
    }
}
