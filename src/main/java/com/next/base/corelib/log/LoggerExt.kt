/*
 * Exposes one lazily created process-wide Logger, backed by ZLogger, under two names.
 */
package com.next.base.corelib.log

/**
 * 全局logger
 */
val AppLog: Logger by lazy { ZLogger }

val logger: Logger get() = AppLog
