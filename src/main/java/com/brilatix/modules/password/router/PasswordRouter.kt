/*
 * Turns the password screen's contract navigation requests into fragment transactions on the
 * hosting PasswordFragment. Both splash screens receive their optional background and logo bitmaps
 * plus the preloaded home data through a Bundle. The verify-account screen is built from the
 * email. Back and finish are delegated to the fragment and its activity.
 */
package com.brilatix.modules.password.router

import android.graphics.Bitmap
import android.os.Bundle
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import javax.inject.Inject

class PasswordRouter @Inject constructor(
  val fragment: PasswordFragment
) : PasswordContract.Router {

  override fun navigateBack() { fragment.handleBackButtonClick() }

  override fun openSplashV1Screen(
    backgroundBitmap: Bitmap?,
    logoBitmap: Bitmap?,
    preloadedHomeData: PreloadedHomeData
  ) {
    fragment.navigateToFragment(SplashV1Fragment.newInstance().apply {
      arguments = Bundle().apply {
        // Both splash variants use the same three keys, so their argument bundles are built
        // identically.
        putParcelable("backroundBitmap", backgroundBitmap)
        putParcelable("logoBitmap", logoBitmap)
        putParcelable("preloaded_home_data", preloadedHomeData)
      }
    })
  }

  override fun openSplashV2Screen(
    backgroundBitmap: Bitmap?,
    logoBitmap: Bitmap?,
    preloadedHomeData: PreloadedHomeData
  ) {
    fragment.navigateToFragment(SplashV2Fragment.newInstance().apply {
      arguments = Bundle().apply {
        putParcelable("backroundBitmap", backgroundBitmap)
        putParcelable("logoBitmap", logoBitmap)
        putParcelable("preloaded_home_data", preloadedHomeData)
      }
    })
  }

  override fun finish() {
    // activity is null once the fragment is detached, and then nothing is finished.
    fragment.activity?.finish()
  }

  override fun openVerifyAccount(email: String) {
    // Only this route passes addToBackStack = true; the splash routes use the default.
    fragment.navigateToFragment(
      ForgotPasswordVerifyAccountFragment.newInstance(email),
      addToBackStack = true)
  }
}
