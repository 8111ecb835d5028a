/*
 * Defines private no-op callbacks: each lambda ignores its argument, whether a drawable, a Compose
 * state or a card entity, and returns Unit.
 */
package com.brilatix.modules.splash.v1.view

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.brilatix.core.entities.mobileaccess.CardEntity

private val callbackTrueProps = { _: Drawable -> Unit }
private val onBiometricPrompt = { refreshState: MutableState<*> -> Unit }
private val callbackHid = { cardEntity: CardEntity -> }
private val stateCallback: (MutableState<*>) -> Unit = { }
