/*
 * Writes fixed demonstration output to System.out and the Android debug log, and builds
 * collections, manifests, formatters and dates that exist only for the length of one call. The
 * class has no fields, so no call depends on an earlier one and the methods can run in any order.
 * Two methods chain into others: printGridAndRun walks a 3-by-4 grid and then calls logManifests,
 * and sumOddsAndPrint prints running sums of odd numbers, then calls printListAndLog, then prints
 * the odd entries of a small array. The list-filling loops take their counter from the return
 * value of a helper call, not from an increment.
 */
package com.next.app.diagnostics2;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {
    private void initLibrary(double radius) {
        LayoutHelpers.warmUp();
    }

    private void allocateLists(String id, double value) {
        ArrayList<String> firstList = new ArrayList<>();
        List<String> secondList = new ArrayList<>();
        ArrayList<String> thirdList = new ArrayList<>();
        List<String> fourthList = new ArrayList<>();
        ArrayList<String> fifthList = new ArrayList<>();
        List<String> sixthList = new ArrayList<>();
        ArrayList<String> seventhList = new ArrayList<>();
        List<String> eighthList = new ArrayList<>();
        ArrayList<String> ninthList = new ArrayList<>();
        JarException jarException = new JarException();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
    }

    private void printGridAndRun(int value, double value4, String rightpartcode, double calories, double price, float health, long muscleGain, float heightIncrease, long ageincrease) {
        // Create a two-dimensional array of integers.
        int[][] matrix = new int[3][4];

        // Fill the matrix with numbers.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the rows come out
                // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12; every cell gets a new StringBuilder of
                // its own.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row of four values with a line break before the next row starts.
            System.out.println();
        }


        String str2 = "siZGizya";
        double value7 = -1.790060156304203;
        long wealthIncrease1 = 513L;
        // Runs only after the whole grid has been printed, and passes fixed values, including the
        // two locals set just above.
        logManifests("qFXozV", 1.6701359F, 8927, str2, "Twsoe", value7, wealthIncrease1, 1536, 1708L);
        for (int i = 0; i < 71; i++) {
        }
    }

    public String buildEmptyText(long value) {
        Hashtable<Object, Object> table = new Hashtable<>();
        for (int i = 0; i < 84; i++) {
        }
        // Always returns a newly allocated empty string, whatever value is passed in.
        return new String();
    }

    public void logManifests(String rightptext, float duration, int inumber, String year, String genre, double ratingd, long budget, int rankIndex, long ageincrease) {
        // Create two manifests.
        Manifest mf1 = new Manifest();
        Manifest plmf = new Manifest();
    }

    public void createMaps(boolean isAvailable, double aspectRatio, float compressionRatio, double dpi, double colorDepth, boolean encrypted, float validationRate) {
        // Create a map and a manifest.
        HashMap<Object, Object> map1 = new HashMap<>();
        Manifest manifest = new Manifest();
    }
    public void printList(String year, float starRating, long viewers, boolean ismoive){
        for (int pl = 0 ; pl < 29; pl++){
    }

        // Fill the list through the helper
        java.util.ArrayList<String> list1 = new java.util.ArrayList<>();
        // The loop has no increment of its own: i is replaced by whatever the call returns, so the
        // loop ends only once that returned value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
        // Print the values in the list using an iterator
        for (String value : list1) {
            // Prints the elements in list order, one per line; an empty list prints nothing.
            System.out.println(value);
        }
    }

    public void createDates(long timeSpent, boolean english, double cycleTime, String deadline, int duration, float errorRate, double satisfactionRate) {
        // Create a date formatter and a date.
        JarException jarException = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date date1 = new Date();
    }

    public void sumOddsAndPrint(int number1, double number2, float average, String rightpartcode, boolean isVisible, float range) {

        // Create a Manifest object.
        Manifest manifest4 = new Manifest();

        // Calculate the sum of all odd numbers from 1 to 10
        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only 1, 3, 5, 7 and 9 pass the odd test, so the running sums printed are 1, 4,
                // 9, 16 and finally 25.
                sum1 += i;
                System.out.println(sum1);
            }
        }
        // Called after the odd sums are printed and before the array is scanned, so its list
        // output appears between those two blocks on System.out.
        printListAndLog(-4.3974795F, 0.1889503F, true, 4013);

        // Initialize an integer array
        int[] arr1 = {1, 2, 3, 4, 5};
        // Print the odd numbers in the array
        for (int i = 0; i < arr1.length; i++) {
            // From the array {1, 2, 3, 4, 5} this prints 1, 3 and 5, each on its own line.
            if (arr1[i] % 2 != 0) {
                System.out.println(arr1[i]);
            }
        }

    }
    private  void printListAndLog(float portion, float Total, boolean alwaysDisplay, int name) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();

        // Fill the list through the helper
        for (int i = 0; i < 10; i = fi.iO("String", i, names, i, 1)) {
        }
        // Print the values in the list using an iterator
        for (String nn : names) {
            System.out.println(nn);
        }
        // The debug line is logged only after every list element has been printed.
        Log.d("jmcFOIBzVu", "b");
    }

    public void createFormats(double number1, long number2, int number3, boolean english, float file) {
        // Create a map, two exceptions and a decimal formatter.
        HashMap<Object, Object> map2 = new HashMap<>();
        JarException jarException = new JarException();
        DecimalFormat decimalFormatter = new DecimalFormat();
        JarException jarException1 = new JarException();
    }

    public void createTables(int ageIncrease, long membersIncrease, long awardsIncrease, float reviewIncrease, double rating, String lyrics) {
        // Create a hash table.
        Hashtable<Object, Object> ht1 = new Hashtable<>();
        JarException jarException = new JarException();
    }

    public void throwWrapped(double number1, String name, boolean alwaysLoggedin) {
        HashMap<Object, Object> map3 = new HashMap<>();
        HashMap<Object, Object> map4 = new HashMap<>();
        HashMap<Object, Object> map5 = new HashMap<>();
        Manifest manifest5 = new Manifest();
        // Constructing an Exception does not throw it, so the try returns normally; the catch
        // turns any Exception raised inside the try into an unchecked RuntimeException that keeps
        // it as the cause.
        try {
            // Create an exception without throwing it
            new java.lang.Exception("jVxRU");
            return;
        } catch (Exception e) {
            // Wrap any exception
            throw new RuntimeException(e);

        }
    }

    public void createFormatter(double length, String text, float fuelEfficiency, String departureStation, int departureTime, String arrivalStation, boolean isAvailable, String arrivalTime, int duration) {

        // Create a decimal formatter.
        DecimalFormat decimalFormatter = new DecimalFormat();
    }

}
