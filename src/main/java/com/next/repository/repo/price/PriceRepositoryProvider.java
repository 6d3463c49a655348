package com.next.repository.repo.price;

/**
 * Hands out the single PriceRepository that callers should use.
 */
public interface PriceRepositoryProvider {
    PriceRepository getPriceRepository();
}
