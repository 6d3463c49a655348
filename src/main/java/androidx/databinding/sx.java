// Stand-in: DataBinderMapper as the module mappers extend it; they override collectDependencies and getDataBinder, and
// look layouts up by id only, so getLayoutId and convertBrIdToString (abstract in DataBinderMapper) have defaults here.
package androidx.databinding;

public abstract class sx extends DataBinderMapper {

    /** These mappers look layouts up by id only. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
