/*
 * Declares a final, empty class with no fields or methods.
 */
package com.next.repository.repo.gift;

public final class GiftConstants {
}
