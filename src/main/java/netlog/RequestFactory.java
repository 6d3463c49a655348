/*
 * Builds a WithdrawApi client for the given base URL through RetrofitBuilder. Each call makes a
 * new Gson, client builder and client, with a lenient Gson converter, a 15-second connect timeout,
 * tracing and retries on, and LogPrintInterceptor added before DokitCapInterceptor.
 */
package netlog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.next.app.http_log.DokitCapInterceptor;
import com.next.app.nettier.publish.CompressType;

import app.gson.converter.GsonConverterFactory;
import app.net.HttpClientBuilder;
import app.net.RetrofitBuilder;
import wallet.withdraw.WithdrawApi;

import java.util.LinkedHashMap;

public final class RequestFactory {
   public static final LinkedHashMap cache = new LinkedHashMap();

   public static final Object create(String url) {
      GsonBuilder gsonBuilder = new GsonBuilder();
      // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
      // single-quoted strings.
      gsonBuilder.setLenient();
      Gson gson = gsonBuilder.create();
      RetrofitBuilder builder = new RetrofitBuilder(url);
      HttpClientBuilder clientBuilder = builder.clientBuilder;
      clientBuilder.logging = false;
      clientBuilder.verifyCerts = false;
      clientBuilder.encrypt = false;
      CompressType type = CompressType.GZIP;
      clientBuilder.signRequests = false;
      // GZIP is set as the compress type for both requests and responses, while the gzip switch
      // itself stays off.
      clientBuilder.gzip = false;
      clientBuilder.compressType = type;
      // The common params, the token among them, go with every request, as in ApiFactory.
      clientBuilder.headerEnabled = true;
      clientBuilder.responseCompressType = type;
      clientBuilder.traceEnabled = true;
      clientBuilder.retryEnabled = true;
      clientBuilder.connectTimeoutSeconds = 15L;
      LogPrintInterceptor logInterceptor = new LogPrintInterceptor();
      // The log interceptor writes entries only while the network config's debug flag is on.
      clientBuilder.interceptors.add(logInterceptor);
      DokitCapInterceptor interceptor = new DokitCapInterceptor();
      clientBuilder.interceptors.add(interceptor);
      GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
      builder.converterFactories.add(converterFactory);
      // The return type is Object, so callers cast the result to WithdrawApi.
      return builder.create(WithdrawApi.class);
   }
}
