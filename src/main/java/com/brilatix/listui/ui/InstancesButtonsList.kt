/*
 * Renders a padded column that shows a description line and then one outlined button for each
 * entity in the given list, in list order. Each button shows the entity's title. Tapping it passes
 * that same entity back through the click callback, so the caller decides what selecting it means.
 * Both the outer padding and the gaps between children come from the theme margins. The preview
 * supplies two sample entities with empty instance ids.
 */
package com.brilatix.listui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.theme.ContentTextPairComponentCellSubTitleColor
import com.brilatix.listui.theme.DefaultDoubleMargin
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.TextSize17

/**
 * An empty list still shows the description and the spacer below it, with no buttons after them.
 */
@Composable
fun InstancesButtonsList(
    modifier: Modifier,
    descriptionText: String,
    itemsName: List<AccessCardSelectorEntity>,
    onItemClickAction: (AccessCardSelectorEntity) -> Unit,
) {
    Column(
        modifier = modifier.padding(DefaultDoubleMargin),
        verticalArrangement = Arrangement.spacedBy(DefaultMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // TextAlign.Center only centers wrapped lines within the text's own width, so a one-line
        // description still sits at the column's start edge.
        Text(
            text = descriptionText,
            color = ContentTextPairComponentCellSubTitleColor,
            fontSize = TextSize17,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center
        )
        // Column spacing also applies on both sides of this Spacer, so the gap under the
        // description is three times DefaultMargin.
        Spacer(Modifier.height(DefaultMargin))
        // Each click lambda captures its own item, so a tap reports the entity whose title that
        // button shows, even when two titles are equal.
        itemsName.forEach { item ->
            OutlinedButtonComponent(
                modifier = Modifier,
                onClick = { onItemClickAction(item) },
                buttonText = item.title
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun InstancesButtonsListPreview() {
    InstancesButtonsList(
        modifier = Modifier,
        descriptionText = "You have access to multiple keys, select a key to add.",
        itemsName = listOf(
            AccessCardSelectorEntity(title = "Title 1", instanceId = ""),
            AccessCardSelectorEntity(title = "Title 2", instanceId = "")
        ),
        onItemClickAction = {})
}
