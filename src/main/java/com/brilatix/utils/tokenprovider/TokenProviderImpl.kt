/*
 * Keeps the auth token, the refresh token and their expiry values both in SharedPreferences and in
 * in-memory atomic references. The references are loaded from preferences once, at construction.
 * Getters read only memory, while each setter and clear() write preferences first and then memory.
 * An empty string or -1 marks a missing or cleared value.
 */
package com.brilatix.utils.tokenprovider

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TokenProviderImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : TokenProvider {

    override var token: String
        get() = tokenState.get()
        set(newToken) {
            // apply() writes to disk asynchronously, so readers see the in-memory value set next
            // straight away; the two writes do not form one atomic step.
            sharedPreferences.edit().putString("AUTH_TOKEN", newToken).apply()
            tokenState.set(newToken)
        }

    override var tokenExpiresIn: Long
        get() = tokenExpiresInState.get()
        set(expiresIn) {
            sharedPreferences.edit().putLong("AUTH_TOKEN_EXPIRES_IN", expiresIn).apply()
            tokenExpiresInState.set(expiresIn)
        }

    override var refreshToken: String
        get() = refreshTokenState.get()
        set(token) {
            sharedPreferences.edit().putString("REFRESH_TOKEN", token).apply()
            refreshTokenState.set(token)
        }

    override var refreshTokenExpiresIn: Long
        get() = refreshTokenExpiresInState.get()
        set(expiresIn) {
            sharedPreferences.edit().putLong("REFRESH_TOKEN_EXPIRES_IN", expiresIn).apply()
            refreshTokenExpiresInState.set(expiresIn)
        }

    override fun clear() {
        // One editor batch resets every key together; REFRESH_TOKEN_USER_ID is reset here in
        // preferences only, since no in-memory field mirrors it.
        sharedPreferences
            .edit()
            .putString("AUTH_TOKEN", "")
            .putLong("AUTH_TOKEN_EXPIRES_IN", -1L)
            .putString("REFRESH_TOKEN", "")
            .putLong("REFRESH_TOKEN_EXPIRES_IN", -1L)
            .putLong("REFRESH_TOKEN_USER_ID", -1L)
            .apply()

        tokenState.set("")
        tokenExpiresInState.set(-1L)
        refreshTokenState.set("")
        refreshTokenExpiresInState.set(-1L)
    }

    /**
     * These fields are declared after the properties, which still works: those properties have no
     * backing fields and read these references only when called.
     */
    private val tokenState = AtomicReference(
        sharedPreferences.getString("AUTH_TOKEN", "") ?: ""
    )
    private val tokenExpiresInState = AtomicReference(
        sharedPreferences.getLong("AUTH_TOKEN_EXPIRES_IN", -1L)
    )
    private val refreshTokenState = AtomicReference(
        sharedPreferences.getString("REFRESH_TOKEN", "") ?: ""
    )
    private val refreshTokenExpiresInState = AtomicReference(
        sharedPreferences.getLong("REFRESH_TOKEN_EXPIRES_IN", -1L)
    )

}
