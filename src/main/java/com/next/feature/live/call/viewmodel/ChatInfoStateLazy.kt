/*
 * Supplies whatever AppConfigHelper.observeImConfig returns, calling it again on every invocation.
 */
package com.next.feature.live.call.viewmodel

import com.next.repository.repo.config.AppConfigHelper

object ChatInfoStateLazy : Function0<Any> {
    override fun invoke(): Any {
        return AppConfigHelper.observeImConfig()
    }
}
