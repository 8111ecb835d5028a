/*
 * Turns two kinds of click into one Function1, with classId choosing between them. Branch 0
 * handles a card, and the stored element is passed to the stored callback. Any other classId opens
 * the RSVP screen on an article fragment.
 */
package com.brilatix.listui.ui

import android.view.View
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import java.io.Serializable

// classId 0: card click forwarding; otherwise: RSVP click on an article view.
class CardScreenCardClickLambda(
    private val target: Any,
    private val element: Serializable,
    private val classId: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast only to pick an overload, and both branches use the stored element instead of p1.
     * A null or mistyped argument makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                invoke(p1 as CardEntity)
            }
            else -> invoke(p1 as View)
        }
    }
    
    @Suppress("UNCHECKED_CAST")
    private fun invoke(card: CardEntity) {
        (target as (CardEntity) -> Unit).invoke(element as CardEntity)
    }
    
    /**
     * The clicked view is ignored. The RSVP screen opens for the stored content in the fragment's
     * primary color.
     */
    private fun invoke(v: View) {
        val fragment = target as UniversalArticleViewFragment
        val content = element as UniversalContentEntity
        (fragment.presenter as UniversalArticleViewPresenter).openRsvpFragment(content, fragment.getPrimaryColor())
    }
}
