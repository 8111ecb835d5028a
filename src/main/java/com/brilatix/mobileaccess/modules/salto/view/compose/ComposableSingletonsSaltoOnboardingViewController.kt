/*
 * Holds one composable lambda, created once with the object, that draws the toolbar back icon.
 */
package com.brilatix.mobileaccess.modules.salto.view.compose

import androidx.compose.runtime.Composable

import com.brilatix.listui.ui.ToolbarIcons

internal object ComposableSingletonsSaltoOnboardingViewController {
  internal val lambda1: @Composable () -> Unit = {
    ToolbarIcons.IconBack()
  }
}
