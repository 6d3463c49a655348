/*
 * Wraps a code string as a suspend () -> Unit callable block.
 */
package com.next.repository.repo.account.service

internal class CodeVerifierVerify(
    private val code: String
) : suspend () -> Unit {
    // Always throws.
    override suspend fun invoke(): Unit = throw NullPointerException()
}
