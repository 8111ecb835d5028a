/*
 * Base activity that, on creation, checks which app installed it (unless a subclass opts out),
 * optionally marks the window secure and lays content behind a transparent status bar. It acts as
 * the fragment navigator by replacing fragments into fragmentContainerId, and as the component
 * provider for the connectivity dialogs by handing those requests to the application. Connectivity
 * changes show or dismiss one tracked warning popup. Subclasses tune this through the open
 * properties, which onCreate reads after super.onCreate.
 */
package com.brilatix.core.modules.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponentProvider
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.isInstallerVerified
import com.brilatix.core.utils.extensions.removeFragmentsFromStack
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.core.utils.extensions.resolveIfOrElse
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), FragmentNavigator,
  NoConnectionDialogComponentProvider, ConnectivityWarningV2PopupComponentProvider {

  /**
   * Zero means no container, and navigateToFragment then does nothing; subclasses that host
   * fragments return a layout id.
   */
  @get:IdRes
  open val fragmentContainerId: Int = 0

  open val ignoreInstallerVerification: Boolean
    get() = false
  /**
   * Expected installer handed with appPackageName to isInstallerVerified; when
   * ignoreInstallerVerification is true it appears only in the log line.
   */
  open val installerPackageName: String
    get() = "com.android.vending"
  open val setSecureWindowFlag: Boolean
    get() = false
  open val isFullScreenActivity: Boolean
    get() = false
  open val appPackageName: String
    get() = application.packageName
  private var connectivityWarningPopup: ConnectivityWarningV2Popup? = null

  private fun makeFullScreen() {
    // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, and the
    // transparent color keeps the bar from hiding it.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
  }

  /**
   * The dialogs cast their activity to these providers; the application builds the components.
   */
  override fun provideNoConnectionDialogComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent =
    (application as NoConnectionDialogComponentProvider).provideNoConnectionDialogComponent(fragment)

  /**
   * Both casts require the application class to implement the matching provider; otherwise they
   * throw ClassCastException when a dialog asks for its component.
   */
  override fun provideConnectivityWarningV2PopupComponent(fragment: ConnectivityWarningV2Popup): ConnectivityWarningV2PopupComponent =
    (application as ConnectivityWarningV2PopupComponentProvider).provideConnectivityWarningV2PopupComponent(fragment)

  override fun clearFragmentsBackStack() {
    removeFragmentsFromStack()
  }

  override fun getActivityInstance(): Activity {
    return this
  }

  override fun navigateToFragment(
    fragment: Fragment,
    sharedElements: Map<View, String>,
    addToBackStack: Boolean
  ) {
    if (fragmentContainerId != 0) {
      replaceFragment(fragmentContainerId, fragment, sharedElements, addToBackStack)
    }
  }

  override fun onConnectionStatusChanged(isConnected: Boolean) {
    // Dismisses a popup that is still added, resumed or not, and shows a new one only when none
    // is added, so repeated offline callbacks do not stack popups.
    if (isConnected && connectivityWarningPopup?.isAdded == true) {
      connectivityWarningPopup?.dismissAllowingStateLoss()
      // Clearing the field lets the next offline callback build a fresh popup instead of checking
      // the dismissed one.
      connectivityWarningPopup = null
    } else if (!isConnected && connectivityWarningPopup?.isAdded != true) {
      connectivityWarningPopup = ConnectivityWarningV2Popup.newInstance().apply {
        show(supportFragmentManager)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Passes the flag with two branches: one only logs that verification is skipped, the other
    // asks isInstallerVerified and reports the outcome through onInstallerVerificationResult.
    resolveIfOrElse(
      ignoreInstallerVerification,
      trueResolver = {
        val ignoreLogMessage = "Ignoring app ($appPackageName) " +
          "installer ($installerPackageName) verification"
        Timber.d(ignoreLogMessage)
      },
      elseResolver = {
        val isVerified = isInstallerVerified(
          this,
          appPackageName,
          installerPackageName
        )

        Timber.d("App ($appPackageName) installer ($installerPackageName) verified: $isVerified")

        onInstallerVerificationResult(isVerified)
      }
    )

    // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
    if (this.setSecureWindowFlag) {
      window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
      )
    }

    if (isFullScreenActivity) {
      makeFullScreen()
    }
  }

  override fun setDarkSystemBar(isDark: Boolean) {
    window?.decorView?.run {
      // LIGHT_STATUS_BAR asks for dark status bar icons; clearing only that bit with and inv()
      // keeps the other flags, so STABLE|LAYOUT_FULLSCREEN|LIGHT with isDark false becomes
      // STABLE|LAYOUT_FULLSCREEN.
      systemUiVisibility = if (isDark) {
        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      } else {
        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
      }
    }
  }

  @Suppress("DEPRECATION")
  override fun setStatusBarColor(@ColorInt statusBarColor: Int) {
    window.statusBarColor = statusBarColor
  }

  override fun startActivity(intent: Intent?) {
    // Requests made while the activity is finishing are dropped without notice.
    if (!isFinishing) {
      super.startActivity(intent)
    }
  }

  /**
   * Called from onCreate only when verification is not ignored, right after super.onCreate; in the
   * content subclasses this is before their binding is inflated, so an override must not touch the
   * binding.
   */
  open fun onInstallerVerificationResult(verified: Boolean) {
    // no-op
  }
}
