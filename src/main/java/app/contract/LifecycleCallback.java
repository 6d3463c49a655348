/*
 * Three hooks a component receives on attach, on detach, and on reset.
 */
package app.contract;

public interface LifecycleCallback {
   void onAttach();

   void onDetach();

   void onReset();
}
