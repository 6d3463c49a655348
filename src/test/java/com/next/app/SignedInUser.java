package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.TextUtils;
import app.storage.impl.TokenStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.base.im.core.client.IMClientManager;
import com.next.base.im.core.model.IMConnectStatusType;
import com.next.data.model.login.PrimaryLoginType;
import com.next.feature.account.UserStateManager;
import com.next.repository.repo.account.AccountCenterHolder;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import org.robolectric.Shadows;

/** Test helper of the profile tests: the local backend, accounts made there and signed in as the app's login does. */
public final class SignedInUser {
    public static LocalBackend backend;

    /** Starts the backend before the Application, which reads the app's hosts once. */
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    /** Creates an activated account at the backend: the login answer (uid, access_token). */
    public static JsonObject register(String device) throws Exception {
        JsonObject login = call("login", null, "login_type", "4", "login_id", device);
        call("updateUserInfo", login.get("access_token").getAsString(),
                "nickname", device, "gender", "1", "birthday", "1990-01-01");
        return login;
    }

    /** Signs the app in with the account's session, as a login does: token saved, user fetched. */
    public static String signIn(JsonObject login) throws Exception {
        if (AccountCenterHolder.accountCenter.getAccessToken() != null) {
            // An earlier user signs out first, which ends its IM connection.
            AccountCenterHolder.accountCenter.logout("next user", false);
            await(() -> AccountCenterHolder.accountCenter.getAccessToken() == null
                    && TextUtils.isEmpty(TokenStore.getReader().getString("rong_cloud_token"))
                    && IMClientManager.getInstance().getConnectStatusFlow().getValue() == IMConnectStatusType.SING_OUT, "sign-out");
        }
        AccountCenterHolder.accountCenter.saveToken(login.get("access_token").getAsString(), "");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserStateManager.INSTANCE.setupLoginUser(PrimaryLoginType.Device, null, cont));
        String uid = login.get("uid").getAsString();
        await(() -> AccountCenterHolder.accountCenter.getUserId() != null
                && uid.equals(String.valueOf(AccountCenterHolder.accountCenter.getUserId())), "the signed-in user");
        return uid;
    }

    public static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int round = 0; round < 400 && !condition.getAsBoolean(); round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("no " + what, condition.getAsBoolean());
    }

    /** One backend call, as another client sends it: a form with the caller's token; returns its data. */
    public static JsonObject call(String endpoint, String token, String... params) throws Exception {
        StringBuilder form = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "api/" + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(endpoint + ": " + answer, 1, answer.get("status").getAsInt());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }
}
