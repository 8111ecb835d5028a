package com.brilatix.modules.main

/**
 * Lets the main fragment hand the host activity the handler for Branch deep links.
 */
interface MainScreenCommunicator {
    fun setMainDeepLinkHandler(handler: DeepLinkHandler)
}
