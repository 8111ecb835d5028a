/*
 * Builds ForgotPasswordRepositoryImpl and sends the code check and then the reset, comparing each
 * request body as an exact JSON string. Two empty 200 replies are enqueued, one per call, and the
 * requests are read back in call order.
 */
package com.brilatix.app.data.forgotpassword

import android.app.Application
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reset a forgotten password: the code check and the new password go out without a token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun validatesTheCodeThenResetsThePassword() = runBlocking {
        f.server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        f.server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        // No auth header interceptor is passed here, which is why the validate request is expected
        // to have no Authorization header.
        val repository = ForgotPasswordRepositoryImpl(
            ForgotPasswordModule.provideApiService(
                f.baseUrlInterceptor, f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor
            )
        )

        repository.validateCode(1234, "ada@example.com")
        repository.resetPassword(ForgotPasswordRequestEntity(1234, "ada@example.com", "n3w-Secret"))

        val validate = f.server.takeRequest()
        assertEquals("/api/auth/forgot-password/validate-code", validate.requestUrl?.encodedPath)
        // An exact string compare, so the field order (code, then email) and the absence of extra
        // fields both count.
        assertEquals("""{"code":1234,"email":"ada@example.com"}""", validate.body.readUtf8())
        assertNull(validate.getHeader("Authorization"))
        val reset = f.server.takeRequest()
        // The reset body is expected to add new_password after the same two fields.
        assertEquals("""{"code":1234,"email":"ada@example.com","new_password":"n3w-Secret"}""", reset.body.readUtf8())
    }
}
