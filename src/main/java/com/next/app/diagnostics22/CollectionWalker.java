/*
 * Exercises small collections and prints what they hold to standard output. Some methods fill a
 * list, map or stack through a helper call placed in a loop's update step, then walk or drain it.
 * Others print a 3×4 table of products or running sums of odd numbers, and the rest only construct
 * formatters, jar objects or collections that are dropped when the method returns. The class has
 * no fields, so no state passes between calls and methods can run in any order; the one internal
 * call is from createThreadAfterException to allocateDateOnly.
 */
package com.next.app.diagnostics22;

import net3.ComposeHelpers;

import keys.KeyBuilder;

import app.diag.AppUtils;

import app.diag.ArrayUtil;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionWalker {
    /**
     * Returns a new Thread that has not been started and has no Runnable, so a caller must call
     * start() and its run() then does nothing; before returning it calls allocateDateOnly with
     * fixed arguments.
     */
    private Thread createThreadAfterException(int steps, long height, long width, int stepLabelColor, int stepTextColor, int bottomOffset, float rightIconOffset, double stepsPaddingFactor, float paddingVertical) {
        // The Exception is only constructed here; anything that did reach the catch would be
        // rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause.
        try {
            Exception exception = new Exception("KIGNskGr");
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        allocateDateOnly("EbKKItGI", -5.0510592F, 9366, -0.16693527F, "WaVUTPWxRj", 2154, false, 2019L, 4.362382162741757);
        return new Thread();
    }
    public void touchFileSystemProbe(boolean checkpoint, long complexity, int maxSize, float elapsedTime, boolean deltaTime, double lpMaxSize, String name2, long minSize, long maxSize2) {
        ArrayUtil.touch();
    }
    public void allocateJarAndList(long subValue, int revision) {
        JarException jarException11 = new JarException();
        ArrayList intList6 = new ArrayList();
        
    }
    
    public void printMatrixWithMaps(long capacity, boolean size, double threshold, int sortOrder, float ratio, int minEntries, String stringFlag1, float intFlag2) {
        HashMap stringIntMap = new HashMap();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        ArrayList intList3 = new ArrayList();
        

        int dimensionOfMatrixA = 3;
        int dimensionOfMatrixB = 4;

        // Cells hold (row+1)*(column+1), so the three printed rows are 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        int twoDIntMatrix2[][] = new int[dimensionOfMatrixA][dimensionOfMatrixB];

        for(int loop1 = 0; loop1 < dimensionOfMatrixA; loop1++) {
            for(int loop2 = 0; loop2 < dimensionOfMatrixB; loop2++) {
                twoDIntMatrix2[loop1][loop2] = (loop1+1) * (loop2+1);
                // Each value goes to AppUtils.appendAndPrint with a fresh builder, a space
                // separator and System.out; the println after the inner loop ends each row.
                AppUtils.appendAndPrint(new StringBuilder(), twoDIntMatrix2[loop1][loop2], " ", System.out);
            }
            System.out.println();
        }
    }
    
    public Thread createThreadWithFormats(int startingIndex, boolean performLazyLoading) {
        DecimalFormat decimalFormat4 = new DecimalFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();

        return new Thread();
    }
   
    public void walkListIterator(long maxOffset, long minOffset, float maxMaxOffset, double minMinOffset, boolean reverse, String count) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        
        JarException jarException = new JarException();

        ArrayList intList1 = new ArrayList();

        int i = 0;
        
        int count1 = 10;
        // The loop body is empty and the counter is replaced by whatever fi.iO returns, so all the
        // loop's work happens in that call and the loop stops only once the returned value is 10
        // or more.
        for (i = 0; i < count1; i = fi.iO("String", i, intList1, i, 1)) {
        }

        Iterator integerIterator1 = intList1.iterator();

        while (integerIterator1.hasNext()) {
            // The cast assumes every element is a String; any other element type makes this throw
            // ClassCastException.
            String element = (String) integerIterator1.next();
            System.out.println(element);
        }
    }
    public void walkMapEntries(int range) {
        
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        HashMap stringIntMap1 = new HashMap();

        int i = 0;
        int count1 = 10;
        // The index likewise comes from the return value of ComposeHelpers.putAndAdd, which is
        // handed the map and a key built from the current index; the loop ends when that value is
        // 10 or more.
        for (i = 0; i < count1; i = ComposeHelpers.putAndAdd(i, stringIntMap1, KeyBuilder.build("Key", i), i, 1)) {
        }

        // Entries print in HashMap iteration order, which need not match the order keys were
        // added.
        Iterator entryIterator = stringIntMap1.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Object object = entryIterator.next();
            System.out.println(object);
        }
    }
   
    public void drainStackCollection(String filePath, int firstEntryId, long accountBalance, int codeLength, int identifierLength, boolean markComplete, long previousBalance, boolean shouldRetry) {
        Stack stackStack = new Stack();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stackStack, i, 1)) {
        }

        // Stack pops from the top, so entries print in reverse of the order they were pushed;
        // nothing prints if the stack is empty.
        while (!stackStack.isEmpty()) {
            String entry = (String)stackStack.pop();
            System.out.println(entry);
        }
    }
  
    public void sumUntilLimit(long limit, double multiplier, boolean useSquare, String segmentName, long limitDistance, long loopLimit, boolean shouldTruncateRemainder, float nroCuotas, String barCodeContent) {
        int j = 1;
        int sum = 0;

        int oddLimit = 10;
        // Adds only odd j from 1 to 9 and prints the running total each time: 1, 4, 9, 16, 25.
        while (j <= oddLimit) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
            j++;
        }

        // add up 1, 2, 3, ... until the running total reaches 5
        int t = 0;
        int z = 1;
        int limit4 = 10;
        // Trace: t goes 1, 3, 6, so the break fires at z = 3 and 6 is printed; with these values
        // limit4 is never reached.
        while (z <= limit4) {
            t += z;
          
            if (t >= 5) {
                break;
            }
            z++;
        }    

        System.out.println(t);
    }

    public void sumOddValues(double subValue, float codeLength, String barCodeContent, float identifierLength, String buildType, long identifierOffset, String shardName, boolean shouldPause, int blockSize) {
        int j4 = 1;
        int sum4 = 0;

        int limit1 = 10;
        // Prints the same running odd sums as the first loop of sumUntilLimit: 1, 4, 9, 16, 25.
        while (j4 <= limit1) {
            if (j4 % 2 != 0) {
                sum4 += j4;
                System.out.println(sum4);
            }
            j4++;
        }
    }

    private void noOpCollectionProbe() {
     
    }
    public void allocateDateOnly(String chunkName, float nroCuotas, int chunkSize, float chunkSizeMB, String format, int precision, boolean enableRounding, long minChunkSize, double maxChunkSizeMB) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
    public void noOpCollectionTiming(boolean limit, int limit2, int limit3, int limit4, float traceId, boolean enabled, double category) {
       
    }
    public void allocateDateFormatOnly() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
}
