package com.next.base.ui.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.next.base.ui.image.https.CustomHostnameVerifier;

import CMD.MultiDiskCacheFactory;
import app.net.fetch.OkHttpModelLoader;
import gif.GifDecodeOptions;
import glidemodule.BaseGlideModule;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import memory.ConversationItem;
import memory.RongCloudConnection;

import kotlin.Pair;
import kotlin.collections.bkZ;

import okhttp3.OkHttpClient;

/**
 *
 * 功　　能：glide 图片
 */
public final class CustomGlideModule extends BaseGlideModule {

    /**
     * 1024*1024*1024 is 1 GiB, computed in int and then widened to long; one more factor of 1024
     * would overflow before the widening.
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
        // Keys 0, 1 and 2 give pictures, special effects and video their own directory, each
        // paired with maxCacheSize.
        Map<Integer, Pair<File, Long>> diskCacheMap = bkZ.bsX(
                new Pair<>(0, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, picturesDir), maxCacheSize)), // 图片文件夹
                new Pair<>(1, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, specialEffectDir), maxCacheSize)), // 特效文件夹
                new Pair<>(2, new Pair<>(MultiDiskCacheFactory.CacheDirectoryResolver.getCacheDirectory(context, videoDir), maxCacheSize)) // 视频文件夹
        );

        builder.uX = new MultiDiskCacheFactory(diskCacheMap);

        RongCloudConnection.Builder calculatorBuilder = new RongCloudConnection.Builder(context);
        // These are set before the calculator is built, because its memoryCacheSize and
        // bitmapPoolSize are read just below.
        calculatorBuilder.bitmapPoolScreens = 3.0F;
        calculatorBuilder.memoryCacheScreens = 2.0F;
        RongCloudConnection calculator = new RongCloudConnection(calculatorBuilder);
        builder.rg = new ConversationItem(calculator.memoryCacheSize);
        builder.sx = new com.bumptech.glide.load.engine.bitmap_recycle.C5(calculator.bitmapPoolSize);

        BaseRequestOptions requestOptions = new RequestOptions();
        // Plain bitmap decoding and GIF decoding both prefer ARGB_8888, which costs four bytes per
        // pixel for full colour depth.
        RequestOptions defaultOptions = (RequestOptions) requestOptions
                .aAO(Downsampler.rg, DecodeFormat.PREFER_ARGB_8888)
                .aAO(GifDecodeOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);

        builder.IX = new com.bumptech.glide.o5(defaultOptions);
    }


    /** 仅支持OKHttp */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient;
        try {
            // 使用系统默认的TrustManager校验证书
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // 创建一个Ssl上下文
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // trustManagers[0] is cast to X509TrustManager; if it is another type, the
            // ClassCastException is caught and rethrown below like any other setup failure.
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(new CustomHostnameVerifier())
                    .build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so registration stops instead of going on
            // without a client.
            throw new RuntimeException(e);
        }
        registry.IX(new OkHttpModelLoader.OkHttpFactory(okHttpClient));
    }
}
