/*
 * Checks the status field of each response body after the request completes and acts on it; a
 * single shared instance is added by ApiFactory. The body is buffered fully and read from a clone
 * so the response is returned with its body unread. A body that fails to parse as a ResponseEntry
 * is logged and the response is returned unchanged.
 */
package app.net2;

import com.next.app.common.utils.JsonUtils;
import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.data.event.publish.PublishedSignals;
import com.next.repository.repo.account.AccountCenterHolder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Buffer;

public final class ResponseStatusInterceptor implements Interceptor {
    public static final ResponseStatusInterceptor instance = new ResponseStatusInterceptor();
    public static final Charset utf8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            MediaType contentType = body.contentType();
            Charset charset = utf8;
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();

                }
            }
            String responseBody = buffer.clone().readString(charset);
            ResponseEntry responseEntry = null;
            try {
                // The status acted on below comes from the parsed JSON body, not from the HTTP
                // status code.
                responseEntry = (ResponseEntry) JsonUtils.fromJson(ResponseEntry.class, responseBody);
            } catch (Exception e) {
                LoggerExtKt.getAppLog().logException("RequestInterceptor", "checkResponseBody", e);
                return response;
            }
            // React to status codes carried in the response body
            long status = responseEntry.getStatus();
            // Status 10000 logs out with true as the second argument whether or not a user is
            // signed in; 10038 logs out with false only when a current user exists; 20000 emits
            // the status signal with no payload; any other status changes nothing.
            if (status == 10000L) {
                AccountCenterHolder.accountCenterRef.logout("Request", true);
            } else if (status == 10038L) {
                boolean isLogined = AccountCenterHolder.accountCenter.getCurrentUser() != null;
                if (isLogined) {
                    AccountCenterHolder.accountCenterRef.logout("Request", false);
                }
            } else if (status == 20000L) {
                PublishedSignals.statusSignal.emit(Unit.INSTANCE);
            }
        }
        return response;
    }
}
