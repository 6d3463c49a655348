package com.next.app.nettier.adapter;

import com.next.app.nettier.publish.response.ResponseEntry;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * FlowCallAdapterFactory
 * @param <D> data
 */
public final class FlowCallAdapterFactory<D> implements CallAdapter<ResponseEntry<D>, kotlinx.coroutines.flow.Flow<?>> {
    /**
     * Set once by the constructor; its raw type is always ResponseEntry.
     */
    public final Type responseType;

    public FlowCallAdapterFactory(ParameterizedTypeImpl responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<?> adapt(Call<ResponseEntry<D>> call) {
        // Each call to adapt builds a new flow bound to that call.
        return FlowCallAdapterAdaptKt.adapt((Call) call);
    }
}
