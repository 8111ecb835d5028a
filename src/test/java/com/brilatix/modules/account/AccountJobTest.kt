package com.brilatix.modules.account

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2
import com.brilatix.modules.email.view.EmailFragment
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
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState

/**
 * Account jobs from the app's start: forgot password with the mailed code, and from
 * Profile → Privacy & security: update password (and a wrong current password) and delete account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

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

    /** Privacy & security → Update password: types the current password and the new one twice, taps Update. */
    private fun updatePassword(current: String, new: String): UpdatePasswordFragment {
        val privacy = openPrivacy()
        privacy.binding.privacySecurityUpdatePasswordButton.performClick()
        val screen = await<UpdatePasswordFragment>(privacy.requireActivity())
        assertEquals("Update password", screen.binding.title.text.toString())
        screen.binding.inputField.setText(current)
        screen.binding.inputFieldNew.setText(new)
        screen.binding.inputFieldRepeat.setText(new)
        screen.binding.next.performClick()
        host.run(2)
        return screen
    }

    @Test
    fun forgotPasswordWithTheMailedCodeSetsTheNewPassword() {
        host.launch()
        enterEmail(ALICE)
        await<PasswordFragment>().binding.forgotPassword.performClick()
        await<ForgotPasswordVerifyAccountFragment>().binding.next.performClick()
        val enterCode = await<ForgotPasswordEnterCodeFragment>()
        // One digit per cell of the code field.
        mailedCode().forEachIndexed { i, digit -> (enterCode.binding.codeView.getChildAt(i) as EditText).setText("$digit") }
        assertTrue(enterCode.binding.next.isEnabled)
        enterCode.binding.next.performClick()
        val reset = await<ResetPasswordFragment>()
        reset.binding.passwordInput.setText("N3w-Secret!")
        reset.binding.termsConditionsPrivacyPolicyCheckbox.isChecked = true
        reset.binding.next.performClick()
        await<CongratsFragment>()
        assertEquals(200, signInStatus(ALICE, "N3w-Secret!"))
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
    fun deletesTheAccountAndGoesToTheEmailScreen() {
        val privacy = openPrivacy()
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
    }
}

