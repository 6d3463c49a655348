package com.next.feature.live.call.viewmodel

import app.contract.AiSessionController
import locator.ServiceRegistry

/**
 * 调用控制器服务定位提供器
 *
 * 通过服务注册表获取 [AiSessionController] 实例。
 *
 * 注意：如果 [AiSessionController] 的实现未在 ServiceRegistry 中注册，
 * 此处会直接抛出 [IllegalStateException]。
 */
internal object AiSessionControllerProvider : () -> AiSessionController {

    /**
     * 获取调用控制器实例
     *
     * @return [AiSessionController] 的实现实例
     * @throws IllegalStateException 当对应的服务实现未被注册时抛出
     */
    override fun invoke(): AiSessionController =
        ServiceRegistry.getService(AiSessionController::class.java)
            ?: error("Need impl ${AiSessionController::class.java.simpleName} interface")
}
