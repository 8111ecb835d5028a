/*
 * Turns inline links of the form [label](target) into tappable text and shows the result in a
 * full-width Text. Matches of the pattern are found left to right. The first group gives the
 * visible label and the second gives the target. Text between matches is copied unchanged, and
 * each label is wrapped in a clickable annotation styled by linkStyle. Tapping a label starts an
 * ACTION_VIEW intent for its target through the composition's Context. The default linkStyle
 * reuses the font arguments, so links differ only in color and decoration.
 */
package com.brilatix.listui.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.brilatix.listui.theme.BottomAlertViewContentClickableTextColor
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.theme.TextSize14

@Composable
fun MarkdownTextViewComponent(
    modifier: Modifier = Modifier,
    markdownText: String,
    regex: String = "\\[(.*?)\\]\\((.*?)\\)",
    color: Color = SystemBlack,
    fontSize: TextUnit = TextSize14,
    fontStyle: FontStyle = FontStyle.Normal,
    fontFamily: FontFamily = hqoFontFamily,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Center,
    linkStyle: SpanStyle = SpanStyle(
        color = BottomAlertViewContentClickableTextColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.None
    ),
) {
    val context = LocalContext.current
    val finalText = buildAnnotatedString {
        // This local shadows the pattern parameter. A caller-supplied pattern must compile and
        // must have at least two groups, because groups 1 and 2 are read for every match.
        val regex = regex.toRegex()
        // Marks where the not-yet-copied plain text begins. Matches arrive in order and do not
        // overlap, so this value only moves forward.
        var lastIndex = 0
        regex.findAll(markdownText).forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive, hence the +1. For example, "[a](b)" starting at offset 4
            // has the range 4..9, so end is 10.
            val end = matchResult.range.last + 1
            // The lazy groups accept empty parts, so "[](x)" produces a link with an empty label
            // that cannot be seen.
            val text = matchResult.groups[1]?.value ?: ""
            val link = matchResult.groups[2]?.value ?: ""

            // Copies the plain text before this match. The result is empty when two matches touch.
            append(markdownText.substring(lastIndex, start))

            withLink(
                LinkAnnotation.Clickable(
                    "URL", TextLinkStyles(linkStyle), LinkInteractionListener {
                        // Opens the captured link target
                        try {
                            // Each listener captures its own match's target, so every label opens
                            // its own link.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        } catch (e: ActivityNotFoundException) {
                            // No installed app can open this target; the tap does nothing.
                        }
                    }
                )
            ) {
                append(text)
            }
            lastIndex = end
        }
        // Appends the tail after the last match, or the whole input when nothing matched.
        append(markdownText.substring(lastIndex))
    }
    // fillMaxWidth makes textAlign apply across the whole available width rather than only the
    // text's own width.
    Text(
        modifier = modifier.fillMaxWidth(),
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            textAlign = textAlign
        ),
        text = finalText
    )
}

@Composable
@Preview(showSystemUi = true)
fun MarkdownTextViewComponentPreview() {
    // The sample has two links, one https and one http, with plain text before, between and after
    // them.
    MarkdownTextViewComponent(
        markdownText = "foo1 bar1 [Example1](https://example.com/1) bar1 and another2 [Example2](http://example.com/2) foo2 bar2"
    )
}
