// Stand-in: DataBindingUtil's mapper under the outlined name callers read (touching it loads the mappers).
package androidx.databinding;

public final class ti {
    private ti() {
    }

    public static final DataBinderMapperImpl d = new DataBinderMapperImpl();
}
