/*
 * Takes four strings and hands them to a UiThreadStringAction, queued through the fragment's
 * scheduleInUiThread instead of run on the calling thread.
 */
package com.brilatix.modules.webview.combined.view


class StringsCallbackAction(
    private val fragment: CombinedWebViewFragment
) : Function4<String, String, String, String, Any?> {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        // The fourth argument is passed to the constructor before the third.
        fragment.scheduleInUiThread(
            UiThreadStringAction(
                fragment,
                p1,
                p2,
                p4,
                p3,
            )
        )
    }
}
