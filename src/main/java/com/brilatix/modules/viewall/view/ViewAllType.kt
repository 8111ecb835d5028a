/*
 * Lists the view-all screen types that ViewAllActivity can be opened with.
 */
package com.brilatix.modules.viewall.view

enum class ViewAllType {
    MODULES,
    ARTICLES
}
