/*
 * Class 0 queues the toolbar-showing branch of ActionBarOrCloseOrToolbarAction on the UI thread
 * and returns Unit; any other class returns the fragment's contentResultLauncher, which
 * FileChooserOptionListener uses for single-file picks.
 */
package com.brilatix.modules.webview.combined.view


class ScheduleOrContentLauncherAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> fragment.scheduleInUiThread(
                ActionBarOrCloseOrToolbarAction(
                    fragment,
                    2
                )
            )
            else -> return fragment.contentResultLauncher
        }
        return Unit
    }
}
