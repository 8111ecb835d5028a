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
import com.brilatix.listui.theme.contentTextPairComponentCellSubTitleColor
import com.brilatix.listui.theme.defaultDoubleMargin
import com.brilatix.listui.theme.defaultMargin
import com.brilatix.listui.theme.hqoFontFamily
import com.brilatix.listui.theme.textSize17

@Composable
fun InstancesButtonsList(
    modifier: Modifier,
    descriptionText: String,
    itemsName: List<AccessCardSelectorEntity>,
    onItemClickAction: (AccessCardSelectorEntity) -> Unit,
) {
    Column(
        modifier = modifier.padding(defaultDoubleMargin),
        verticalArrangement = Arrangement.spacedBy(defaultMargin),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = descriptionText,
            color = contentTextPairComponentCellSubTitleColor,
            fontSize = textSize17,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = hqoFontFamily,
            textAlign = TextAlign.Center
        )
        // Column spacing also applies on both sides of this Spacer, so the gap under the
        // description is three times defaultMargin.
        Spacer(Modifier.height(defaultMargin))
        // Buttons keep list order, and each click passes its own item back. An empty list shows
        // only the description.
        itemsName.forEach { item ->
            OutlinedButtonComponent(
                modifier = Modifier,
                onClick = { onItemClickAction(item) },
                buttonTitle = item.title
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
            AccessCardSelectorEntity(title = "Title 1", id = "", isVortexAction = false),
            AccessCardSelectorEntity(title = "Title 2", id = "", isVortexAction = true)
        ),
        onItemClickAction = {})
}
