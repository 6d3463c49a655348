// Stand-in: the root data-binding mapper that DataBindingUtil loads (generated in a normal build); it merges the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.next.app.DataBinderMapperImpl());
    }
}
