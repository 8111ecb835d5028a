package com.brilatix.sso.gecko.view.prompt

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ChoicePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse

/**
 * Builds the native dialogs that answer a page's prompts.
 */
interface GeckoPromptHandler {

    /**
     * A dialog listing the choices; picking one (or cancelling) completes response. Null without an
     * activity.
     */
    fun getGeckoChoicePromptDialog(
        activity: Activity?,
        session: GeckoSession,
        title: String?,
        message: String?,
        type: Int,
        choices: Array<ChoicePrompt.Choice>,
        prompt: ChoicePrompt,
        response: GeckoResult<PromptResponse>
    ): AlertDialog?
}
