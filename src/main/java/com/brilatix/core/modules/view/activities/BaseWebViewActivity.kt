/*
 * Same wiring as the content base, but with the ActivityBaseWebView layout and a public binding so
 * subclasses can reach its views; full-screen mode is left to BaseActivity's property.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import androidx.core.view.isVisible
import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseWebViewBinding
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight

abstract class BaseWebViewActivity : BaseActivity() {
  lateinit var binding: ActivityBaseWebViewBinding

  override val fragmentContainerId: Int
    get() = R.id.fragments_container

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Assigned after BaseActivity.onCreate; reading binding earlier, including from
    // onInstallerVerificationResult, throws because it is lateinit.
    binding = ActivityBaseWebViewBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun showActivityProgress(show: Boolean, consumer: Any?) {
    binding.fullScreenProgress.changeProgressVisibility(show, consumer)
  }

  override fun setActivityProgressUnderActionBar() {
    binding.fullScreenProgress.setTopMargin(getDefaultToolbarHeight())
  }

  override fun isActivityProgressShown(): Boolean {
    return binding.fullScreenProgress.isVisible
  }
}
