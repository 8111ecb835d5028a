/*
 * Wraps the promoted carousel by snapping from an end page to an inner page.
 */
package com.brilatix.modules.home.view

import androidx.viewpager2.widget.ViewPager2

private class PromotedArticlesPageChangeCallback(
    private val carousel: ViewPager2,
    private val listSize: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // With listSize 5, reaching page 4 jumps to page 1 and reaching page 0 jumps to page 3,
        // with no animation.
        if (carousel.currentItem == listSize - 1) {
            carousel.setCurrentItem(1, false)
        } else if (carousel.currentItem == 0) {
            carousel.setCurrentItem(listSize - 2, false)
        }
    }
}
