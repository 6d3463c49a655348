// Stand-in: the app's data-binding component interface that the data-binding compiler generates; the app declares no
// instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
