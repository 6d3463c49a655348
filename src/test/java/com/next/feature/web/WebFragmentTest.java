/*
 * Tests the bridge between the app's web screens and the page they show, under Robolectric against
 * a local backend. Each test opens CommonWebActivity or the web bottom sheet at the backend's
 * page, takes the shadow WebView and the object the screen added as "AndroidJSBridge", and drives
 * that object as page script would. callNative makes the app evaluate the queue fetch; the test
 * answers that evaluation with a JSON queue of one request; the app's reply appears as the next
 * javascript: URL loaded. pageCall chains send, answer and message for that round trip, and every
 * test shares the one backend held in a static field for the class.
 */
package com.next.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.next.app.AboutUsActivityTest;
import com.next.app.CommonWebActivity;
import com.next.app.SettingActivity;
import com.next.app.SignedInUser;
import com.next.app.js_bridge.bridge.WebViewJsBridge;
import com.next.base.common.file.data.ImageType;
import com.next.base.common.file.data.PictureInfo;
import com.next.feature.design.route.Router;
import com.next.lovey.AppTestRunner;
import com.next.lovey.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import localbackend.LocalBackend;
import org.apache.commons.text.StringEscapeUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/** The web screen's JS bridge: a page's call reaches the handler the screen registered, and its answer goes back to the page. */
@RunWith(AppTestRunner.class)
public class WebFragmentTest {
    /**
     * Taken from SignedInUser once for the class and stopped after it. Each test builds its page
     * address and its expected addresses from this backend's baseUrl.
     */
    private static LocalBackend backend;
    /**
     * Used both to encode the faked message queue twice over and to parse the JSON of each reply.
     */
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startBackend() {
        // SignedInUser starts the backend, and this class keeps the same instance rather than
        // starting a second one.
        SignedInUser.startBackend();
        backend = SignedInUser.backend;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void pageCallsAreAnsweredByTheScreensHandlers() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("url", backend.baseUrl() + "h5/page");
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper, so the WebView exists and its bridge has been
        // added before they are looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The WebView sits somewhere inside the screen's layout, so the whole decor tree is
        // searched for it.
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertNotNull("the web screen shows no page", web);
        ShadowWebView page = Shadows.shadowOf(web);
        // The shadow keeps each added JavaScript interface by name, so the test can call the
        // bridge's methods directly in place of page script.
        WebViewJsBridge bridge = (WebViewJsBridge) page.getJavascriptInterface("AndroidJSBridge");

        // The page registers the bridge; once its script has run, the app tells the page, with the app's request params.
        bridge.register();
        // Runs what register posted, so that its script evaluation is pending before it is
        // answered.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Noted before the evaluation is answered, so message can wait until a different URL has
        // been loaded.
        String beforeRegister = page.getLastLoadedUrl();
        // Completes the evaluation that register started, with the result "null". Only after this
        // does the registration message reach the page.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        Map<?, ?> registered = message(page, beforeRegister);
        assertEquals("onRegisterCallback", registered.get("name"));
        // The whole message is the failure text, so a missing uuid shows what came back instead.
        assertNotNull(String.valueOf(registered), ((Map<?, ?>) registered.get("data")).get("uuid"));

        // The clipboard handler gets {"text": "invite-42"}. Status 200 and the system clipboard's
        // first item together show that it ran.
        Map<String, Object> copied = pageCall(page, bridge, "web_1", "clipboard", Collections.singletonMap("text", "invite-42"));
        assertEquals(200, ((Number) copied.get("status")).intValue());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // deviceInfo takes no arguments, so null goes in the request's data field.
        Map<String, Object> device = pageCall(page, bridge, "web_2", "deviceInfo", null);
        Map<?, ?> info = (Map<?, ?>) device.get("data");
        // The width comes back as a string, so the display width in pixels is converted with
        // String.valueOf before comparing.
        assertEquals(String.valueOf(app.getResources().getDisplayMetrics().widthPixels), info.get("width"));

        // The page's request goes out through the app to the backend; its data comes back in Base64.
        Map<String, Object> fetched = pageCall(page, bridge, "web_3", "netRequest",
                Collections.singletonMap("url", backend.baseUrl() + "getCurrentTimestamp"));
        // The whole answer is the failure text, so a status other than 200 shows its data.
        assertEquals(String.valueOf(fetched), 200, ((Number) fetched.get("status")).intValue());
        Map<?, ?> reply = (Map<?, ?>) fetched.get("data");
        // Here code 1 is a field of the wrapped reply itself, separate from the bridge status
        // checked above.
        assertEquals(1, ((Number) reply.get("code")).intValue());
        // The body is Base64 of the backend's raw response. Decoded as UTF-8 it is the JSON from
        // getCurrentTimestamp, which must hold a timestamp key.
        String body = new String(android.util.Base64.decode((String) reply.get("body"), android.util.Base64.NO_WRAP), "UTF-8");
        assertTrue(body, gson.fromJson(body, Map.class).containsKey("timestamp"));

        // The page asks which names the app answers.
        Map<String, Object> support = pageCall(page, bridge, "web_4", "isSupportMethod",
                Collections.singletonMap("methods", java.util.Arrays.asList("clipboard", "closeWeb", "noSuchHandler")));
        // The answer maps each asked name to 1 when a handler holds it and to 0 when none does.
        Map<?, ?> methods = (Map<?, ?>) ((Map<?, ?>) support.get("data")).get("methods");
        assertEquals(1, ((Number) methods.get("clipboard")).intValue());
        assertEquals(1, ((Number) methods.get("closeWeb")).intValue());
        assertEquals(0, ((Number) methods.get("noSuchHandler")).intValue());

        // A name no handler holds is answered with status 10000.
        Map<String, Object> unknown = pageCall(page, bridge, "web_5", "noSuchHandler", null);
        // An unknown name still gets a "resp" message with the same id, because answer checks
        // both; only its status differs.
        assertEquals(10000, ((Number) unknown.get("status")).intValue());

        // A link to another site opens outside the app, even when its query names the service's host.
        String link = "https://partner.example/offer?back=https://www.service.example/";
        // The answer to jumpAction is not checked; only the activity it starts is.
        pageCall(page, bridge, "web_link", "jumpAction", Collections.singletonMap("router", link));
        // Robolectric records startActivity calls instead of launching them, so the next recorded
        // intent is the link's.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the link opened nothing", opened);
        // Action and data are joined into one string, so a mismatch shows both in a single
        // failure.
        assertEquals(Intent.ACTION_VIEW + " " + link, opened.getAction() + " " + opened.getDataString());

        // closeWeb closes the screen.
        pageCall(page, bridge, "web_6", "closeWeb", null);
        // isFinishing turns true once finish() is called, even though Robolectric has not
        // destroyed the activity.
        assertTrue("the web screen stayed open", activity.isFinishing());
    }

