/*
 * Lists article kinds, each with its lowercase type name.
 */
package com.brilatix.modules.articleview

enum class ArticleType(val typeName: String) {
    POST("post"),
    EVENT_POST("event_post"),
    OFFER("offer")
}
