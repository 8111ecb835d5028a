/*
 * Hosts the main screen: after injection, a background coroutine shows either the email screen or
 * a splash fragment, then may ask for biometric decryption of a stored cipher text. Deep links
 * arrive through a Branch session listener and go to whichever DeepLinkHandler a child registered
 * through setMainDeepLinkHandler. A local broadcast reporting a failed JWT refresh is routed to
 * the injected LogoutHandler. Shared preferences carry state between lifecycle callbacks: onPause
 * saves the notification permission result, and the font scale is saved at startup and on each
 * configuration change. The companion functions start the activity as the root of a fresh task.
 */
package com.brilatix.modules.main.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.di.DaggerMainActivityComponent
import com.brilatix.modules.main.di.MainActivityComponent
import com.brilatix.app.HqoApplication
import com.brilatix.modules.main.unauthorization.LogoutHandler
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import com.brilatix.utils.DeviceHelpers
import com.brilatix.utils.biometrics.CryptographyManager
import com.brilatix.utils.biometrics.getCipherText
import com.brilatix.utils.biometrics.showBiometricPromptForDecryption
import com.brilatix.utils.extensions.getIntentWithFixedBranchDeeplink
import com.brilatix.utils.extensions.isSecureWindowFlagRequired
import io.branch.referral.Branch
import io.branch.referral.Defines
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class MainActivity : BaseContentActivity(), MainScreenCommunicator, LogoutHandler {

  @Inject
  lateinit var cryptographyManager: CryptographyManager

  @Inject
  lateinit var sharedPreferences: SharedPreferences

  @Inject
  lateinit var logoutHandler: LogoutHandler

  @Inject
  @DefaultCoroutineScope
  lateinit var defaultCoroutinesScope: CoroutineScope

  @Inject
  @DefaultDispatchersProvider
  lateinit var defaultDispatchersProvider: DispatchersProvider

  /**
   * Null until a child screen registers one; while it is null, deep link results from the listener
   * are only logged.
   */
  var deepLinkHandler: DeepLinkHandler? = null

  /**
   * Built on first access from the application's component, so the application must be an
   * HqoApplication or the cast throws; onCreate injects before the startup coroutine reads the
   * injected fields.
   */
  private val component: MainActivityComponent by lazy {
    DaggerMainActivityComponent.factory().create((application as HqoApplication).appComponent, this)
  }

  /**
   * Timber.i logs whichever branch runs: the referring parameters on success or the error message
   * on failure, after either is passed to the registered handler.
   */
  private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
    Timber.i(
      if (error == null) {
        deepLinkHandler?.onDeepLinkReceived(referringParams)
        referringParams.toString()
      } else {
        deepLinkHandler?.onDeeplinkErrorReceived(error)
        error.message
      }
    )
  }

  private val jwtRefreshFailedReceiver = object : BroadcastReceiver() {
    override fun onReceive(contex: Context?, intent: Intent?) {
      // Intents without an action are ignored.
      val action = intent?.action ?: return
      if (action == "jwt_refresh_failed") {
        // If the reason is absent, null is passed on to the logout handler.
        val jwtRefreshFailThrowable = intent.extras?.getSerializableExtra(
          Throwable::class.java,
          "jwt_refresh_fail_reason"
        )
        handleJwtRefreshFailed(jwtRefreshFailThrowable)
      }
    }
  }


  /**
   * Fills this activity's own LogoutHandler role by delegating to the injected handler.
   */
  override fun handleJwtRefreshFailed(error: Throwable?) {
    logoutHandler.handleJwtRefreshFailed(error)
  }


  override val isFullScreenActivity: Boolean = true
  override val setSecureWindowFlag: Boolean
    get() = isSecureWindowFlagRequired()

  override val ignoreInstallerVerification = false

  override fun onConfigurationChanged(newConfig: Configuration) {
    // The new scale is the default, so with nothing stored the values match and nothing restarts;
    // for example, stored 1.0 and new 1.3 differ, so the splash reopens.
    val oldFontScale = sharedPreferences.getFloat("preference_key_font_scale", newConfig.fontScale)
    if (oldFontScale != newConfig.fontScale) {
      // Font scale changed: restart the flow from the splash screen.
      openSplashScreen()
    }
    // Stored after the check so the next change is compared against the current scale.
    sharedPreferences.edit { putFloat("preference_key_font_scale", newConfig.fontScale) }
    super.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must run before super.onCreate for the splash screen library to take over the launch theme.
    installSplashScreen()
    component.inject(this)
    super.onCreate(savedInstanceState)

    coLaunchCoroutine(defaultCoroutinesScope, dispatcher = defaultDispatchersProvider.io) {
      Timber.d("This device is rooted: ${DeviceHelpers.isDeviceRooted()}")

      LocalBroadcastManager.getInstance(this@MainActivity)
        .registerReceiver(jwtRefreshFailedReceiver, IntentFilter().apply {
          addAction("jwt_refresh_failed")
        })


      // Reads the value that onPause saved earlier; it is false until the first pause.
      val isNotificationPermissionGranted = sharedPreferences.getBoolean("is_notification_permission_granted", false)
      if (isNotificationPermissionGranted) {
        ContextCompat.checkSelfPermission(
          applicationContext,
          android.Manifest.permission.POST_NOTIFICATIONS
        )
      }

      // Set by navigate; the email fragment gets the token-expired flag from the same intent.
      if (intent.getBooleanExtra(GO_TO_EMAIL, false)) {
        navigateToFragment(EmailFragment.newInstance(bundleOf(SHOW_TOKEN_EXPIRED_DIALOG to intent.getBooleanExtra(SHOW_TOKEN_EXPIRED_DIALOG, false))))
      } else {
        // When the activity is recreated with saved state, its fragments are restored, so the
        // splash is not added again.
        if (savedInstanceState == null) {
          openSplashScreen()
        }
      }

      // Gives onConfigurationChanged a baseline so a later font scale change is detected.
      sharedPreferences.edit { putFloat("preference_key_font_scale", resources.configuration.fontScale) }
      biometricCheck()
    }
  }

  override fun onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(jwtRefreshFailedReceiver)
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    // The force-new-session extra plus setIntent make the reinitialised Branch session read this
    // new intent instead of the one that first started the activity.
    val fixedIntent = intent.getIntentWithFixedBranchDeeplink()
      .putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)

    super.onNewIntent(fixedIntent)
    setIntent(fixedIntent)
    Branch.sessionBuilder(this)
      .withCallback(branchReferralInitListener)
      .reInit()
  }

  override fun onPause() {
    super.onPause()
    // Saved on every pause so the next onCreate reads the latest permission result.
    val isNotificationPermissionGranted = ContextCompat.checkSelfPermission(
      applicationContext,
      android.Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

    sharedPreferences.edit { putBoolean("is_notification_permission_granted", isNotificationPermissionGranted) }
  }

  override fun onStart() {
    super.onStart()
    // Tells Branch that the app will trigger session initialisation later instead of it starting
    // automatically.
    Branch.expectDelayedSessionInitialization(true)
  }

  override fun setMainDeepLinkHandler(handler: DeepLinkHandler) {
    deepLinkHandler = handler
  }

  override fun onCreateView(
    name: String,
    context: Context,
    attrs: AttributeSet
  ): View? {
    `$InternalALPlugin`.onCreateView(name, context, attrs)
    return super.onCreateView(name, context, attrs)
  }

  override fun attachBaseContext(newBase: Context?) {
    super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
  }

  private suspend fun biometricCheck() {
    // Null means no stored cipher text, which skips the prompt.
    val cipherText = getCipherText(
      this.cryptographyManager,
      this@MainActivity
    )
    val prefs = getSharedPreferences("biometrics_prefs", MODE_PRIVATE)

    val biometricsEnabled = prefs.getBoolean("biometrics_enabled", false)

    // The prompt needs all three: a cipher text, the flag in the separate biometrics_prefs file,
    // and a non-empty AUTH_TOKEN.
    if (cipherText != null && biometricsEnabled) {
      // Elvis binds tighter than >, so a missing token counts as length 0: null or "" give false,
      // while "abc" gives 3 > 0, which is true.
      val hasValidAuthToken = sharedPreferences.getString("AUTH_TOKEN", "")?.length ?: 0 > 0
      if (hasValidAuthToken) {
        // The prompt is UI, so it is launched on the main dispatcher even though biometricCheck is
        // called from the io coroutine in onCreate.
        coLaunchCoroutine(defaultCoroutinesScope, dispatcher = defaultDispatchersProvider.main) {
          // moveForward and openSplashScreen are passed as callbacks, and the trailing lambda only
          // logs a prompt error.
          showBiometricPromptForDecryption(
            cipherText,
            this@MainActivity.cryptographyManager,
            this@MainActivity,
            this@MainActivity::moveForward,
            this@MainActivity::openSplashScreen
          )
          {
            Timber.e("Biometric prompt error")
          }
        }
      }
    }
  }

  private fun moveForward(result: BiometricPrompt.AuthenticationResult) {
  }

  private fun openSplashScreen() {
    coLaunchCoroutine(defaultCoroutinesScope, dispatcher = defaultDispatchersProvider.io) {
      // The show-loading-animation flag picks SplashV2Fragment when true and SplashV1Fragment
      // otherwise, including when the flag is unset.
      val splashFragment: Fragment =
        if (sharedPreferences.getBoolean("show-loading-animation", false)) SplashV2Fragment.newInstance() else SplashV1Fragment.newInstance()

      // Set only by openNavigationCommand.
      val goToVisitByDefault = intent.getBooleanExtra("handle_navigation_command", false)
      // With the flag set, the fragment gets all launch extras, or an empty bundle if there are
      // none; otherwise it gets a fresh empty bundle.
      val successBundle: Bundle = resolveIfOrElse(goToVisitByDefault, { intent.extras ?: Bundle() }, { Bundle() })
      // isFirstLoad is the inverse of the flag: a normal launch gives true and a navigation
      // command gives false.
      successBundle.putBoolean("isFirstLoad", !goToVisitByDefault)
      splashFragment.arguments = successBundle

      navigateToFragment(splashFragment)
    }
  }

  companion object {
    /**
     * Extra keys written by navigate and read back in onCreate.
     */
    const val GO_TO_EMAIL = "goToEmail"
    const val SHOW_TOKEN_EXPIRED_DIALOG = "show_token_expired_dialog"

    /**
     * NEW_TASK with CLEAR_TASK clears the current task, so the new instance runs onCreate without
     * saved state and acts on these extras.
     */
    fun navigate(
      activity: Activity?,
      goToEmail: Boolean? = false,
      showTokenExpiredDialog: Boolean = false
    ) {
      val intent = Intent(activity, MainActivity::class.java)
      intent
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra(GO_TO_EMAIL, goToEmail)
        .putExtra(SHOW_TOKEN_EXPIRED_DIALOG, showTokenExpiredDialog)

      activity?.startActivity(intent)
    }

    /**
     * Adds handle_navigation_command to the caller's own bundle before copying it, so that bundle
     * is changed too; openSplashScreen then passes these extras on with isFirstLoad false.
     */
    fun openNavigationCommand(activity: Activity?, extras: Bundle) {
      val intent = Intent(activity, MainActivity::class.java)
      intent
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtras(extras.apply { putBoolean("handle_navigation_command", true) })

      activity?.startActivity(intent)
    }
  }
}
