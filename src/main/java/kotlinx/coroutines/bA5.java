// Stand-in: kotlinx.coroutines' Dispatchers under the outlined name callers use (d: Default, iO and dA: IO).
package kotlinx.coroutines;

public final class bA5 {
    private bA5() {
    }

    public static final CoroutineDispatcher d = Dispatchers.getDefault();

    public static final CoroutineDispatcher iO = Dispatchers.getIO();

    public static final CoroutineDispatcher dA = Dispatchers.getIO();
}
