/*
 * Callback interface that receives a single integer result through onResult.
 */
package app.callback2;

public interface ResultCallback {

    void onResult(int result);

}
