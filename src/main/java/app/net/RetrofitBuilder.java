/*
 * Creates a Retrofit service implementation from a base URL, optional call adapter and converter
 * factories, and an OkHttp client. create copies both factory lists, rejecting null entries,
 * appends a Gson converter after the caller's converters, and uses the preset client or else
 * builds one through clientBuilder. Retrofit tries converters in the order added, so caller
 * converters take precedence over Gson.
 */
package app.net;

import com.google.gson.Gson;

import app.gson.converter.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitBuilder {
    public final String baseUrl;

    public final HttpClientBuilder clientBuilder;

    /**
     * Optional; while it is null, every create call builds a fresh client from clientBuilder.
     */
    public OkHttpClient client;

    public final ArrayList converterFactories;

    public final ArrayList callAdapterFactories;

    public RetrofitBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
        callAdapterFactories = new ArrayList();
        converterFactories = new ArrayList();
        clientBuilder = new HttpClientBuilder();
    }

    public <T> T create(Class<T> service) {
        ArrayList<retrofit2.CallAdapter.Factory> adapterList = new ArrayList<retrofit2.CallAdapter.Factory>();
        // 设置callAdapter
        for (retrofit2.CallAdapter.Factory factory : (ArrayList<retrofit2.CallAdapter.Factory>) this.callAdapterFactories) {
            // A null entry throws NullPointerException with this message before anything is built.
            Objects.requireNonNull(factory, "factory == null");
            adapterList.add(factory);
        }
        ArrayList<Converter.Factory> converterList = new ArrayList<Converter.Factory>();
        // 设置转换器
        for (Converter.Factory factory : (ArrayList<Converter.Factory>) this.converterFactories) {
            Objects.requireNonNull(factory, "factory == null");
            converterList.add(factory);
        }
        // 设置Json转换器
        Gson gson = new Gson();
        converterList.add(new GsonConverterFactory(gson));
        // baseUrl is checked only here, after the factory lists, so a null URL fails on create
        // rather than in the constructor.
        Objects.requireNonNull(this.baseUrl, "baseUrl == null");
        OkHttpClient client = this.client;
        if (client == null) {
            // 构建okhttp3
            client = this.clientBuilder.buildClient();
        }
        Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(this.baseUrl).client(client);
        for (retrofit2.CallAdapter.Factory factory : adapterList) {
            retrofit.addCallAdapterFactory(factory);
        }
        for (Converter.Factory factory : converterList) {
            retrofit.addConverterFactory(factory);
        }
        // 生成请求接口的实现类
        return retrofit.build().create(service);
    }
}
