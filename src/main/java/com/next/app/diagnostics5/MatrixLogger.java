/*
 * Prints fixed arithmetic sequences and writes Android debug logs, with several methods that
 * construct manifests, formats and dates. printGrid emits a 3-by-4 product table, and printSums,
 * logTotals and runDiagnostics each print the running sums of the odd numbers 1 to 9. Calls chain
 * within the class: logStartup uses buildLabel, warmCache uses stampDate, runDiagnostics calls
 * logManifests after LayoutHelpers.warmUp(), and logMessage calls logSummary. There are no fields,
 * so no state carries between calls.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import app.net3.LayoutHelpers;

public class MatrixLogger {

    public void printGrid(float epsilonSigma) {
        java.util.jar.Manifest omegaVi = new java.util.jar.Manifest();
        java.text.SimpleDateFormat chiOmicron = new java.text.SimpleDateFormat();
        // The table holds (row + 1) × (column + 1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        int[][] ziUpsilon = new int[3][4];
        for (int rxiPsi = 0; rxiPsi < ziUpsilon.length; rxiPsi++) {
            for (int delOmega = 0; delOmega < ziUpsilon[rxiPsi].length; delOmega++) {
                ziUpsilon[rxiPsi][delOmega] = (rxiPsi + 1) * (delOmega + 1);
                // Each product is handed to AppUtils.appendAndPrint with a fresh StringBuilder, a
                // space separator and System.out. The println after the inner loop ends each row.
                AppUtils.appendAndPrint(new StringBuilder(), ziUpsilon[rxiPsi][delOmega], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printSums(float chiOmicron, int psiUpsilon, boolean omegaVi) {
        android.util.Log.d("YD", "YT");
        int iotaRxi = 0;
        // The odd values 1, 3, 5, 7 and 9 give running totals 1, 4, 9, 16 and 25, each printed on
        // its own line. Even values add nothing and print nothing.
        for (int kappaDel = 1; kappaDel <= 10; kappaDel++) {
            if (kappaDel % 2 != 0) {
                iotaRxi += kappaDel;
                System.out.println(iotaRxi);
            }
        }
    }

    public void logStartup(boolean lambdaLambda) {
        java.util.jar.JarException muMu = new java.util.jar.JarException();
        java.text.DecimalFormat nuNu = new java.text.DecimalFormat();
        android.util.Log.d("KWLbXtEePY", "eotFEjzlfKGlm");
        // Logs first, then obtains a label from buildLabel using fixed values.
        String xiXi = buildLabel(-2.7253966F, "HJz_sa", 9715, 2.805421F, 393L, 9146L, "dkpXqcqKO", 1.067472F, -0.8663285850686239);
    }

    /**
     * Constructs a manifest, a list and a table, then returns a new empty String. The result is
     * the same whatever arguments are given.
     */
    public String buildLabel(float omicronAlpha, String piBeta, int rhoGamma, float sigmaDelta, long tauEpsilon, long upsilonZeta, String phiEta, float psiTheta, double omegaIota) {
        java.util.jar.Manifest kappaSigma = new java.util.jar.Manifest();
        java.util.List<String> lambdaAlpha = new java.util.ArrayList<String>();
        java.util.Hashtable<String, java.util.Map<String, Integer>> muBeta = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        return new String();
    }

    public void stampDate(float nuGamma, boolean xiDelta) {
        java.util.Date opsilonDelta = new java.util.Date();
    }

    public void warmCache(int epsilonEpsilon) {
        java.text.DecimalFormat phiPhi = new java.text.DecimalFormat();
        java.util.List<String> psiAlpha = new java.util.ArrayList<String>();
        java.text.DecimalFormat chiOmega = new java.text.DecimalFormat();
        // stampDate runs before the 54-iteration loop, so its Date is created first.
        stampDate(0.8092815F, true);
        for (int omegaBeta = 0; omegaBeta < 54; omegaBeta++) {}
    }

    private void checkLayout(int dMu, boolean dSigma, boolean dOmega, int xiNu, double rTau, double rUpsilon, boolean qIota) {
        // Delegates to the static ComposeHelpers.instantiateJarException().
        ComposeHelpers.instantiateJarException();
    }

    public void logManifests(String sLambda, long tGamma) {
        java.util.jar.Manifest oUpsilon = new java.util.jar.Manifest();
        java.util.jar.Manifest pUpsilon = new java.util.jar.Manifest();
        java.util.jar.JarException qUpsilon = new java.util.jar.JarException();
        java.util.jar.JarException rUpsilon = new java.util.jar.JarException();
    }

    public void touchDates() {
        java.util.Date yDelta = new java.util.Date();
        java.util.Map<Object, Object> wOmega = new java.util.HashMap<Object, Object>();
    }

    public void logTotals(double xiOmega) {
        java.util.Date zeroDelta = new java.util.Date();
        java.text.DecimalFormat zeroEpsilon = new java.text.DecimalFormat();
        java.util.jar.Manifest zeroZeta = new java.util.jar.Manifest();
        int zeroEta = 0;
        for (int zeroTheta = 1; zeroTheta <= 10; zeroTheta++) {
            if (zeroTheta % 2 != 0) {
                zeroEta += zeroTheta;
                System.out.println(zeroEta);
            }
        }
        // This debug line is written only after all five running totals have been printed.
        android.util.Log.d("dzIGgpZmlhiPp", "BZSJwKOjwv");
    }

    public void logFormats(String aIota, float aKappa, boolean aLambda, int aMuMu, boolean aNuNu, int aXiXi, String aOmicronOmicron) {
        java.text.DecimalFormat aPiPi = new java.text.DecimalFormat();
        java.util.Date aRhoRho = new java.util.Date();
    }

    public void logSummary(float bSigma, String bTauTau, double bUpsilonUpsilon, int bPhiPhi, boolean bPsiPsi, int bOmegaOmega) {
        java.util.jar.JarException bChiChi = new java.util.jar.JarException();
    }

    public void runDiagnostics(long bgPi, long bgRho, long bgSigma, double bgTau, int bgUpsilon, long bgPhi, long bgPsi, float bgOmega, String bgChi) {
        // LayoutHelpers.warmUp() is called first, ahead of the sums, the two fixed-count loops and
        // logManifests.
        LayoutHelpers.warmUp();
        int pPsi = 0;
        for (int pOmega = 1; pOmega <= 10; pOmega++) {
            if (pOmega % 2 != 0) {
                pPsi += pOmega;
                System.out.println(pPsi);
            }
        }
        for (int pChi = 0; pChi < 71; pChi++) {}
        // logManifests receives fixed arguments and constructs two manifests and two
        // JarExceptions.
        logManifests("vO_DaP", 9622L);
        for (int pPi = 0; pPi < 50; pPi++) {}
    }

    public void logMessage(long fBigAlpha) {
        java.text.SimpleDateFormat fBigDelta = new java.text.SimpleDateFormat();
        android.util.Log.d("zVU", "fEcDFkBAMRDhBia");
        // Called after the log line and before the 67-iteration loop. logSummary itself only
        // constructs a JarException.
        logSummary(-2.7296662F, "youn_ohHv", 0.23570497792047995, 27, true, 7397);
        for (int fBigZeta = 0; fBigZeta < 67; fBigZeta++) {}
    }

}
