package com.brilatix.modules.account

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.email.view.GuestProcessDialog
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityActivity
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment
import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.modules.webview.sso.SsoWebViewActivity
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendState

/**
 * Account jobs from the app's start: forgot password with the mailed code, SSO sign-in, and from
 * Profile → Privacy & security: update password (and a wrong current password) and delete account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    private val host = AppHost()

    @After
    fun close() {
        LDClient.setFlagValue("sso_feature", null)
        LDClient.setFlagValue("signin_biometrics", null)
        LDClient.setFlagValue("Sign-Up-Flow-UI-Update", null)
        host.close()
    }

    /** The screen on top in [activity] once it is of type [T] (the app may pass through others on the way). */
    private inline fun <reified T : Fragment> await(activity: FragmentActivity = host.main.get()): T {
        repeat(30) { (host.screen(activity) as? T)?.let { return it } ?: host.run(1) }
        throw AssertionError("Expected ${T::class.simpleName}, screen is ${host.screen(activity)?.javaClass?.simpleName}")
    }

    /** The backend's answer when [email] signs in with [password]. */
    private fun signInStatus(email: String, password: String): Int = OkHttpClient().newCall(
        Request.Builder().url(host.backend.baseUrl() + "api/auth/v2/login")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code }

    /** The code in the last mail the backend sent, as the user reads it. */
    @Suppress("UNCHECKED_CAST")
    private fun mailedCode(): String = (BackendState::class.java.getDeclaredField("outbox").apply { isAccessible = true }
        .get(host.backend.state) as List<Map<String, Any?>>).last()["code"].toString()

    private fun enterEmail(email: String) {
        val screen = await<EmailFragment>()
        screen.binding.emailInput.setText(email)
        screen.binding.next.performClick()
    }

    /** A returning user: Profile tab, then Privacy & security. */
    private fun openPrivacy(): PrivacySecurityFragment {
        host.signedIn().launch().run(6)
        val main = host.screen() as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.settle()
        val profile = (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
        profile.binding.newProfilePrivacySecurityButton.performClick()
        val privacy = Robolectric.buildActivity(PrivacySecurityActivity::class.java, shadowOf(host.main.get()).nextStartedActivity).setup().get()
        return await(privacy)
    }

    /** Privacy & security → Update password: types the current password, the new one and its repeat. */
    private fun typePasswords(current: String, new: String, repeat: String): UpdatePasswordFragment {
        val privacy = openPrivacy()
        privacy.binding.privacySecurityUpdatePasswordButton.performClick()
        val screen = await<UpdatePasswordFragment>(privacy.requireActivity())
        assertEquals("Update password", screen.binding.title.text.toString())
        assertTrue("no warning before anything is typed", host.find(screen.requireView(), WARNING)?.isShown != true)
        screen.binding.inputField.setText(current)
        screen.binding.inputFieldNew.setText(new)
        screen.binding.inputFieldRepeat.setText(repeat)
        // The form is taller than the window: a finger's drags bring its end, the Update button, whole into it.
        assertTrue("Update in the window", host.dragUpTo(screen.requireActivity(), screen.binding.next))
        return screen
    }

    /** The form is taller than the window: a finger drags to the terms' checkbox and ticks it, then to Next and taps it. */
    private fun tickTermsAndTapNext(terms: CheckBox, next: View) {
        assertTrue("terms in the window", host.dragUpTo(host.main.get(), terms))
        host.touch(terms)
        assertTrue(terms.isChecked)
        assertTrue("Next in the window", host.dragUpTo(host.main.get(), next))
        host.touch(next)
    }

    /** Update password with the new one typed twice, then Update. */
    private fun updatePassword(current: String, new: String): UpdatePasswordFragment =
        typePasswords(current, new, new).also { it.binding.next.performClick(); host.run(2) }

    @Test
    fun forgotPasswordWithTheMailedCodeSetsTheNewPassword() {
        host.launch()
        enterEmail(ALICE)
        await<PasswordFragment>().binding.forgotPassword.performClick()
        await<ForgotPasswordVerifyAccountFragment>().binding.next.performClick()
        val enterCode = await<ForgotPasswordEnterCodeFragment>()
        assertTrue("no error before a code is typed", host.find(enterCode.requireView(), "The code is incorrect")?.isShown != true)
        // One digit per cell of the code field; a mistyped code first.
        val typeCode = { code: String -> code.forEachIndexed { i, digit -> (enterCode.binding.codeView.getChildAt(i) as EditText).setText("$digit") } }
        typeCode(mailedCode().map { if (it == '9') '0' else it + 1 }.joinToString(""))
        enterCode.binding.next.performClick()
        host.run(2)
        assertTrue(host.find(enterCode.requireView(), "The code is incorrect")?.isShown == true)
        // The error pushes "Didn't get a code?" past the window's bottom: a finger's drag brings it whole into it.
        assertTrue("Didn't get a code? in the window", host.dragUpTo(host.main.get(), enterCode.binding.doNotGetCode))
        typeCode(mailedCode())
        assertTrue(enterCode.binding.next.isEnabled)
        enterCode.binding.next.performClick()
        val reset = await<ResetPasswordFragment>()
        reset.binding.passwordInput.setText("N3w-Secret!")
        tickTermsAndTapNext(reset.binding.termsConditionsPrivacyPolicyCheckbox, reset.binding.next)
        await<CongratsFragment>()
        assertEquals(200, signInStatus(ALICE, "N3w-Secret!"))
    }

    @Test
    fun csvSignUpWhoseCodeExpiresOnThePasswordScreenShowsAnError() {
        // Erin (unconfirmed) was uploaded by her building's admin. Before the updated sign-up flow is on, her e-mail
        // routes to the password screen, where she asks for a code.
        @Suppress("UNCHECKED_CAST")
        (BackendState::class.java.getDeclaredField("users").apply { isAccessible = true }.get(host.backend.state) as List<MutableMap<String, Any?>>)
            .first { it["email"] == ERIN }["created_by"] = "upload"
        host.launch()
        enterEmail(ERIN)
        await<PasswordFragment>().binding.forgotPassword.performClick()
        await<ForgotPasswordVerifyAccountFragment>()
        // The flag server turns the updated flow on: on the app's next start her e-mail takes the CSV sign-up.
        LDClient.setFlagValue("Sign-Up-Flow-UI-Update", LDValue.of(true))
        host.launch()
        enterEmail(ERIN)
        await<VerifyAccountFragment>().binding.next.performClick()
        val enterCode = await<EnterCodeFragment>()
        mailedCode().forEachIndexed { i, digit -> (enterCode.binding.codeView.getChildAt(i) as EditText).setText("$digit") }
        enterCode.binding.next.performClick()
        val password = await<SignupPasswordFragment>()
        password.binding.passwordInput.setText("N3w-Secret!")
        // She leaves the screen open until the code has expired, then taps Next.
        host.backend.state.advanceClock(host.backend.state.codeSeconds + 1)
        password.binding.next.performClick()
        host.run(2)
        assertTrue("the error dialog", ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
    }

    @Test
    fun guestSignsUpAtABuildingThatTakesGuests() {
        host.launch()
        enterEmail("dave@fabrikam.example")
        // No building has the e-mail's domain: the dialog offers sign-up as a guest.
        host.run(2)
        val dialog = await<EmailFragment>().childFragmentManager.findFragmentByTag("GuestProcessDialog") as GuestProcessDialog
        assertTrue(host.find(dialog.requireView(), "Continue as a guest?")?.isShown == true)
        host.tap(dialog.requireView(), "Continue as guest")

        // The buildings that take guests, without the domain's "not registered" text.
        val select = await<SelectBuildingFragment>()
        val spinner = select.binding.buildingsSpinner
        assertEquals(listOf("Elm Court", "Lakeside Hub"), (1 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertTrue(host.find(select.requireView(), "The email domain fabrikam.example is not registered to any building.")?.isShown != true)
        spinner.setSelection(2)
        host.settle()
        host.tap(select.requireView(), "Next")
        val account = await<CreateAccountFragment>()
        account.binding.firstNameInput.setText("Dave")
        account.binding.lastNameInput.setText("Guest")
        host.tap(account.requireView(), "Next")
        val password = await<CreatePasswordFragment>()
        password.binding.passwordInput.setText("Gu3st-Secret!")
        // Show, then hide: the password is masked again.
        repeat(2) { host.touch(password.binding.passwordToggleButton) }
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.binding.passwordInput.inputType and InputType.TYPE_MASK_VARIATION)
        tickTermsAndTapNext(password.binding.termsConditionsPrivacyPolicyCheckbox, password.binding.next)

        // The backend holds the new account.
        await<CongratsFragment>()
        assertEquals(200, signInStatus("dave@fabrikam.example", "Gu3st-Secret!"))
    }

    @Test
    fun ssoDomainShowsItsProviderAndThePagesRedirectSignsIn() {
        // The flag server serves the SSO feature on.
        LDClient.setFlagValue("sso_feature", LDValue.of(true))
        // The app starts its flag client with the first e-mail it routes (to the password screen here), so the
        // e-mail screen knows the SSO flag on the app's next start.
        host.launch()
        enterEmail(ALICE)
        await<PasswordFragment>()
        host.launch()
        enterEmail("bob@contoso.example")
        val sso = await<SsoSignInFragment>()
        host.find(sso.requireView(), "Sign in with Contoso ID")!!.performClick()

        // The provider's page opens in the SSO web view.
        val started = shadowOf(host.main.get()).nextStartedActivity
        val web = Robolectric.buildActivity(SsoWebViewActivity::class.java, started).setup().get()
        host.settle()
        val page = web.findViewById<WebView>(R.id.web_view_host)
        assertEquals("https://id.contoso.example", shadowOf(page).lastLoadedUrl)
        // After the user signs in there, the provider's page sends the browser to the app's redirect URI (the host
        // has no browser engine, so the test plays that navigation); the web view hands the result back.
        shadowOf(page).webViewClient.onPageStarted(page, "tenantapp://sso?code=granted", null)
        shadowOf(host.main.get()).receiveResult(started, shadowOf(web).resultCode, shadowOf(web).resultIntent)

        await<MainFragment>()
        val claims = String(Base64.getUrlDecoder().decode(host.app.appComponent.tokenProvider().token.split(".")[1]))
        assertTrue(claims, claims.contains("\"email\":\"bob@contoso.example\""))
    }

    @Test
    fun updatesThePasswordAndTheNewOneSignsIn() {
        val screen = updatePassword("Secret123!", "N3w-Secret!")
        assertTrue(screen.childFragmentManager.findFragmentByTag("dialogTag") is UpdatePasswordResultDialogFragment)
        assertEquals(200, signInStatus(ALICE, "N3w-Secret!"))
        assertEquals(401, signInStatus(ALICE, "Secret123!"))
    }

    @Test
    fun wrongCurrentPasswordShowsTheScreensError() {
        val screen = updatePassword("Wrong-password1", "N3w-Secret!")
        assertEquals(View.VISIBLE, screen.binding.inputWarnRepeat.visibility)
        assertEquals("The current password is not valid", screen.binding.confirmNewPasswordError.text.toString())
        assertEquals(200, signInStatus(ALICE, "Secret123!"))
    }

    @Test
    fun aRepeatThatDoesNotMatchShowsTheWarning() {
        val screen = typePasswords("Secret123!", "N3w-Secret!", "N3w-Secret?")
        assertTrue(host.find(screen.requireView(), WARNING)?.isShown == true)
        assertFalse(screen.binding.next.isEnabled)
        // The keyboard's Done sends nothing either: the password stays as it was.
        screen.binding.inputFieldRepeat.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(2)
        assertEquals(200, signInStatus(ALICE, "Secret123!"))
    }

    @Test
    fun deletesTheAccountAndGoesToTheEmailScreen() {
        // With the biometrics flag on, Privacy shows the Biometrics row by its title.
        LDClient.setFlagValue("signin_biometrics", LDValue.of(true))
        val privacy = openPrivacy()
        assertTrue(host.find(privacy.binding.biometric, "Biometrics")?.isShown == true)
        privacy.binding.privacySecurityDeleteAccountButton.performClick()
        host.settle()
        val sheet = privacy.childFragmentManager.findFragmentByTag("ConfirmationBottomSheetV2") as ConfirmationBottomSheetV2
        assertTrue(host.find(sheet.requireView(), "Delete account?") != null)
        sheet.requireView().findViewById<View>(R.id.confirmation_positive_button).performClick()
        host.run(3)

        // The app restarts on the e-mail screen; the backend no longer knows the user.
        val shadow = shadowOf(privacy.requireActivity())
        val restart = generateSequence { shadow.nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        assertTrue(restart.getBooleanExtra(MainActivity.GO_TO_EMAIL, false))
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        await<EmailFragment>(restarted)
        assertEquals(401, signInStatus(ALICE, "Secret123!"))
    }

    private companion object {
        const val ALICE = "alice@northwind.example"
        const val ERIN = "erin@northwind.example"
        const val WARNING = "Please enter a valid input"
    }
}

