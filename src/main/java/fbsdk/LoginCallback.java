// The Facebook login callback as the auth handler hands it to the login manager (results arrive untyped).
package fbsdk;

import com.facebook.FacebookCallback;

public interface LoginCallback extends FacebookCallback<Object> {
}
