/*
 * Assembles an OkHttpClient from the flags in this object and the global NetworkManager config.
 * buildClient adds interceptors in a fixed order: a stats interceptor, caller-supplied ones,
 * global ones, optional feature interceptors chosen by the flags, then domain fallback and logging
 * last. It then sets DNS, socket and hostname handling, and the four timeouts. Flags and lists are
 * read once per call, so they must be set before buildClient runs, and each call returns a new
 * client.
 */
package app.net;

import com.next.app.common.crypto.StringCipher;
import com.next.app.nettier.NetworkManager;
import com.next.app.nettier.okhttp.dns.HttpDns;
import com.next.app.nettier.okhttp.interceptors.BackupDomainInterceptor;
import com.next.app.nettier.okhttp.interceptors.CompressParamInterceptor;
import com.next.app.nettier.okhttp.interceptors.FormCompressInterceptor;
import com.next.app.nettier.okhttp.interceptors.FormEncryptInterceptor;
import com.next.app.nettier.okhttp.interceptors.GzipResponseInterceptor;
import com.next.app.nettier.okhttp.interceptors.LogInterceptor;
import com.next.app.nettier.okhttp.interceptors.QueryCompressInterceptor;
import com.next.app.nettier.okhttp.interceptors.QueryEncryptInterceptor;
import com.next.app.nettier.okhttp.interceptors.ReportTimingInterceptor;
import com.next.app.nettier.okhttp.interceptors.ResponseDecompressInterceptor;
import com.next.app.nettier.okhttp.interceptors.SignFormInterceptor;
import com.next.app.nettier.okhttp.interceptors.SignInterceptor;
import com.next.app.nettier.okhttp.interceptors.StatsReportInterceptor;
import com.next.app.nettier.publish.CompressType;
import com.next.app.nettier.utils.CustomHostnameVerifier;
import com.next.app.nettier.utils.TrustAllManager;

