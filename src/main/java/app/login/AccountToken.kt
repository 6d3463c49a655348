/*
 * Pairs an access token with its matching refresh token.
 */
package app.login

data class AccountToken(val accessToken: String, val refreshToken: String)
