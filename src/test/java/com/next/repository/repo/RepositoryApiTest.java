/*
 * Checks that the app's repositories and ApiFactory-built Retrofit services talk to a LocalBackend
 * started once for the class, with its base URL published as the next.backend system property. The
 * first test calls two suspend repository methods from Java through runBlocking and unwraps the
 * Result2 each returns by casting it to Success or Failure. The second test stores a note with a
 * raw OkHttp PUT and reads it back through a Retrofit interface built by ApiFactory.
 */
package com.next.repository.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net2.ApiFactory;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import com.next.app.nettier.okhttp.NetException;
import com.next.lovey.AppTestRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localbackend.LocalBackend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import retrofit2.Call;
import retrofit2.http.GET;
import timestamp.CurrentTimestampRsp;

/** Repositories that AppComponent builds on ApiFactory's services get the local backend's answers as Result2. */
@RunWith(AppTestRunner.class)
public class RepositoryApiTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        // Port 0 is passed to start, and baseUrl() then gives the address the backend actually
        // serves on.
        backend = LocalBackend.start(0);
        // Set before any test runs, so code that reads next.backend sees this local backend.
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void answersComeBackAsSuccessAndErrorStatusesAsFailure() throws Exception {
        RepoHiltAccessor repos = RepoHiltAccessor.Companion.getInstance();
        // Seconds, the same unit as timestampSec; the window below accepts, for before = 1000, any
        // server time from 1000 to 1060.
        long before = System.currentTimeMillis() / 1000;
        // The lambda hands runBlocking's continuation straight to the suspend function, which is
        // how Java calls it; the result arrives as an Object.
        Result2<?> time = (Result2<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repos.configRepo().getCurrentTimestamp(cont));
        // If the repository returned a Failure, this cast throws ClassCastException and the test
        // fails.
        long serverTime = ((CurrentTimestampRsp) ((Success<?>) time).value).timestampSec;
        assertTrue("server time " + serverTime, serverTime >= before && serverTime <= before + 60);

        // Nobody is signed in: the backend answers status 10000, which the repository hands on.
        Result2<?> beat = (Result2<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repos.reportRepo().heartbeat(true, "main", 1, 0L, 0f, true, false, 1L, cont));
        // The failure must carry a NetException whose reason holds the backend's status as a
        // string.
        NetException error = (NetException) ((Failure<?>) beat).error;
        assertEquals("10000", error.reason);
        assertEquals("token missing or unknown", error.getMessage());
    }

    /**
     * Used only by the second test; the path is resolved against the base URL passed to
     * ApiFactory.create.
     */
    interface NoteApi {
        @GET("files/note")
        Call<String> note();
    }

    @Test
    public void servicesReadAnswersWithTheFactorysLenientGson() throws Exception {
        // The note must exist before it is read from files/note; close releases the response, and
        // the PUT body has no media type.
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "upload/note")
                .put(RequestBody.create("ok", null)).build()).execute().close();
        // A plain-text answer: only the lenient Gson that ApiFactory configures reads it.
        assertEquals("ok", ApiFactory.create(NoteApi.class, backend.baseUrl()).note().execute().body());
    }
}
