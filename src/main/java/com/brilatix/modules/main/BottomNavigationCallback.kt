package com.brilatix.modules.main

/**
 * Bottom navigation updates passed to the main screen.
 */
interface BottomNavigationCallback {
    fun manageNotificationIconBadge(isVisible: Boolean)
}
