/*
 * Prints small arithmetic results, builds local dates, formatters and maps, logs fixed Android
 * debug messages, and calls the static methods aZi.sx, C5.rg and Gx_2.uX. Two private methods lead
 * into public ones. throwAfterCallbacks calls createDateFormatters and then emptyHandler, and
 * sumUntilLimit calls createDateFromLog before its stack and sum output. There are no fields, so
 * calls share no state.
 */
package com.next.app.diagnostics18;

import androidx.appcompat.widget.aZi;
import androidx.compose.animation.C5;
import androidx.compose.animation.Gx_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class MatrixUtils {

    /**
     * Runs both callees with fixed arguments, then constructs an exception without throwing it.
     * The method therefore returns normally unless something inside the try fails, which would be
     * rethrown as a RuntimeException.
     */
    private void throwAfterCallbacks(String label, long time, boolean flag, float scale, int count) {
        createDateFormatters(-1.0034266f, false, "OWLy", -0.710862f, -0.9407437f);

        emptyHandler(false, 0.9299691049687644, false, 2.4793367337470156, -3.3826139224004352, 0.7606411300377218, 7742L);

        try {
            Exception e = new Exception("aYHmfbCfeo");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * createDateFromLog runs first, so its debug line appears before any printed output.
     */
    private void sumUntilLimit(long time, int count) {
        createDateFromLog(-6.5970836f, 4709, false, 3.304854591159021, 4067);

        Stack<String> st = new Stack<>();
        for (int i = 0; i < 10; i++) {
            st.push("String" + i);
        }

        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }

        // Stops at the first running total of at least 5. The totals go 1, 3, then 6 at k=3, so 6
        // is printed.
        int sum2 = 0;
        for (int k = 1; k <= 10; k++) {
            sum2 += k;
            if (sum2 >= 5) {
                break;
            }
        }
        System.out.println(sum2);
    }

    public void createDateAndMap(float scale, String label, double value, double ratio, int count) {
        Date date = new Date();
        Map<String, Integer> map = new HashMap<>();
    }

    public void callConnectionRg(float scale, boolean flag, double value, float alpha, double ratio, float width) {
        C5.rg();
    }

    public void createDateFormatters(float scale, boolean flag, String label, float alpha, float width) {
        List<String> list = new ArrayList<>();
        DateFormat d1 = new SimpleDateFormat();
        DateFormat d2 = new SimpleDateFormat();
    }

    /**
     * Calls Gx_2.uX before logging, so both debug lines appear only if that call returns normally.
     */
    public void logTwoMessages() {
        Gx_2.uX();
        for (int i = 0; i < 57; i++) { }
        android.util.Log.d("AzlQnW", "CAPmlfL");
        android.util.Log.d("tuM", "QtbCH_cALdaOf");
    }

    public void invokeAppHelper(int count, double value, long time) {
        aZi.sx();
    }

    /**
     * Prints rows "1 2 3 4", "2 4 6 8" and "3 6 9 12", each from (i+1)*(j+1) with a trailing
     * space.
     */
    public void printMatrix(long time, String label, long delay, int count, double value, boolean flag, String name, String tag) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd totals 1, 4, 9, 16, 25.
     */
    public void printOddSums(int count, int index, boolean flag, float scale, boolean enabled, float alpha) {
        List<String> list = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createDecimalMap(double value, long time, int count) {
        DecimalFormat format = new DecimalFormat();
        Map<String, String> map = new HashMap<>();
    }

    /**
     * Returns d2, which is created after the log line, not d1; the tables and map stay empty.
     */
    public Date createDateFromLog(float scale, int count, boolean flag, double value, int index) {
        DateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        Hashtable t2 = new Hashtable();
        Hashtable t3 = new Hashtable();
        Hashtable t4 = new Hashtable();
        Map<String, String> map = new HashMap<>();
        Date d1 = new Date();
        android.util.Log.d("ugv", "QdugDUZtt");
        Date d2 = new Date();
        return d2;
    }

    public void createEmptyList() {
        List<String> emptyList = new ArrayList<>();
    }

    public void emptyHandler(boolean flag, double value, boolean enabled, double ratio, double scale, double weight, long time) {
    }

    public void emptyCallback(boolean flag, double value, double ratio, float scale, double weight) {
    }
}
