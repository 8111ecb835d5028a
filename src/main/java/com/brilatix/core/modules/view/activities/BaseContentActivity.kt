/*
 * Activity base that inflates the shared base layout as its content and routes the
 * progress-overlay calls to its fullScreenProgress view, so fragment navigation lands in
 * fragments_container.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import androidx.core.view.isVisible
import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseBinding
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight

abstract class BaseContentActivity : BaseActivity() {
  private lateinit var binding: ActivityBaseBinding

  override val fragmentContainerId: Int
    get() = R.id.fragments_container

  override val isFullScreenActivity: Boolean
    get() = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is set only here, after BaseActivity.onCreate, so the progress methods below may
    // be called only once onCreate has run.
    binding = ActivityBaseBinding.inflate(layoutInflater)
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
