/*
 * Names the header payload work modes, each with its string form.
 */
package com.brilatix.core.modules.webview.webinterface

enum class HeaderPayloadWorkMode(val workMode: String) {
    HISTORY("history"),
    CLOSE("close")
}
