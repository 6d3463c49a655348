/*
 * Boolean LiveData. The no-argument and int constructors both start without a value, and the int
 * is ignored.
 */
package livedata;

public final class BooleanLiveData extends ValueLiveData<Boolean> {

    public BooleanLiveData() {
        super(null);
    }

    public BooleanLiveData(int mask) {
        super(null);
    }

    public BooleanLiveData(Boolean item) {
        super(item);
    }
}
