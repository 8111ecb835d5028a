/*
 * Marks where an ordered list item starts and carries its number.
 */
package com.brilatix.modules.articleview.universal.view

class NumberListItem(val number: Int): RichTextMark