    @Test
    public void aPagesPictureRequestIsAnsweredWithThePictureUploaded() throws Exception {
        // The upload needs a signed-in user, so one is registered and signed in before the screen
        // opens.
        SignedInUser.signIn(SignedInUser.register("web-uploader"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonWebActivity.class).putExtra("url", backend.baseUrl() + "h5/page");
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView page = Shadows.shadowOf(findWebView(activity.getWindow().getDecorView()));
        WebViewJsBridge bridge = (WebViewJsBridge) page.getJavascriptInterface("AndroidJSBridge");

        // The page asks for a picture: the album sheet opens, and the album answers with one on the device.
        String before = send(page, bridge, "web_7", "uploadImg", Collections.singletonMap("type", 1));
        // The sheet appears only after work off the main thread. Each round sleeps 50 ms and then
        // runs the main looper, for at most 100 rounds (about 5 s).
        DialogFragment picker = null;
        for (int round = 0; round < 100 && picker == null; round++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ImagePickDialog");
        }
        assertNotNull("no album sheet", picker);
        // The sheet's items take taps from 200 ms after it shows.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // press must report that it found and clicked the album item; false fails the test here.
        assertTrue(AboutUsActivityTest.press(picker.requireView(), activity.getString(R.string.common_album)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A real 40x20 PNG is written to the cache directory, so the upload has a file matching
        // the size that the PictureInfo gives.
        File photo = new File(activity.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album was started for a result, and receiveResult needs that recorded intent to
        // route the result back to the request.
        Intent album = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_compat_result_data_flag",
                new PictureInfo(Uri.fromFile(photo), photo.getName(), 40, 20, photo.length(), ImageType.PNG)));

        // The upload's result reaches the screen as a state, and the page gets the picture's address at the backend.
        Map<?, ?> uploaded = (Map<?, ?>) answer(page, before, "web_7").get("data");
        // The returned showUrl must point under the backend's files/ path.
        assertTrue(String.valueOf(uploaded), String.valueOf(uploaded.get("showUrl")).startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void aBarColourThePageCannotNameIsIgnored() throws Exception {
        // SettingActivity hosts the sheet and gives openUri a fragment manager.
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A page of another site opens in the web sheet.
        Router.INSTANCE.openUri(host.getSupportFragmentManager(), backend.baseUrl() + "h5/page");
        // Both conditions are needed: findWebView returns null while the "web" fragment's view is
        // still null, so the wait lasts until its WebView exists.
        SignedInUser.await(() -> host.getSupportFragmentManager().findFragmentByTag("web") != null
                && findWebView(host.getSupportFragmentManager().findFragmentByTag("web").getView()) != null, "page in the web sheet");
        CommonWebBottomSheetDialog sheet = (CommonWebBottomSheetDialog) host.getSupportFragmentManager().findFragmentByTag("web");
        ShadowWebView page = Shadows.shadowOf(findWebView(sheet.requireView()));
        WebViewJsBridge bridge = (WebViewJsBridge) page.getJavascriptInterface("AndroidJSBridge");

        // The bar call is answered even when its colour is no colour.
        Map<String, Object> bar = pageCall(page, bridge, "web_8", "navBar", Collections.singletonMap("backgroundColor", "sky"));
        assertEquals(200, ((Number) bar.get("status")).intValue());

        // The same on the web screen.
        Intent intent = new Intent(host, CommonWebActivity.class).putExtra("url", backend.baseUrl() + "h5/page");
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView screen = Shadows.shadowOf(findWebView(activity.getWindow().getDecorView()));
        Map<String, Object> screenBar = pageCall(screen, (WebViewJsBridge) screen.getJavascriptInterface("AndroidJSBridge"), "web_9", "navBar",
                Collections.singletonMap("backgroundColor", "sky"));
        assertEquals(200, ((Number) screenBar.get("status")).intValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetsBarTakesTheColourThePageNames() throws Exception {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Router.INSTANCE.openUri(host.getSupportFragmentManager(), backend.baseUrl() + "h5/page");
        SignedInUser.await(() -> host.getSupportFragmentManager().findFragmentByTag("web") != null
                && findWebView(host.getSupportFragmentManager().findFragmentByTag("web").getView()) != null, "page in the web sheet");
        CommonWebBottomSheetDialog sheet = (CommonWebBottomSheetDialog) host.getSupportFragmentManager().findFragmentByTag("web");
        ShadowWebView page = Shadows.shadowOf(findWebView(sheet.requireView()));
        // "#123456" has no alpha and parses as opaque, so the pixel checked below is expected to
        // be 0xFF123456.
        pageCall(page, (WebViewJsBridge) page.getJavascriptInterface("AndroidJSBridge"), "web_10", "navBar",
                Collections.singletonMap("backgroundColor", "#123456"));
        // Runs the bar update that the call posted, before the sheet is drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The bar's top strip, above its icons, shows the page's colour.
        View sheetView = sheet.requireView();
        // The test runs in native graphics mode, so drawing into this bitmap produces real pixels
        // that can be read back.
        Bitmap picture = Bitmap.createBitmap(sheetView.getWidth(), sheetView.getHeight(), Bitmap.Config.ARGB_8888);
        sheetView.draw(new Canvas(picture));
        // The pixel at x = width / 2, y = 4 lies in the strip's top rows. Both sides are hex
        // strings, so a failure reads as, for example, "ff123456" against the colour actually
        // drawn.
        assertEquals(Integer.toHexString(0xFF123456), Integer.toHexString(picture.getPixel(sheetView.getWidth() / 2, 4)));
    }

    /** Queues one call as the page's JSBridge does, lets the app fetch it, and returns the answer's data. */
    private Map<String, Object> pageCall(ShadowWebView page, WebViewJsBridge bridge, String id, String name, Object data) throws InterruptedException {
        // send returns the URL loaded before the reply, and answer waits from that URL for the
        // reply carrying the same id.
        return answer(page, send(page, bridge, id, name, data), id);
    }

    /** Queues one call and hands it to the app; returns the page's last loaded URL before the answer. */
    private String send(ShadowWebView page, WebViewJsBridge bridge, String id, String name, Object data) {
        // callNative signals that a message is waiting. The app answers by evaluating the queue
        // fetch, which the next assertion checks.
        bridge.callNative();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:JSBridge._fetchMessageQueue()", page.getLastEvaluatedJavascript());
        // The request has the page's shape: type "req", an id that the reply must echo, the
        // handler's name and its data, which may be null.
        Map<String, Object> call = new HashMap<>();
        call.put("type", "req");
        call.put("id", id);
        call.put("name", name);
        call.put("data", data);
        // evaluateJavascript hands the page's string over JSON-encoded.
        String before = page.getLastLoadedUrl();
        // The list is serialised once to a JSON array, then again as a JSON string literal:
        // [{"type":"req",...}] becomes "[{\"type\":\"req\",...}]".
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(gson.toJson(gson.toJson(Collections.singletonList(call))));
        return before;
    }

    /** Waits for the app's answer to the call and returns its data. */
    private Map<String, Object> answer(ShadowWebView page, String before, String id) throws InterruptedException {
        Map<?, ?> answer = message(page, before);
        // A reply with another type or id fails here, so each answer is matched to its own call.
        assertEquals("resp", answer.get("type"));
        assertEquals(id, answer.get("id"));
        return (Map<String, Object>) answer.get("data");
    }

    /** Waits for the app's next message to the page and returns it. */
    private Map<?, ?> message(ShadowWebView page, String before) throws InterruptedException {
        // Up to 400 rounds of 50 ms (about 20 s), ending as soon as the last loaded URL differs
        // from before. If nothing changes, the assertion below fails and shows the unchanged URL.
        for (int round = 0; round < 400 && Objects.equals(before, page.getLastLoadedUrl()); round++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String script = page.getLastLoadedUrl();
        // Each message to the page is loaded as a javascript: URL that calls _handleMessage with
        // one single-quoted string argument.
        String prefix = "javascript:JSBridge._handleMessage('";
        assertTrue(script, script.startsWith(prefix) && script.endsWith("')"));
        // The argument is cut out between the prefix and the closing "')", its ECMAScript escapes
        // are undone, and it is parsed as JSON. Gson reads numbers as Double, which is why callers
        // cast them to Number.
        return gson.fromJson(StringEscapeUtils.unescapeEcmaScript(script.substring(prefix.length(), script.length() - 2)), Map.class);
    }

    /**
     * A depth-first search that returns the first WebView in child order. It returns null when the
     * tree holds none, or when view is null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
