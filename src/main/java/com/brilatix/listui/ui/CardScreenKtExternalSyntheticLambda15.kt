/*
 * Supplies a zero-argument value chosen by classId. The values are initial Compose state holders
 * (texts, empty lists, colours, flags, null), results of Braze in-app message helpers, or Unit.
 * Any unmatched id logs an authentication failure. Each state branch creates a new MutableState on
 * every call.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.InAppMessageManagerBase
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$7`
import timber.log.Timber

/**
 * No value is captured, so the result depends only on classId.
 */
class CardScreenKtExternalSyntheticLambda15(val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            // Starts the state with a fixed label text.
            0 -> return mutableStateOf("ACCESS CARD")
            // Branches 1 to 7 return whatever their Braze helper returns, without changing it.
            1 -> return BrazeInAppMessageManager.`$r8$lambda$9BXjokLAKIDpZz_ACDBDgx_DnpE`()
            2 -> return BrazeInAppMessageManager.`$r8$lambda$CuYhp1R6Morh97pkkI71kf3xQUM`()
            3 -> return BrazeInAppMessageManager.`$r8$lambda$YJnSANAz8whkXsfn8eiyYfPsTHk`()
            4 -> return DefaultInAppMessageViewWrapper.`$r8$lambda$ynKVg4EbmUk2s_zyCdseGBaUCUk`()
            5 -> return InAppMessageManagerBase.`$r8$lambda$RyzXYzXkMUhoWWno9sTFFxwM93E`()
            6 -> return DefaultInAppMessageViewLifecycleListener.`$r8$lambda$Y4kmKH9_RU_wcIlA9ZgSSEmy5co`()
            7 -> return `InAppMessageHtmlBaseView$messageWebView$7`.`$r8$lambda$OeN6vdiwspCX79sCcXAxNoKdTGE`()
            8 -> return mutableStateOf("")
            // The Unit branches do no work and only return Unit.
            9 -> return Unit
            10 -> return Unit
            // Starts the state with an empty list that later writes can replace.
            11 -> return mutableStateOf(emptyList<Any>())
            12 -> return mutableStateOf(emptyList<Any>())
            13 -> return mutableStateOf(Color.White)
            // The type is given as Any? so the state can start at null and hold a value later.
            14 -> return mutableStateOf<Any?>(null)
            15 -> return Unit
            16 -> return mutableStateOf("")
            17 -> return mutableStateOf(false)
            18 -> return mutableStateOf("")
            19 -> return Unit
            20 -> return mutableStateOf(Color.White)
            21 -> return mutableStateOf(false)
            22 -> return Unit
            else -> {
                // Reached for any classId outside 0 to 22. It logs and returns Unit, and throws
                // nothing.
                Timber.e("Authentication Failed")
                return Unit
            }
        }
    }
}
