/*
 * Builds the AlertDialog that answers a page's choice prompt. For multiple choice it shows a
 * checkbox list confirmed with OK; for any other type it shows a plain list where one tap
 * confirms. Cancelling completes the response with the prompt's dismissal.
 */
package com.brilatix.sso.gecko.view.prompt

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ChoicePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse
import javax.inject.Inject

class GeckoPromptHandlerImpl @Inject constructor() : GeckoPromptHandler {

    override fun getGeckoChoicePromptDialog(
        activity: Activity?,
        session: GeckoSession,
        title: String?,
        message: String?,
        type: Int,
        choices: Array<ChoicePrompt.Choice>,
        prompt: ChoicePrompt,
        response: GeckoResult<PromptResponse>
    ): AlertDialog? {
        // Without an activity no dialog can be built, so null is returned and the response is not
        // completed here.
        activity ?: return null
        val labels = choices.map { it.label }.toTypedArray()
        // Falls back to the message as the title, since the dialog sets no separate message.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title ?: message)
            .setOnCancelListener { response.complete(prompt.dismiss()) }
        if (type == ChoicePrompt.Type.MULTIPLE) {
            // The checkbox listener writes into this same array and OK filters choices by index
            // against it. For example, choices A, B and C with B preselected and C then ticked
            // give [false, true, true] and confirm B and C.
            val checked = choices.map { it.selected }.toBooleanArray()
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    response.complete(prompt.confirm(choices.filterIndexed { i, _ -> checked[i] }.toTypedArray()))
                }
        } else {
            // A tap confirms the single choice at the tapped index, and this list has no OK
            // button.
            builder.setItems(labels) { _, which -> response.complete(prompt.confirm(choices[which])) }
        }
        return builder.create()
    }
}
