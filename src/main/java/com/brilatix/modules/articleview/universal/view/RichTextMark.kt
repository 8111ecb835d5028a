package com.brilatix.modules.articleview.universal.view

/**
 * Marker for the zero-length spans ListTagHandler sets where an open list item starts.
 */
interface RichTextMark