import com.next.app.nettier.okhttp.listener.NetEventListener;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {

    public CompressType compressType = CompressType.GZIP;

    public CompressType responseCompressType = CompressType.GZIP;

    /**
     * Raw list; buildClient casts each element to Interceptor, so a non-Interceptor entry throws
     * ClassCastException there.
     */
    public final ArrayList interceptors = new ArrayList();

    /**
     * In buildClient this only adds FormCompressInterceptor using compressType.
     */
    public boolean gzip;

    /**
     * In buildClient this only adds QueryCompressInterceptor using compressType.
     */
    public boolean fileCache;

    /**
     * In buildClient this only adds QueryEncryptInterceptor.
     */
    public boolean logging;

    /**
     * Picks one of two branches in buildClient: true adds ResponseDecompressInterceptor, false
     * permits GzipResponseInterceptor; it is also passed to CompressParamInterceptor.
     */
    public boolean encrypt;

    /**
     * Read only when encrypt is false, where it adds GzipResponseInterceptor.
     */
    public boolean retryEnabled = true;

    /**
     * In buildClient this only adds CompressParamInterceptor.
     */
    public boolean headerEnabled = true;

    /**
     * In buildClient this only adds FormEncryptInterceptor.
     */
    public boolean verifyCerts = true;

    /**
     * In buildClient this only adds SignFormInterceptor.
     */
    public boolean traceEnabled = true;

    /**
     * Adds SignInterceptor with the global cipher in either encrypt branch.
     */
    public boolean signRequests = true;

    /** false leaves OkHttp's default SSL socket factory in place (no trust-all factory). */
    public boolean withSSLSocketFactory = true;

    /** HTTP/3 preference; OkHttp speaks no HTTP/3, so it changes nothing here. */
    public boolean http3Mode = true;

    /**
     * All four timeouts are in seconds.
     */
    public long readTimeoutSeconds = 60;

    public long writeTimeoutSeconds = 60;

    public long callTimeoutSeconds = 60;

    public long connectTimeoutSeconds = 60;

    /**
     * 构建 OkHttpClient
     */
    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Added first, so it is the outermost application interceptor and sees each request before
        // every other interceptor.
        builder.addInterceptor(new StatsReportInterceptor());

        // 添加所有外界自定义的拦截器
        Iterator localIterator = interceptors.iterator();
        while (localIterator.hasNext()) {
            Interceptor interceptor = (Interceptor) localIterator.next();
            builder.addInterceptor(interceptor);
        }

        // Global interceptors follow the local ones; a null global list is skipped.
        List globalInterceptors = NetworkManager.INSTANCE.getConfig().interceptors;
        if (globalInterceptors != null) {
            localIterator = globalInterceptors.iterator();
            while (localIterator.hasNext()) {
                Interceptor interceptor = (Interceptor) localIterator.next();
                builder.addInterceptor(interceptor);
            }
        }

        if (NetworkManager.INSTANCE.getConfig().reportEnabled) {
            builder.addInterceptor(new ReportTimingInterceptor());
        }

        // Each call gets its own event listener, built from that call's request.
        if (NetworkManager.INSTANCE.getConfig().reportConfig.getEnabled()) {
            builder.eventListenerFactory(call -> new NetEventListener(call.request()));
        }

        if (headerEnabled) {
            builder.addInterceptor(new CompressParamInterceptor(encrypt));
        }

        if (fileCache) {
            builder.addInterceptor(new QueryCompressInterceptor(compressType));
        }

        if (gzip) {
            builder.addInterceptor(new FormCompressInterceptor(compressType));
        }

        if (logging) {
            builder.addInterceptor(new QueryEncryptInterceptor());
        }

        if (verifyCerts) {
            builder.addInterceptor(new FormEncryptInterceptor());
        }

        if (traceEnabled) {
            builder.addInterceptor(new SignFormInterceptor());
        }

        // SignInterceptor follows ResponseDecompressInterceptor when encrypt is true but precedes
        // GzipResponseInterceptor when false, so its position relative to the response interceptor
        // differs between the branches.
        if (encrypt) {
            builder.addInterceptor(new ResponseDecompressInterceptor(responseCompressType));
            if (signRequests) {
                StringCipher stringCipher = NetworkManager.INSTANCE.getConfig().cipher;
                builder.addInterceptor(new SignInterceptor(stringCipher));
            }
        } else {
            if (signRequests) {
                StringCipher stringCipher = NetworkManager.INSTANCE.getConfig().cipher;
                builder.addInterceptor(new SignInterceptor(stringCipher));
            }
            if (retryEnabled) {
                builder.addInterceptor(new GzipResponseInterceptor());
            }
        }


        // A non-null domainPolicy replaces system DNS lookup with HttpDns.
        if (NetworkManager.INSTANCE.getConfig().domainPolicy != null)
            builder.dns(HttpDns.INSTANCE);

        if (NetworkManager.INSTANCE.getConfig().backupDomains != null)
            builder.addInterceptor(new BackupDomainInterceptor());

        // Added last, so it runs innermost among the application interceptors and sees requests
        // after every earlier one has changed them.
        builder.addInterceptor(new LogInterceptor());

        // Skipped when withSSLSocketFactory is false or httpsOnly is true; OkHttp then keeps its
        // default socket factory and hostname verifier. If the context setup fails, the factory
        // stays null and only the hostname verifier is replaced.
        if (withSSLSocketFactory && NetworkManager.INSTANCE.getConfig().httpsOnly == false) {
            // 使用自定义 TrustManager 和 HostnameVerifier
            try {
                TrustAllManager all = new TrustAllManager();
                SSLSocketFactory sSLSocketFactory = null;
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    TrustManager[] tm = {all};
                    sslContext.init(null, tm, new SecureRandom());
                    sSLSocketFactory = sslContext.getSocketFactory();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
                if (null != sSLSocketFactory)
                    builder = builder.sslSocketFactory(sSLSocketFactory, all);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.hostnameVerifier(new CustomHostnameVerifier());
        }

        builder.connectTimeout(this.connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(this.readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(this.writeTimeoutSeconds, TimeUnit.SECONDS)
                .callTimeout(this.callTimeoutSeconds, TimeUnit.SECONDS);

        return builder.build();
    }

    public HttpClientBuilder() {
    }
}
