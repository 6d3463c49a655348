// Missing interface, written from its implementer (AppCallbacks): a Facebook share result callback whose failure
// method is named onFailure.
package sharing;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public interface FacebookResultCallback extends FacebookCallback<Object> {

    void onFailure(FacebookException exception);

    @Override
    default void onError(FacebookException error) {
        onFailure(error);
    }
}
