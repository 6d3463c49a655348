package app.bundle;

import functions.UnaryFunction;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Unit;

public final class ArgsBuilder {
    // 定义一个回调函数变量，用于在构建过程中处理 Bundle
    public final UnaryFunction<Bundle, Unit> callback;

    // 初始化 Bundle 对象，用于存储参数
    public final Bundle args = new Bundle();

    // ArgsBuilder 构造函数，接收一个回调函数参数，用于在构建时处理 Bundle
    public ArgsBuilder(UnaryFunction<? super Bundle, Unit> callback) {
        // Unchecked cast; the callback is only ever invoked with args, which is a Bundle.
        this.callback = (UnaryFunction<Bundle, Unit>) callback;
    }

    // 构建方法，调用 callback 函数处理 Bundle
    public final void build() {
        // The same args Bundle is passed on every call, so values put after one build() are seen
        // by the next.
        callback.invoke(args);
    }

    /** The page request's extras (the args Bundle), for callers that put values directly. */
    public final Bundle getExtras() {
        return args;
    }

    /** Opens the page with the args put so far (build). */
    public final void navigate() {
        build();
    }

    // 向 Bundle 中添加 String 类型的键值对
    public final ArgsBuilder putString(String key, String value) {
        args.putString(key, value);
        return this;
    }

    // 向 Bundle 中添加 Int 类型的键值对
    public final ArgsBuilder putInt(int key, String value) {
        args.putInt(value, key);  // 参数顺序调整，value 是字符串类型的 key，key 是整型值
        return this;
    }

    // 向 Bundle 中添加 Long 类型的键值对
    public final ArgsBuilder putLong(long key, String value) {
        args.putLong(value, key);  // 参数顺序调整，value 是字符串类型的 key，key 是长整型值
        return this;
    }

    // 向 Bundle 中添加 Boolean 类型的键值对
    public final ArgsBuilder putBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    // The same puts in key, value order, as the router's callers write them.
    public final ArgsBuilder putInt(String key, int value) {
        args.putInt(key, value);
        return this;
    }

    public final ArgsBuilder putSerializable(String key, Serializable value) {
        args.putSerializable(key, value);
        return this;
    }

    public final ArgsBuilder putParcelable(String key, Parcelable value) {
        args.putParcelable(key, value);
        return this;
    }

    // Key-first forms for the router's typed route arguments.
    public final ArgsBuilder putLong(String key, long value) {
        args.putLong(key, value);
        return this;
    }

    public final ArgsBuilder putDouble(String key, double value) {
        args.putDouble(key, value);
        return this;
    }

    public final ArgsBuilder putFloat(String key, float value) {
        args.putFloat(key, value);
        return this;
    }

    public final ArgsBuilder putByte(String key, byte value) {
        args.putByte(key, value);
        return this;
    }

    public final ArgsBuilder putChar(String key, char value) {
        args.putChar(key, value);
        return this;
    }

    public final ArgsBuilder putShort(String key, short value) {
        args.putShort(key, value);
        return this;
    }
}
