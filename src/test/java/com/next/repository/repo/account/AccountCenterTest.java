/*
 * Signs in a new phone number against the backend that SignedInUser starts, then builds a second
 * AccountCenter to see whether the login survives. The flow asks the backend for an OTP, passes
 * the OTP the backend last issued for that number to createAccount, and hands the LoginResult to
 * UserStateManager.parseUserState. Only after that is the token read from
 * AccountCenterHolder.accountCenter. A fresh AccountCenter built on currentAccountService must
 * then give the same token and accept it at the backend.
 */
package com.next.repository.repo.account;

import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.login.LoginResult;
import app.login.PhoneInfo;
import app.result.Result2;
import app.storage.impl.TokenStore;
import com.next.app.App;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.data.model.user.Country;
import com.next.feature.account.UserStateManager;
import com.next.lovey.AppTestRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The token store keeps a login for the next start of the app. */
@RunWith(AppTestRunner.class)
public class AccountCenterTest {
    @BeforeClass
    public static void startBackend() {
        // The backend is held in SignedInUser.backend, which is the same object stopped after the
        // class.
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void aPhoneLoginIsStillThereAfterARestart() throws Exception {
        // The same number is used for getOTP and lastOtp, so the code the backend issued can be
        // found again.
        String phone = "+91-8123400001";
        call("getOTP", null, "val", phone);
        // Both loginService and currentAccountService are taken from this component through get().
        AppComponent component = (AppComponent) ((App) ApplicationProvider.getApplicationContext()).get();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.loginService.get()
                .createAccount(new PhoneInfo(new Country(), phone), SignedInUser.backend.lastOtp(phone), null, c));
        // A Failure result makes this cast throw, failing the test.
        LoginResult login = (LoginResult) ((Result2.Success<?>) result).value;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UserStateManager.INSTANCE.parseUserState(login, null, c));
        String token = AccountCenterHolder.accountCenter.getAccessToken();
        assertNotNull(token);

        // The next start builds its account center anew, as the app's component does: it reads the stored login.
        AccountCenter restarted = new AccountCenter(component.currentAccountService.get());
        // The restarted center must report the same token as the one that handled the login.
        assertEquals(token, restarted.getAccessToken());
        assertTrue(restarted.getNeedRegisterUserInfo());
        // The raw entry under account_access_token in the token store must differ from the token
        // the center returns.
        assertNotEquals(token, TokenStore.getReader().getString("account_access_token"));
        // The restarted token is accepted by the backend, which reports exactly one bound profile.
        assertEquals(1, call("getBoundProfile", restarted.getAccessToken()).size());
    }
}
