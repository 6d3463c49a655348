// Stand-in: the data-binding component under the outlined name callers use.
package androidx.databinding;

public interface o5 extends DataBindingComponent {
}
