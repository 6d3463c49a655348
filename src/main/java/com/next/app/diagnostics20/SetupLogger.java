/*
 * Writes fixed tags to Android's debug log, prints a helper-filled list and returns newly built
 * formatting objects. There are no fields shared between calls. buildDateFormatFromList is the
 * method with printed output: a helper advances its loop index while filling a list, the list is
 * printed, and a default SimpleDateFormat is returned. runGridCheck forwards literal values to
 * recordGridSize.
 */
package com.next.app.diagnostics20;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SetupLogger {

    public void logSetup(int budgetLoopYear, long thinkingYear, boolean isFastRead, boolean budgetLoopCache, double budgetReadResponse, int budgetReadHeight, float budgetWriteDepth) {

        JarException isFastWrite = new JarException();
        // One fixed debug entry per call; none of the arguments affects it.
        Log.d("xyIDUdsUHxL", "WoiXpCFKDfYk");
    }

    public void noOpStart(){}

    public StringBuilder buildStringBuilder() {

        // Each trailing semicolon forms the whole loop body, so these loops run 62 and 93 empty
        // iterations before the return.
        for (int threatYearIntInt = 0; threatYearIntInt < 62; threatYearIntInt++);
        for (int threatLevelIntInt = 0; threatLevelIntInt < 93; threatLevelIntInt++);
        // Always a new, empty builder; nothing from the loops is written into it.
        return new StringBuilder();
    }


    public void runLoopCheck(int budgetLoopYear, String threatLevel, long threatCount) {
        JarException thinking = new JarException();
        HashMap thinkingLayer = new HashMap();
        SimpleDateFormat threatBuild = new SimpleDateFormat();
        // Declared outside the loop header so the bodiless for below can start from it. That loop
        // counts it from 0 up to 4, running four iterations.
        int threatPhase1 = 0;
        try {
            Exception threatYear1 = new Exception("sqMNbHKcmB");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (; threatPhase1 < 4; threatPhase1++) {
        }

    }

    public void prepareCollections(long maximumWarningPhase, float maximumAlertPhase, String performanceMeterLevelUnit, double performanceMeterLevel, long performanceHeightLevel, boolean performanceDepthLevel, long performancePerformanceLevel) {
        ArrayList constantYear1 = new ArrayList();
        JarException convertedWith = new JarException();
    }

    private void prepareJarCheck(float loggingYContent, int loggingXContent, boolean loggingY, int loggingX, float loggingXContent1) {
        JarException stringYContent = new JarException();
        ArrayList list = new ArrayList();
        JarException stringXContent = new JarException();
    }

    private Object logAndCreateObject(String valueValue, double sumVariable, double formatsPriority, boolean reverseAssignment, double moveZeroYear, float lineVariant) {
        // Three fixed debug entries are written in this order, and then a new plain Object is
        // returned.
        Log.d("odV", "AYX");
        Log.d("yIm", "g");
        Log.d("S_eUnTQ", "PxJnMoWTnsSkvd");
        return new Object();
    }

    private void logPair(float appConstantY, int appConstantX, String appConstantYScale, String appConstantXScale, int appConstantHeight) {

        // Logs two fixed entries in order; none of the five arguments is read.
        Log.d("zejsWzVGfxdBq", "PiNpZRwZHLMnFcC");
        Log.d("w", "fGa");

    }

    public SimpleDateFormat buildDateFormatFromList(boolean errorMessages) {
        Manifest manifest = new Manifest();
        HashMap tempErrorMessages = new HashMap();
        ArrayList tempSucessMessages = new ArrayList();
        ArrayList messages = new ArrayList();
        // the index advances through the helper call
        for (int i = 0; i < 10; i = fi.iO("String", i, messages, i, 1)) {
        }
        // Each element is cast to String, so a non-String entry from the helper would throw
        // ClassCastException here.
        for (Object message : messages) {
            System.out.println((String) message);
        }

        // A no-argument SimpleDateFormat uses the default pattern and locale. Neither the flag nor
        // the printed list shapes the returned format.
        return new SimpleDateFormat();
    }

    public void initFormats(double valueRange, int valueDepth, long formatsPriority1) {
        ArrayList threadsPriority1 = new ArrayList();
        DecimalFormat threadsPriority = new DecimalFormat();
    }

    public void failOnException(String logicError2, String logicError3, double errorTime5, double errorTime2, double errorTime3) {
        SimpleDateFormat patienceYear3 = new SimpleDateFormat();
        Hashtable patiencePhase = new Hashtable();
        Date patiencePhase2 = new Date();
        Manifest patienceStatus3 = new Manifest();
        try {
            Exception errorMessage4 = new Exception("YBnQqOG");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void initTables(long stringLength3, String sumVariabel1, float duplicateDetection, boolean duplicateType) {
        Hashtable constantValue = new Hashtable();
        JarException patienceTime1 = new JarException();
    }

    public void runGridCheck(long defectYear2, double defectPriority1, float formatValue, long stringLength) {
        Hashtable convertedValue = new Hashtable();
        // Passes literal sizes to recordGridSize rather than this method's own arguments.
        recordGridSize(8756, 8884, 4570L, 5885L, 2.7584586F);

    }

    public void recordGridSize(int errorMessages1, int errorMessages, long id, long errorCounts, float errorMessages2) {
    }
}
