/*
 * Supplies a token on request and is told when the operation succeeds.
 */
package app.contract;

public interface TokenCallback {
   String getToken();

   void onSuccess();
}
