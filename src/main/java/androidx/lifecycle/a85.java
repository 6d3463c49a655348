// Stand-in: MutableLiveData under the outlined name callers use, with its members as they call them
// (Fg setValue, KO postValue, rg observeForever, sx getValue).
package androidx.lifecycle;

public class a85<T> extends MutableLiveData<T> {

    public a85() {
        super();
    }

    public a85(T value) {
        super(value);
    }

    public void Fg(T value) {
        setValue(value);
    }

    public void KO(T value) {
        postValue(value);
    }

    public void rg(Observer<? super T> observer) {
        observeForever(observer);
    }

    public T sx() {
        return getValue();
    }
}
