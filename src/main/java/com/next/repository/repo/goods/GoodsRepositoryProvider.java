package com.next.repository.repo.goods;

/**
 * Hands out the single GoodsRepository that callers should use.
 */
public interface GoodsRepositoryProvider {
    GoodsRepository getGoodsRepository();
}
