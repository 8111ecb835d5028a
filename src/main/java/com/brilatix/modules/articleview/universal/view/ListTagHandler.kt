/*
 * Renders custom list tags during Html parsing as indented bullet or numbered items. A stack holds
 * one ListTag per open list; each item's opening tag drops a zero-length marker span at the
 * current end of the text, and its closing tag swaps that marker for a TextLeadingMarginSpan
 * covering the item's text. Indentation comes from how many lists are open, so nested lists draw
 * their symbol further right. List items must appear inside a list tag, because peek on an empty
 * stack throws EmptyStackException.
 */
package com.brilatix.modules.articleview.universal.view

import android.text.Editable
import android.text.Html
import android.text.Spanned
import java.util.Stack
import org.xml.sax.XMLReader

class ListTagHandler: Html.TagHandler {

    companion object {
        const val UL_TAG = "unordered_list"
        const val OL_TAG = "ordered_list"
        const val LI_TAG = "list_item"
        const val MIN_INDENTATION = 1
        const val POINT_MARK = "\u2022"
    }

    class Ol: ListTag {
        /**
         * Numbers start at 1 for each new ordered list because each list tag pushes a fresh Ol.
         */
        var index = 1

        override fun openItem(text: Editable) {
            // Forces each item onto its own line so the margin span covers whole paragraphs.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            val length = text.length
            // A zero-length SPAN_MARK_MARK span keeps its offset when text is inserted there, so
            // it still marks the item start when closeItem runs.
            text.setSpan(NumberListItem(index), length, length, Spanned.SPAN_MARK_MARK)
            index++
        }

        override fun closeItem(text: Editable, indentation: Int) {
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            // Takes the last NumberListItem marker returned; bullet markers are a different class
            // and are ignored, so a bullet list nested inside an ordered item does not disturb it.
            text.getSpans(0, text.length, NumberListItem::class.java).lastOrNull()?.let {
                val end = text.length
                val start = text.getSpanStart(it)
                text.removeSpan(it)
                // An item with no text loses its marker and gets no span. For example, the second
                // item of a top-level list gets "2." drawn at indentation 0.
                if (start != end) {
                    text.setSpan(
                        TextLeadingMarginSpan(50, indentation, "${it.number}."),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    class Ul: ListTag {
        override fun openItem(text: Editable) {
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            val length = text.length
            text.setSpan(BulletListItem(), length, length, Spanned.SPAN_MARK_MARK)
        }

        override fun closeItem(text: Editable, indentation: Int) {
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            text.getSpans(0, text.length, BulletListItem::class.java).lastOrNull()?.let {
                val end = text.length
                val start = text.getSpanStart(it)
                text.removeSpan(it)
                if (start != end) {
                    text.setSpan(
                        TextLeadingMarginSpan(50, indentation, POINT_MARK),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    interface ListTag {
        fun openItem(text: Editable)
        fun closeItem(text: Editable, indentation: Int)
    }

    /**
     * One entry per currently open list; its size sets the indentation of the items being closed.
     */
    private val lists = Stack<ListTag>()

    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        // Tags other than the three list tags are ignored.
        when (tag) {
            UL_TAG -> {
                if (opening) {
                    lists.push(Ul())
                } else {
                    lists.pop()
                }
            }

            OL_TAG -> {
                if (opening) {
                    lists.push(Ol())
                } else {
                    lists.pop()
                }
            }

            LI_TAG -> {
                if (opening) {
                    lists.peek().openItem(output)
                } else {
                    // Top-level lists give 1 - 1 = 0; a list nested inside one other list gives 1,
                    // so its symbol is drawn at 50 pixels.
                    lists.peek().closeItem(output, lists.size - MIN_INDENTATION)
                }
            }
        }
    }
}
