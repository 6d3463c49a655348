/*
 * Plain holder for one store product's id, texts, formatted price and currency.
 */
package app.billing

data class ProductInfo(
    val productId: String,
    val title: String,
    val description: String,
    val formattedPrice: String,
    val currencyCode: String,
)
