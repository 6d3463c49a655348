package com.next.repository.repo.wallet;

/**
 * Hands out the single WalletRepository that callers should use.
 */
public interface WalletRepositoryProvider {
    WalletRepository getWalletRepository();
}
