/*
 * Forwards every app bar offset change to the holder, which scales the backdrop image by that
 * vertical offset.
 */
package com.brilatix.modules.home.view

import com.google.android.material.appbar.AppBarLayout

private class AppBarOffsetListener(private val holder: HomeFragmentViewHolder) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) =
        holder.scaleBackgroundImage(holder.homeBackdrop, verticalOffset)
}
