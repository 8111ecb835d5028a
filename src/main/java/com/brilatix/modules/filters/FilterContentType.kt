/*
 * Maps each filter content kind to the type name string it stands for.
 */
package com.brilatix.modules.filters

enum class FilterContentType(val typeName: String) {
    DEALS("offer"),
    EVENTS("event_post"),
    POSTS("post")
}
