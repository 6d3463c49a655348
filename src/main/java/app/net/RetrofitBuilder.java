package app.net;

import com.google.gson.Gx_2;

import app.gson.converter.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.aEZ;
import retrofit2.aKx_2;
import retrofit2.acZ;
import retrofit2.aqZ;
import retrofit2.mZ;
import retrofit2.o5;
import retrofit2.ti;

public final class RetrofitBuilder {
    public final String baseUrl;

    public final HttpClientBuilder clientBuilder;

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
        aqZ platform = aqZ.iO;
        ArrayList allCallAdapterFactories = null;
        ArrayList converterList = new ArrayList();
        ArrayList<mZ.cs> adapterList = new ArrayList<mZ.cs>();
        // 设置callAdapter
        for (mZ.cs factory : (ArrayList<mZ.cs>) this.callAdapterFactories) {
            Objects.requireNonNull(factory, "factory == null");
            adapterList.add(factory);
        }
        // 设置Json转换器
        Gx_2 gson = new Gx_2();
        converterList.add(new GsonConverterFactory(gson));
        // 设置转换器
        for (ti.cs factory : (ArrayList<ti.cs>) this.converterFactories) {
            Objects.requireNonNull(factory, "factory == null");
            converterList.add(factory);
        }
        Objects.requireNonNull(this.baseUrl, "baseUrl == null");
        okhttp3.HttpUrl httpUrl = HttpUrl.get(this.baseUrl);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            OkHttpClient client = this.client;
            if (client == null) {
                // 构建okhttp3
                client = this.clientBuilder.buildClient();
            }
            Objects.requireNonNull(client, "client == null");
            Executor callbackExecutor = platform.d();
            allCallAdapterFactories = new ArrayList<mZ.cs>(adapterList);
            retrofit2.Gx_2 executorCallAdapterFactory = new retrofit2.Gx_2(callbackExecutor);
            int extraCount = platform.d ? 1 : 0;
            allCallAdapterFactories.addAll(extraCount != 0 ? Arrays.asList(new mZ.cs[]{o5.d, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
            ArrayList<ti.cs> allConverterFactories = new ArrayList<ti.cs>(1 + converterList.size() + extraCount);
            allConverterFactories.add(new retrofit2.cs());
            allConverterFactories.addAll(converterList);
            allConverterFactories.addAll(extraCount != 0 ? Collections.singletonList(acZ.d) : Collections.emptyList());
            aKx_2 retrofit = new aKx_2(client, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor);
            if (!service.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(service);
            while (!arrayDeque.isEmpty()) {
                Class candidate = (Class<?>) arrayDeque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(candidate.getName());
                    if (candidate != service) {
                        sb.append(" which is an interface of ");
                        sb.append(service.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
                Collections.addAll(arrayDeque, candidate.getInterfaces());
            }
            if (retrofit.wO) {
                aqZ methodPlatform = aqZ.iO;
                Method[] declaredMethods = service.getDeclaredMethods();
                for (Method method : declaredMethods) {
                    boolean contains = !(methodPlatform.d && method.isDefault());
                    if (contains && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.dA(method);
                    }
                }
                return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new aEZ(retrofit, service));
            }
            // 生成请求接口的实现类
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new aEZ(retrofit, service));
        } else {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
    }
}
