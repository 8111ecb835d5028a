package com.brilatix.modules.signin

import android.view.View
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Base64
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sign-in from the app's start: splash, e-mail, then the password screen. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    private val host = AppHost().launch()

    @After
    fun close() = host.close()

    /** The screen on top once it is of type [T] (the app may pass through others on the way). */
    private inline fun <reified T : Fragment> await(): T {
        repeat(30) { (host.screen() as? T)?.let { return it } }
        throw AssertionError("Expected ${T::class.simpleName}, screen is ${host.screen()?.javaClass?.simpleName}")
    }

    private fun toPassword(password: String): PasswordFragment {
        val email = await<EmailFragment>()
        assertNotNull(host.find(email.requireView(), "Next"))
        email.binding.emailInput.setText("alice@northwind.example")
        email.binding.next.performClick()
        val screen = await<PasswordFragment>()
        assertNotNull(host.find(screen.requireView(), "Forgot password?"))
        screen.binding.inputField.setText(password)
        screen.binding.next.performClick()
        return screen
    }

    @Test
    fun signsInToMainScreenAndStoresToken() {
        toPassword("Secret123!")
        await<MainFragment>()
        host.run(6); assertNotNull(host.find(host.main.get().window.decorView, "View all"))
        // Branch's session is answered: no "No internet connection" dialog over home.
        assertNull("a dialog over home", ShadowDialog.getShownDialogs().firstOrNull { it.isShowing })
        // Harbor Point has door access: home shows its Access button on this very first start.
        val buttons = host.main.get().findViewById<View>(R.id.home_top_modules_list)
        assertTrue("home's Access button", host.find(buttons, "Access")?.isShown == true)
        val token = host.app.appComponent.tokenProvider().token
        // The backend's JWT: its claims name the user who signed in.
        val claims = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
        assertTrue(claims, claims.contains("\"email\":\"alice@northwind.example\""))
    }

    @Test
    fun aTokenTheBackendNoLongerAcceptsSignsOutAtTheNextStart() {
        // Signed in through the password screen with the token-refresh flag off: the legacy token, no refresh token.
        toPassword("Secret123!")
        await<MainFragment>()
        host.run(6)
        // The backend's legacy token lifetime passes: it no longer accepts the token.
        host.backend.state.advanceClock(host.backend.state.legacyTokenSeconds + 1)
        host.launch().run(6)
        await<EmailFragment>()
    }

    @Test
    fun wrongPasswordKeepsPasswordScreenWithErrorAndTheRightOneSignsIn() {
        val screen = toPassword("Wrong-password1")
        assertTrue(host.screen() is PasswordFragment)
        assertEquals(View.VISIBLE, screen.binding.errorText.visibility)
        assertEquals("", host.app.appComponent.tokenProvider().token)
        // The error pushes Next below the window: a finger's drags bring it back, and the user tries again.
        screen.binding.inputField.setText("Secret123!")
        assertTrue("Next in the window", host.dragUpTo(screen.requireActivity(), screen.binding.next))
        host.touch(screen.binding.next)
        await<MainFragment>()
        assertTrue(host.app.appComponent.tokenProvider().token.isNotEmpty())
    }
}
