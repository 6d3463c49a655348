// Stand-in: kotlinx.coroutines' GlobalScope under the outlined name callers use.
package kotlinx.coroutines;

public final class ckx_2 {
    private ckx_2() {
    }

    public static final GlobalScope d = GlobalScope.INSTANCE;
}
