/*
 * Orders card selector entries by their titles' natural order; compareValues ranks a null title
 * before others.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity

class CardSelectorTitleComparator : Comparator<AccessCardSelectorEntity> {
    override fun compare(o1: AccessCardSelectorEntity, o2: AccessCardSelectorEntity) = compareValues(o1.title, o2.title)
}
