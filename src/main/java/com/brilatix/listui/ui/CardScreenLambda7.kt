/*
 * A single Function1 whose classId picks one of five handlers. Four of them take a card or a
 * drawable, do nothing and return Unit. The default returns an iterator over its Iterable
 * argument.
 */
package com.brilatix.listui.ui

import android.graphics.drawable.Drawable
import com.brilatix.core.entities.mobileaccess.CardEntity

// classId selects which of the merged lambdas runs.
class CardScreenLambda7(private val classId: Int) : Function1<Any?, Any?> {
    /**
     * Any classId outside 0 to 3, negatives included, goes to the iterator branch. The Drawable
     * branches accept null. Casting null to CardEntity or Iterable throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                return invoke(p1 as CardEntity)
            }
            1 -> {
                return onGeneaCard(p1 as CardEntity)
            }
            2 -> {
                return invoke(p1 as Drawable?)
            }
            3 -> {
                return onThemeDrawable(p1 as Drawable?)
            }
            else -> return invoke(p1 as Iterable<*>)
        }
    }
    
    private fun invoke(card: CardEntity) {
    }
    
    private fun onGeneaCard(card: CardEntity) {
    }
    
    private fun invoke(drawable: Drawable?) {
    }
    
    private fun onThemeDrawable(drawable: Drawable?) {
    }
    
    private fun invoke(item: Iterable<*>): Iterator<*> {
        return item.iterator()
    }
}
