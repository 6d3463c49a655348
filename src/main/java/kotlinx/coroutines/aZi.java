// Stand-in: the open base class that report events extend, reached as kotlinx.coroutines.aZi, and the beauty SDK's
// auth pack.
package kotlinx.coroutines;

public class aZi {

    /** The beauty SDK's auth pack: none ships with this build. */
    public static byte[] gX() {
        return new byte[0];
    }
}
