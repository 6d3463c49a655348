/*
 * Diagnostic routines that print fixed numeric sequences to standard output, write Android debug
 * logs and construct JDK objects. Several methods chain: dumpStack and runWarmup both call
 * checkClockOrder, currentStamp calls retryLogging, and initializeSession calls throwOnError.
 * checkClockOrder, currentStamp and throwOnError share a try/catch shape that rethrows any caught
 * exception as a RuntimeException. The class declares no fields, so methods share no instance
 * state.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

public class DiagnosticsHelper {

    private void prepareBuffers(int alpha, int beta, int gamma, long delta, long epsilon, int zeta, String eta, double theta, int kappa) {
        new java.util.jar.JarException();
        java.util.List<String> omega = new java.util.ArrayList<String>();
        java.util.Date sigma = new java.util.Date();

    }

    /**
     * Records a wall-clock timestamp, then compares fresh clock readings against it to choose one
     * of three debug log lines.
     */
    public void checkClockOrder() {
        java.util.jar.Manifest psi = new java.util.jar.Manifest();
        java.util.Date chi = new java.util.Date();
        long rho = System.currentTimeMillis();
        // System.currentTimeMillis() follows the wall clock, which can be set backwards, so this
        // first branch covers a clock that moved back. Each condition reads the clock again, so
        // the equality test uses a later reading than the less-than test.
        if (System.currentTimeMillis() < rho) {
            Log.d("cmjMtx", "POZu_AqVmBg");
        } else if (System.currentTimeMillis() == rho) {
            Log.d("u_SFLHob", "GkrOdEPQodiD");
        } else {
            Log.d("JzLsUl_CGrdF", "KsdzRtgK");
        }
        // The Exception is only built, not thrown, so the method returns from the try. Any
        // exception raised there is rethrown unchecked.
        try {
            new Exception("wpqUj");
            return;
        } catch (Exception pi) {
            throw new RuntimeException(pi);
        }
    }

    private void checkThreshold(double tau, boolean nu) {
        java.util.jar.Manifest upsilon = new java.util.jar.Manifest();
        java.util.jar.JarException phi = new java.util.jar.JarException();

    }

    public void dumpStack(double chi, long psi, float omega, long sigma, boolean delta, boolean theta, double viGamma) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> eta = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.Stack<String> vAlpha = new java.util.Stack<String>();
        // the helper fills the stack and returns the next index
        for (int iAlpha = 0; iAlpha < 10; iAlpha = Ux_2.iO("String", iAlpha, vAlpha, iAlpha, 1)) {}
        // Popping until the stack is empty prints the entries last-pushed first. It also leaves
        // the stack empty before checkClockOrder runs.
        while (!vAlpha.isEmpty()) {
            System.out.println(vAlpha.pop());
        }
        checkClockOrder();
    }

    public void runWarmup(boolean kappa) {
        java.util.jar.JarException lambda = new java.util.jar.JarException();
        // The clock check runs before the fixed 75-iteration loop.
        checkClockOrder();
        for (int jiMu = 0; jiMu < 75; jiMu++) {}
    }

    public void printMatrix(long vNu, int xi, String omicron, float pi, String xiRho, double sigma, double tauSigma, boolean upsilon, float omegaPhi) {
        java.text.DecimalFormat viGammaPsi = new java.text.DecimalFormat();
        java.util.Date omegaChi = new java.util.Date();
        java.text.DecimalFormat vPsiOmega = new java.text.DecimalFormat();
        java.text.DecimalFormat omegaIota = new java.text.DecimalFormat();
        java.text.DecimalFormat phiKappa = new java.text.DecimalFormat();
        java.text.DecimalFormat lambdaAlpha = new java.text.DecimalFormat();
        java.text.DecimalFormat rhoBeta = new java.text.DecimalFormat();
        java.text.DecimalFormat opsilonGamma = new java.text.DecimalFormat();
        java.text.DecimalFormat piDelta = new java.text.DecimalFormat();
        java.text.DecimalFormat upsilionEpsilon = new java.text.DecimalFormat();
        java.text.DecimalFormat tauEta = new java.text.DecimalFormat();
        // Fills a 3-by-4 table with (row + 1) × (column + 1). Row 0 is 1 2 3 4, row 1 is 2 4 6 8,
        // and row 2 is 3 6 9 12.
        int[][] kZeta = new int[3][4];
        for (int aEta = 0; aEta < kZeta.length; aEta++) {
            for (int piTheta = 0; piTheta < kZeta[aEta].length; piTheta++) {
                kZeta[aEta][piTheta] = (aEta + 1) * (piTheta + 1);
                // Each cell goes to AppUtils.appendAndPrint with a fresh StringBuilder, a space
                // separator and System.out. The println after the inner loop ends the row.
                AppUtils.appendAndPrint(new StringBuilder(), kZeta[aEta][piTheta], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initializeSession(boolean iKappa, String lambdaLambda, int muMu, long nuNu, double xiXi, int omicronOmicron) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> phiPhi = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.List<String> rhoRho = new java.util.ArrayList<String>();
        // Delegates to throwOnError with fixed arguments. That call returns normally unless its
        // catch block fires.
        throwOnError(9328L, 0.0, 9041L, -5.971285696318226, -4.497383147750646, false, "Rqn", 7450, 2318);
    }

    public void retryLogging(double piPi, long rhoRho, float sigmaSigma, float tauTau, long ypsilonUpsilon, String phiPhi, double chiChi, boolean psiPsi, boolean omegaOmega) {
        // Recursion is bounded. When omegaOmega is false, the method calls itself once with
        // omegaOmega true, and that call skips this branch. A false call therefore logs twice and
        // a true call logs once.
        if (!omegaOmega) {
            retryLogging(-0.5997965105709309, 9508L, -0.35164416F, -0.9458796F, 3257L, "erZRAVBi", -5.9021418815498, true, true);
        }
        Log.d("VHhfe", "SGOpR");
    }

    public void formatTimestamp(long alpha, boolean beta, boolean gamma, int delta, float epsilon) {
        new java.text.SimpleDateFormat();
    }

    public java.util.Date currentStamp(long zeta, int eta, boolean theta, double gamma, int iota, float kappa, int lambdaLambda) {
        // AppUtils.initCollections() runs first. The retryLogging call below passes false, which
        // yields two debug lines before this method's own log. The result is the current time as a
        // new Date.
        AppUtils.initCollections();
        try {
            new Exception("lfUVlL");
        } catch (Exception muMu) {
            throw new RuntimeException(muMu);
        }
        retryLogging(-1.7317867686768813, 7507L, 5.4935517F, 2.2053638F, 1360L, "HMay", -2.247774434929341, true, false);
        Log.d("KSVQtVLRaTjll", "WNLDnKWGwYEHlOA");
        return new java.util.Date();
    }

    /**
     * Returns normally after constructing an Exception that is never thrown. The catch converts
     * any exception from the try block into a RuntimeException.
     */
    public void throwOnError(long pi, double psi, long omega, double sigma, double chi, boolean zeta, String tau, int theta, int rho) {
        try {
            new Exception("xUHDhZQDKPBMlOL");
            return;
        } catch (Exception phi) {
            throw new RuntimeException(phi);
        }
    }

    public void printOddSum(int xi, float delta) {
        java.util.jar.JarException mu = new java.util.jar.JarException();
        int piPi = 0;
        // Adds the odd numbers 1 through 9 and prints each running total: 1, 4, 9, 16, 25, the
        // squares of 1 to 5.
        for (int gamma = 1; gamma <= 10; gamma++) {
            if (gamma % 2 != 0) {
                piPi += gamma;
                System.out.println(piPi);
            }
        }
    }

    public void prepareManifest(float tauTau, long upsilonUpsilon) {
        java.util.jar.Manifest nu = new java.util.jar.Manifest();
    }

    public void printTable(int zeta, boolean eta, boolean theta, int iota, String kappa, long pi, boolean lambda, double dMu) {
        // Produces the same 3-by-4 products as printMatrix, ending with the row 3 6 9 12. Each row
        // is terminated by the println after the inner loop.
        int[][] dSigma = new int[3][4];
        for (int dOmega = 0; dOmega < dSigma.length; dOmega++) {
            for (int xiNu = 0; xiNu < dSigma[dOmega].length; xiNu++) {
                dSigma[dOmega][xiNu] = (dOmega + 1) * (xiNu + 1);
                AppUtils.appendAndPrint(new StringBuilder(), dSigma[dOmega][xiNu], " ", System.out);
            }
            System.out.println();
        }
    }

}
