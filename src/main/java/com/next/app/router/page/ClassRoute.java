/*
 * Pairs a target class with a string argument array for a route; both fields are final, so neither
 * reference can change after construction.
 */
package com.next.app.router.page;

/**
 * 此类用于管理路由操作中目标类的信息及其相关参数。
 */
public final class ClassRoute {
    public final Class<?> targetClass;
    public final String[] args;

    /**
     * 参数数组默认为空数组。
     *
     * @param targetClass 目标类，用于创建 ClassRoute 实例。
     */
    public ClassRoute(Class targetClass) {
        this(targetClass, new String[0]);
    }
    public ClassRoute(Class<?> targetClass, String[] args) {
        this.targetClass = targetClass;
        this.args = args;
    }
}
