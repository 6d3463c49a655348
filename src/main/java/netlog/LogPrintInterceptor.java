/*
 * OkHttp interceptor that writes each request and its response to the logger. The request entry
 * has the method, the URL followed by the raw body, the first value of each header, and a second
 * rendering of the body with one parameter per line and request_data decrypted. The response body
 * is fully buffered and read from a copy, so the caller still receives it. Content that parses as
 * a JSON object or array is re-indented by four spaces before logging. appendBody builds both
 * request renderings, and its flag picks which one.
 */
package netlog;

import com.next.app.common.crypto.StringCipher;
import com.next.app.nettier.NetworkManager;
import com.next.base.corelib.log.Logger;
import com.next.base.corelib.log.LoggerExtKt;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class LogPrintInterceptor implements Interceptor {
   /**
    * This is the fallback charset when a body has no content type or its type names no charset.
    */
   public final Charset utf8 = Charset.forName("UTF-8");

   /**
    * For a null body nothing is appended. Otherwise the body is written into a fresh Buffer and
    * decoded. Any failure, checked ones included, is rethrown unchanged through sneakyThrow.
    */
   public final void appendBody(StringBuilder builder, RequestBody body, boolean isOriginalUrl) {
      try {
         if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType type = body.contentType();
            Charset charset = this.utf8;
            if (type != null) {
               try {
                  charset = type.charset(charset);
               } catch (UnsupportedCharsetException e) {
                  // If the named charset is unsupported, the stack trace is printed and UTF-8
                  // stays in use.
                  e.printStackTrace();
               }
            }

            String content = buffer.readString(charset);
            LoggerExtKt.getLogger().logInfo("LogPrintInterceptor", "isOriginalUrl=" + isOriginalUrl);
            if (isOriginalUrl) {
               builder.append(content);
            } else {
               // For example, a=1&request_data=X&b=2 yields the lines a=1, then request_data=
               // followed by X decrypted, then b=2. Matching is case-sensitive, and any parameter
               // containing request_data anywhere in its text takes the decrypt path.
               for (String param : StringsKt.split(content, new String[]{"&"}, false, 0)) {
                  if (StringsKt.contains(param, "request_data", false)) {
                     // request_data is logged in decrypted form
                     List list = StringsKt.split(param, new String[]{"="}, false, 0);
                     // A request_data parameter without '=' is left out of the log, because the
                     // loop continues without appending it.
                     if (list.size() > 1) {
                        // Only piece 1 of the '=' split is URL-decoded as UTF-8 and decrypted, so
                        // text after a second raw '=' is dropped.
                        String encrypted = URLDecoder.decode((String) list.get(1), "UTF-8");
                        StringCipher cipher = NetworkManager.getConfig().cipher;
                        String decrypted;
                        if (cipher != null) {
                           decrypted = cipher.decrypt(encrypted);
                        } else {
                           // Without a configured cipher, the line reads request_data=null.
                           decrypted = null;
                        }

                        builder.append(list.get(0) + "=");
                        if (decrypted != null) {
                           // long values are appended in chunks of 1982 characters
                           String rest = decrypted;
                           while (rest.length() > 1982) {
                              builder.append(rest.substring(0, 1982));
                              rest = rest.substring(1982);
                           }
                           decrypted = rest;
                        }

                        builder.append(decrypted + "\n");
                     }
                     continue;
                  }

                  builder.append(param.concat("\n"));
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      // The request and its answer are logged only while the network config's debug switch is on.
      if (!NetworkManager.getConfig().debug) {
         return chain.proceed(request);
      }
      HttpUrl url = request.url();
      StringBuilder builder = new StringBuilder();
      builder.append("\n{\nrequest : " + request.method() + " ");
      // The URL line ends with '?' and the raw body follows directly, so a form body reads like a
      // query string.
      builder.append("\nurl = " + url + "?");
      RequestBody body = request.body();
      this.appendBody(builder, body, true);
      builder.append("\nheader : ");
      Headers headers = request.headers();
      if (headers != null) {
         Map<String, List<String>> map = headers.toMultimap();
         if (map != null) {
            Set<Map.Entry<String, List<String>>> entries = map.entrySet();
            if (entries != null) {
               for (Map.Entry<String, List<String>> entry : entries) {
                  Object key = entry.getKey();
                  // Only the first value of each header name is logged.
                  Object value = entry.getValue().get(0);
                  builder.append("\n" + key + " = " + value);
               }
            }
         }
      }

      builder.append("\nbody : \n");
      // The same body is written out again, this time split into lines with request_data
      // decrypted.
      this.appendBody(builder, request.body(), false);
      builder.append("\n} ");
      LoggerExtKt.getLogger().logInfo("LogPrintInterceptor", " requestParams : " + builder + " \n");
      // The request is sent only after its log entry is written.
      Response response = chain.proceed(request);
      ResponseBody responseBody = response.body();
      if (responseBody != null) {
         BufferedSource source = responseBody.source();
         // Asking for Long.MAX_VALUE bytes makes the source buffer the whole response body, so its
         // full text is available without being consumed.
         source.request(Long.MAX_VALUE);
         Buffer buffer = source.getBuffer();
         MediaType type = responseBody.contentType();
         Charset charset = this.utf8;
         if (type != null) {
            try {
               charset = type.charset(charset);
            } catch (UnsupportedCharsetException e) {
               e.printStackTrace();
            }
         }

         Logger logger = LoggerExtKt.getLogger();
         // Reading from a clone leaves the source buffer intact for whoever reads the response
         // body next.
         String content = buffer.clone().readString(charset);
         boolean isJson;

         try {
            // nextValue tells objects and arrays apart from bare strings, numbers and literals,
            // which are logged as received.
            Object value = new JSONTokener(content).nextValue();
            isJson = value instanceof JSONObject || value instanceof JSONArray;
         } catch (JSONException e) {
            isJson = false;
         }

         if (isJson) {
            try {
               // JSONTokener skips leading whitespace but these prefix checks do not, so JSON with
               // leading whitespace is logged unformatted. A JSONException while reformatting also
               // leaves the text as received.
               if (StringsKt.startsWith(content, "{", false)) {
                  content = new JSONObject(content).toString(4);
               } else if (StringsKt.startsWith(content, "[", false)) {
                  content = new JSONArray(content).toString(4);
               }
            } catch (JSONException e) {
            }
         }

         logger.logInfo("LogPrintInterceptor", content);
      }

      return response;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
