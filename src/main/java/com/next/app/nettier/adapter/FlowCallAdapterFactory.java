package com.next.app.nettier.adapter;

import com.next.app.nettier.publish.response.ResponseEntry;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.aLi;

import retrofit2.Vi;
import retrofit2.mZ;

/**
 * FlowCallAdapterFactory
 * @param <D> data
 */
public final class FlowCallAdapterFactory<D> implements mZ<ResponseEntry<D>, kotlinx.coroutines.flow.Flow<?>> {
    /**
     * Set once by the constructor; its raw type is always ResponseEntry.
     */
    public final Type responseType;

    public FlowCallAdapterFactory(ParameterizedTypeImpl responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type d() {
        return responseType;
    }

    @Override
    public final Object dA(Vi call) {
        // Each call to dA builds a new block bound to that call.
        FlowCallAdapter$adapt$1 block = new FlowCallAdapter$adapt$1(call, null);
        return new aLi<>(block);
    }
}
