/*
 * String LiveData that always starts without a value; the int argument is ignored.
 */
package livedata;

public final class StringLiveData extends ValueLiveData<String> {

    public StringLiveData(int mask) {
        super(null);
    }

    public StringLiveData() {
        super(null);
    }
}
