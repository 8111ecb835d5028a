/*
 * Describes one navigation screen: its id, title, icon, the fragment to show with its arguments,
 * and its slot.
 */
package com.brilatix.modules.main

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class ScreenItem(
	@IdRes val id: Int,
	val title: String,
	val drawable: String? = null,
	@DrawableRes val icon: Int,
	val fragmentName: String,
	var fragmentArguments: Bundle = Bundle(),
	val position: ScreenItemPosition
): Comparable<ScreenItem> {
	/**
	 * Items sort by their slot's index, so HOME (0) comes before PROFILE (5).
	 */
	override fun compareTo(other: ScreenItem): Int = position.index.compareTo(other.position.index)
}
