/*
 * Integer LiveData that starts either empty or with the given value.
 */
package livedata;

public final class IntegerLiveData extends ValueLiveData<Integer> {

    public IntegerLiveData() {
        super(null);
    }

    public IntegerLiveData(Integer value) {
        super(value);
    }
}
