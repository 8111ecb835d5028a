/*
 * Callback run when the logo animation ends: it optionally hides the GIF layout, then resumes the
 * coroutine waiting for the animation.
 */
package com.brilatix.modules.splash.v1.view

import androidx.core.view.isVisible
import com.brilatix.databinding.FragmentSplashV1Binding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LogoAnimationEnd(
    private val hideCustomSplashWhenFinished: Boolean,
    private val binding: FragmentSplashV1Binding,
    private val continuation: Continuation<Unit>
) : () -> Unit {

    override fun invoke() {
        if (hideCustomSplashWhenFinished) {
            // gifLayout is nullable, so a binding without it is skipped.
            binding.gifLayout?.isVisible = false
        }
        continuation.resume(Unit)
    }
}
