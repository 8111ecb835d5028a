/*
 * Checks that TokenProviderImpl writes the access token, refresh token and expiry to the
 * preferences it wraps, so that a new instance reads them back, and that clear() resets them.
 */
package com.brilatix.utils.tokenprovider

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session's tokens outlive the provider that stored them, and clearing ends the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenProviderImplTest {

    @Test
    fun keepsThenClearsSession() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hqo", Context.MODE_PRIVATE)
        TokenProviderImpl(prefs).apply {
            token = "access-1"
            refreshToken = "refresh-1"
            tokenExpiresIn = 3600L
        }

        // A second instance over the same preferences shows that the values were persisted, not
        // kept in the first object.
        val reopened = TokenProviderImpl(prefs)
        assertEquals("access-1", reopened.token)
        assertEquals("refresh-1", reopened.refreshToken)
        assertEquals(3600L, reopened.tokenExpiresIn)

        reopened.clear()
        // After clear, fresh instances read unset values: an empty access token, and -1 for the
        // refresh-token expiry, which this test never set.
        assertEquals("", TokenProviderImpl(prefs).token)
        assertEquals(-1L, TokenProviderImpl(prefs).refreshTokenExpiresIn)
    }
}
