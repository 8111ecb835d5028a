package com.brilatix.modules.webview.combined.view

/**
 * Supplies the fragment's launcher for picking several files at once; the file chooser uses it
 * when the page allows multiple selection.
 */
class MultipleContentLauncherAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? = fragment.multipleContentResultLauncher
}
