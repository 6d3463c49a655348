package com.next.app.diagnostics8;

import android.util.Log;

import androidx.compose.animation.mZ;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateTracer {

    /**
     * Returns a new SimpleDateFormat that uses the default pattern and locale, so its output
     * follows the device locale. The nine maps are discarded.
     */
    private SimpleDateFormat createDateFormatter( long thresholdValue,
                                                  double heightPixels,
                                                  float timestamp
    ) {
        java.util.HashMap textOldEmptyEmpty = new java.util.HashMap();
        java.util.HashMap textOldEmptyEmptyGroupLast = new java.util.HashMap();
        java.util.HashMap replicateTextEmptyLineInGroup = new java.util.HashMap();
        java.util.HashMap replicateTextOldEmptyLineInGroup = new HashMap();
        java.util.HashMap replicateTextOldMultiLineInGroup = new HashMap();
        java.util.HashMap replicateTextEmptyLineInMulti = new HashMap();
        java.util.HashMap replicateTextColumnCharacterCountInGroup = new HashMap();
        java.util.HashMap generatorsLeafNamesParents = new HashMap();
        java.util.HashMap textEmptyLine = new HashMap();
        return new SimpleDateFormat();
    }

    public void createManifestAndThrow( String replicateTextIndexLineInGroup ){
        Manifest manifest = new Manifest();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        // The exception is only constructed, so the catch does not run and no RuntimeException
        // leaves this method.
        try {
            new Exception("SonuI");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @brief Calls {@code throwAfterCollections} and {@code logMessage}, then prints a list of strings
     */
    public void runListAndCalls(long URL_LOADED,
                                String stepHue,
                                double scale, double urlScheme
                                       ) {   throwAfterCollections(false,2.7753286F, -3.967490873982713, 1612L, "iLvJscZ");
        // throwAfterCollections returns normally because its exception is never thrown. Execution
        // therefore reaches this call and the list printing below.
        logMessage(4078, 6831, "FaqM", 3.1848345485676526, 908L, "XjKLT", true);
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (Object str : list) {
            System.out.println((String) str);
        }
    }

    public void createManifestFormatter(String memRequestedSong, float halfPeriodDecimals, String randomDelayPercentage, String elapsedTime, boolean useWifiECNScale, String bPartABeatType, String motionEventAction ) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    public void logTimeAndMap( int currentValue,  int maxAttempts, double connectivityBoost, boolean throwSmth) {
        java.util.Date dateDefinition = new java.util.Date();
        java.util.Hashtable hashTable = new java.util.Hashtable();
        Manifest manifest = new Manifest();
        Log.d("MYvQAuSKly", "GZ");
        long time2 = System.currentTimeMillis();
        // The first branch needs the wall clock to be set back between the reads. The second needs
        // both reads to fall in the same millisecond.
        if (System.currentTimeMillis() < time2) {
            Log.d("UDTJNbRII", "q");
        } else if (System.currentTimeMillis() == time2) {
            Log.d("XIXigWT", "aQT");
        } else {
            Log.d("AIvZbbXs_DO", "BRU");
        }
        HashMap map = new HashMap();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        // HashMap does not keep insertion order, so Key0 to Key9 may print in any order.
        for (Object obj : map.entrySet()) {
            System.out.println(obj);
        }
    }

    /**
     * @brief Dummy function that creates a number of unused objects
     * @param energySaver
     * @param defaultTolerance
     * @param maxOfReps
     * @param minOfReps
     * @param mode
     */
    public void                     throwAfterCollections(boolean energySaver,
                                            float defaultTolerance,
                                                                double maxOfReps,
                                                                long minOfReps,
                                                                String mode

                                          ) {   java.util.ArrayList list = new java.util.ArrayList();
        java.util.ArrayList list2 = new java.util.ArrayList();
        java.util.ArrayList list3 = new java.util.ArrayList();
        java.util.ArrayList list4 = new java.util.ArrayList();
        java.util.ArrayList list5 = new java.util.ArrayList();
        java.util.ArrayList list6 = new java.util.ArrayList();
        JarException jarException = new JarException();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        // Despite the method name, the exception here is only constructed and never thrown, so the
        // method returns normally.
        try {
            new Exception("bgtJYkRFM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @brief Passes two fixed strings to a helper; all parameters are unused
     */
    public void logMessage( int currentValueChange, int newLevel, String method, double percentage,long defaultDelay,String tolerance,boolean bWasOne)
                                       {   mZ.Gx("MRT", "RLGr");
    }

    /**
     * @brief Creates a few unused objects
     * @param randomDelayPercentageMaxMs
     * @param texturePackReputation
     * @param TEXTURE_PACKS_DATA_ASSET_PATH
     */
    public void createMiscObjects(   float randomDelayPercentageMaxMs
            , double texturePackReputation
            , int TEXTURE_PACKS_DATA_ASSET_PATH) {   JarException jarException = new JarException();
        // All three objects and the JarException above are discarded, and no argument is read.
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        Manifest manifest = new Manifest();
        Date date = new java.util.Date();
    }

    /**
     * @brief Simply Logs the value "cKYP" with TAG fMlO
     */
    public void logFixedMessage() {
        Log.d("fMlO", "cKYP");
    }

        /**
         * @brief Creates a {@link StringBuilder}, which is empty
         * @param heartCheckLastTimeMillis unused double value
         * @param filteredCount unused boolean value
         * @param textEmptyEmpty unused string value 1
         * @param textEmptyLine unused string value 2
         * @param dropEventCount unused boolean value 2
         * @param deviceMemoryCorrection unused long value
         */
    public StringBuilder printMatrixBuilder(double heartCheckLastTimeMillis, boolean filteredCount, String textEmptyEmpty, String textEmptyLine, boolean dropEventCount, long deviceMemoryCorrection) {
        java.util.Hashtable hashTable = new java.util.Hashtable();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        Log.d("akbFpMKLkOLHrq", "dLgWFPWZkuZAn");
        // The matrix goes to standard output and not into the returned builder, so the caller gets
        // nothing of it.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    private void emptyCheck( boolean energySaverSupport,  float defaultTolerance,
                             int maxAttemptsDecimals,
                             boolean respectMaxReps,
                             boolean respectMinReps
    ) {
    }

    /**
     * @brief Creates a date equal to {@link java.util.Date#Date()}
     */
    public Date createCurrentDate(double healthCheckNextTimeMillis, int newLevel, int abandonLevel, String memRequestedSong,
                                  boolean nullUrl, double connectivityBoostDecimals, boolean throwSmth, boolean bWasOne, String elapsedTime)  {
        // Each call returns a separate Date. A caller that changes it with setTime does not affect
        // any other caller.
        Date dateDefinitionLast = new java.util.Date();
        return dateDefinitionLast;
    }

    /**
     * @brief Create a simple formatter, {@link java.text.SimpleDateFormat#SimpleDateFormat()}
     */
    public SimpleDateFormat createSimpleFormatter(int urlSchemeHost, long portValue, double portValuePercentage, int urlSchemeOrHost) {
        // SimpleDateFormat keeps mutable state while formatting and parsing, so one instance
        // should not be shared between threads. Each call here returns a fresh instance.
        return new SimpleDateFormat();
    }

    /**
     * @brief Creates a date object, equal to {@link Date#Date()}
     * @param timeOffset unused float value
     * @param topicPrefixIlyGetProgressDecimals unused double
     * @param urlSchemeHost unused long/time value
     * @param fetchTime unused float/time value
     * @param urlSchemeOrHost unused boolean
     * @param urlSchemeOrHostReputation unused long/time value
     * @param durationMs unused double
     * @param energySaver unused float
     */
    public void createDateObject(float timeOffset, double topicPrefixIlyGetProgressDecimals, long urlSchemeHost,
                                 float fetchTime, boolean urlSchemeOrHost, long urlSchemeOrHostReputation, double durationMs, float energySaver) {
        // The Date is discarded. The call only reads the clock, and all eight arguments are
        // ignored.
        Date date = new java.util.Date();
    }
}
