package com.next.app.nettier.adapter;

import com.next.app.nettier.publish.response.ResponseEntry;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ParameterizedTypeImpl，关于泛型的一些操作
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    /**
     * ownerType is always null and rawType is always ResponseEntry, so this can only describe
     * ResponseEntry<type>.
     */
    public final Type ownerType;
    public final Type rawType;
    public final Type[] actualTypeArguments;

    /**
     * 构造函数,用于构造 ResponseEntry<type> 的泛型类型
     * 例如: ResponseEntry<ArrayList<D>>
     * Type[] actualTypeArguments = {ArrayList<D>},rawType = ResponseEntry
     * @param type 泛型类型
     */
    public ParameterizedTypeImpl(Type type) {
        // The one-element array is handed out as is by getActualTypeArguments, so a caller writing
        // into it changes this type.
        actualTypeArguments = new Type[]{type};
        ownerType = null;
        rawType = ResponseEntry.class;
    }

    /**
     * 返回参数数组
     * 例如:ParameterizedType type = (ParameterizedType) javaType;
     * type.getActualTypeArguments()[0]  -> D
     * @return 元素类型数组
     */
    @Override
    public final Type[] getActualTypeArguments() {
        // Returns the internal array rather than a copy.
        return actualTypeArguments;
    }

    /**
     * 返回所属的外部类型
     * @return 返回null
     */
    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    /**
     * 返回原始类型
     * @return 返回原始类型,例如:ResponseEntry<D>在运行的时候JVM中会去除所有的泛型类型，即使使用了
     * <D>占位符，但是函数返回结果只会显示原始的ResponseEntry
     */
    @Override
    public final Type getRawType() {
        return rawType;
    }
}
