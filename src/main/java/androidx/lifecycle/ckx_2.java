// Stand-in: ViewModel under the outlined name its subclasses extend.
package androidx.lifecycle;

public abstract class ckx_2 extends ViewModel {
}
