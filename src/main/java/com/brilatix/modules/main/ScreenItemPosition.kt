/*
 * Fixed slots for screens; index sets the ScreenItem sort order.
 */
package com.brilatix.modules.main

enum class ScreenItemPosition(val index: Int) {
	HOME(0),
	SECONDARY_CONTENT(1),
	DISCOVER(2),
	NOTIFICATIONS(4),
	PROFILE(5)
}
