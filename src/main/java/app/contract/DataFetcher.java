/*
 * Loads the string for an integer key, resuming the given Continuation with the result.
 */
package app.contract;

import kotlin.coroutines.Continuation;

public interface DataFetcher {
   Object loadString(int key, Continuation<? super String> continuation);
}
