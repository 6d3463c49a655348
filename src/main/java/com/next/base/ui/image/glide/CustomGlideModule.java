/*
 * Configures Glide for the whole app. Glide calls applyOptions while building its instance: it
 * registers three disk cache directories, sizes the memory cache and bitmap pool in screens, and
 * makes ARGB_8888 the default decode format for bitmaps and GIFs. registerComponents then replaces
 * the GlideUrl loader, so network images are fetched through an OkHttp client. That client's TLS
 * socket factory uses the platform's default trust managers, and its hostname check is
 * CustomHostnameVerifier.
 */
package com.next.base.ui.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.next.base.ui.image.https.CustomHostnameVerifier;

import CMD.MultiDiskCacheFactory;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.OkHttpClient;

/**
 *
 * 功　　能：glide 图片
 */
public final class CustomGlideModule extends AppGlideModule {

    /**
     * The limit is computed in int arithmetic: 1024*1024*1024 = 1073741824 bytes, which fits in an
     * int before widening to long.
     */
    public final long maxCacheSize = 1024*1024*1024;

    @NonNull
    public final String picturesDir = "/Pictures/";

    @NonNull
    public final String specialEffectDir =  "/SpecialEffect/";

    @NonNull
    public final String videoDir = "/Video/";

    /**
     * `MultiDiskCacheFactory`用于创建多个磁盘缓存。它接受一个`Map<Int,
     * Pair<File, Long>>`类型的参数，其中`Pair<File, Long>`表示缓存目录和缓存大小。
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Each of keys 0, 1 and 2 is paired with the same maxCacheSize value.
        Map<Integer, Pair<File, Long>> diskCacheMap = MapsKt.mapOf(
                new Pair<>(0, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, picturesDir), maxCacheSize)), // 图片文件夹
                new Pair<>(1, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, specialEffectDir), maxCacheSize)), // 特效文件夹
                new Pair<>(2, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, videoDir), maxCacheSize)) // 视频文件夹
        );

        builder.setDiskCache(new MultiDiskCacheFactory(diskCacheMap));

        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // Sizes are counted in screens of ARGB_8888 pixels. On a 1080x1920 screen, one screen is
        // 1080*1920*4 = 8294400 bytes, which gives about 24.9 MB of pool and 16.6 MB of memory
        // cache before the calculator's overall memory cap scales them down.
        calculatorBuilder.setBitmapPoolScreens(3.0F);
        calculatorBuilder.setMemoryCacheScreens(2.0F);
        MemorySizeCalculator calculator = calculatorBuilder.build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));

        BaseRequestOptions requestOptions = new RequestOptions();
        // These become the defaults for every request that does not set its own; ARGB_8888 keeps 4
        // bytes per pixel.
        RequestOptions defaultOptions = (RequestOptions) requestOptions
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);

        builder.setDefaultRequestOptions(defaultOptions);
    }


    /** 仅支持OKHttp */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient;
        try {
            // 使用系统默认的TrustManager校验证书
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // 创建一个Ssl上下文
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // trustManagers[0] is cast to X509TrustManager for OkHttp; if it is another type, the
            // ClassCastException is caught below.
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(new CustomHostnameVerifier())
                    .build();
        } catch (Exception e) {
            // Any failure while building the client is rethrown unchecked, so Glide setup stops
            // instead of keeping the default network loader.
            throw new RuntimeException(e);
        }
        // replace drops the loaders already registered for GlideUrl to InputStream, so every URL
        // load goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
