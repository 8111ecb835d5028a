/*
 * Marks where an unordered list item starts until ListTagHandler replaces it.
 */
package com.brilatix.modules.articleview.universal.view

class BulletListItem(): RichTextMark
