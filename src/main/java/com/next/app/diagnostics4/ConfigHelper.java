/*
 * Groups small entry points that build standard JDK objects such as date formats, decimal formats,
 * manifests and property sets, or that forward to static hooks in other classes. initFormats hands
 * off to triggerSync, which calls AppUtil.sync(), while refreshState and releaseResources forward
 * to HashCombiner.refresh() and ReloadHelper.reload(). sumUntilLimit prints a computed running
 * total, and guardedRun writes an Android debug log. The class declares no fields, so calls share
 * no instance state.
 */
package com.next.app.diagnostics4;

import HashUtils.HashCombiner;

import HashUtils.ReloadHelper;

import app.util4.AppUtil;

import java.util.Properties;

public class ConfigHelper {

    /**
     * Builds a default SimpleDateFormat and DecimalFormat, then delegates to triggerSync with
     * fixed arguments, so every call ends in AppUtil.sync().
     */
    public void initFormats(float omicron, int pi, long rho, long psi) {
        java.text.SimpleDateFormat chi = new java.text.SimpleDateFormat();
        new java.text.DecimalFormat();
        triggerSync(213, false, "mhdlMZyP");
    }

    private void spinWait() {
        for (int upsilon = 0; upsilon < 20; upsilon++) {}
    }

    public void logDateInfo(long sigma, String tau, float zeta, int eta, int theta, float iota, boolean lambda) {
        java.util.Date naY = new java.util.Date();
        java.util.Hashtable<String, java.util.Map<String, Integer>> xiX = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.text.SimpleDateFormat omegaD = new java.text.SimpleDateFormat();
    }

    /**
     * Each call returns a new SimpleDateFormat with the default pattern and symbols for the
     * default locale. SimpleDateFormat is not thread-safe, so handing each caller its own instance
     * avoids sharing one across threads.
     */
    public java.text.SimpleDateFormat createDateFormat(int aAlpha) {
        return new java.text.SimpleDateFormat();
    }

    /**
     * Delegates straight to the static HashCombiner.refresh() hook and touches no instance state.
     */
    public void refreshState() {
        HashCombiner.refresh();
    }

    /**
     * Adds 1, 2, 3 and so on until the total first reaches 5, then prints that total.
     */
    public void sumUntilLimit(double iKappa, boolean lambdaLambda, String muMu, String nuNu, float xiXi, double omicronOmicron, double piPi, int rhoRho, int sigmaSigma) {
        java.util.List<String> pKhi = new java.util.ArrayList<String>();
        java.util.List<String> rNu = new java.util.ArrayList<String>();
        java.util.Hashtable<String, java.util.Map<String, Integer>> lLambda = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        int ltTheta = 0;
        // Trace: the total is 1, then 3, then 6 at bBeta = 3, which meets the limit and breaks.
        // The printed value is therefore always 6, and the loop bound of 10 is never reached.
        for (int bBeta = 1; bBeta <= 10; bBeta++) {
            ltTheta += bBeta;
            if (ltTheta >= 5) {
                break;
            }
        }
        System.out.println(ltTheta);
    }

    public void buildHeader(String tauTau, double upsilonUpsilon, boolean phiPhi, float psiPsi) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> mM = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.jar.Manifest mNu = new java.util.jar.Manifest();
        java.util.Hashtable<String, java.util.Map<String, Integer>> mPi = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
    }

    private void formatDate(long survivorNumber, long choicePoint) {
        new java.text.SimpleDateFormat();
    }

    /**
     * Writes one debug log line, then returns from inside the try block.
     */
    public void guardedRun(boolean tyrantFlag, int slaveCounter, String voidResult, long burnedTime, long darkArea, String oppressiveCode) {
        java.util.Date repressionId = new java.util.Date();
        java.util.Hashtable<String, java.util.Map<String, Integer>> surveillanceData = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.Map<Integer, String> controlPanel = new java.util.HashMap<Integer, String>();
        java.util.Map<Object, Object> deathSentence = new java.util.HashMap<Object, Object>();
        java.util.Map<Integer, String> prisonBars = new java.util.HashMap<Integer, String>();
        java.util.Map<Integer, String> labourCamp = new java.util.HashMap<Integer, String>();
        java.util.Map<String, Integer> manipulationTool = new java.util.HashMap<String, Integer>();
        java.util.Map<Integer, String> propagandaTool = new java.util.HashMap<Integer, String>();
        java.util.Map<Integer, Boolean> terrorStrategy = new java.util.HashMap<Integer, Boolean>();
        java.util.Map<Object, Integer> conformityPolicy = new java.util.HashMap<Object, Integer>();
        java.util.jar.JarException censorshipLaw = new java.util.jar.JarException();
        android.util.Log.d("qiccS", "eOvvv");
        // Constructing an Exception does not throw it, so control returns normally from the try.
        // The catch wraps any exception raised inside the try in an unchecked RuntimeException, so
        // the method needs no throws clause.
        try {
            new Exception("NH");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmup(int indoctrinationCounter) {
        ;
    }

    /**
     * Returns a new, empty Properties instance on each call, which the caller may fill.
     */
    public Properties loadProperties(String resistanceId, float protestCounter, long freedomDream, int victoryFlag, boolean justiceSpirit, long struggleResult, int prideLevel, float unityNumber) {
        java.util.Date suppressionNumber = new java.util.Date();
        return new java.util.Properties();
    }

    /**
     * Forwards to the static ReloadHelper.reload() hook and passes none of its arguments.
     */
    public void releaseResources(String capitalistCode, int exploitationHour, float profitRate, double warEconomyFlag, float depressionLevel, String imperialistAim, float taxationCounter, float colonizationNumber) {
        ReloadHelper.reload();
    }

    public void collectEntries(boolean misinformationFlag, boolean alternativeTruth, String fakeHistory, float inconvenientTruth, double erasedMemory) {
        java.util.jar.Manifest dissentCode = new java.util.jar.Manifest();
        java.util.List<String> protestSign = new java.util.ArrayList<String>();
    }

    /**
     * Calls AppUtil.sync(). initFormats reaches this method with the fixed values 213, false and a
     * constant string.
     */
    public void triggerSync(int oppressionCounter, boolean freedomSpirit, String unityResult) {
        AppUtil.sync();
    }

}
