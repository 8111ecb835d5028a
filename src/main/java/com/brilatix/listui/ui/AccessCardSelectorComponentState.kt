/*
 * Keeps access card selector entities in a snapshot list that Compose observes. The factory copies
 * the given list, so later edits to the source are not seen, and with no argument the list starts
 * empty.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.brilatix.listui.entities.AccessCardSelectorEntity

class AccessCardSelectorComponentState private constructor(
    var accessCards: SnapshotStateList<AccessCardSelectorEntity>
) {
    companion object {
        fun newInstance(accessCards: List<AccessCardSelectorEntity> = emptyList()): AccessCardSelectorComponentState =
            AccessCardSelectorComponentState(accessCards = accessCards.toMutableStateList())
    }
}
