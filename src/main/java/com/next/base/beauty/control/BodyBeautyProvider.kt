/*
 * Each invoke builds a new BodyBeautyModel from the body-slim bundle path and returns it typed as
 * Any.
 */
package com.next.base.beauty.control

import app.beauty.BodySlimResources
import bodybeauty.BodyBeautyModel
import app.bundle.ModelPathConfig

/**
 * 瘦身模块mode提供者
 */
class BodyBeautyProvider : Function0<Any> {
    override fun invoke(): Any {
        return BodyBeautyModel(ModelPathConfig(BodySlimResources.bodySlimBundlePath))

    }

}
