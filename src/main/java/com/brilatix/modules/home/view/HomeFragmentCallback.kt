/*
 * Picks a fixed result by classId: 0 yields the category's uuid, 2 to 4 yield true, anything else
 * Unit.
 */
package com.brilatix.modules.home.view

import com.brilatix.entities.homecontent.CategoryDataEntity

private class HomeFragmentCallback<T, S>(private val classId: Int) : (T) -> S {
    override fun invoke(p1: T): S = when (classId) {
        0 -> (p1 as CategoryDataEntity).uuid
        1 -> Unit
        2 -> true
        3 -> true
        4 -> true
        else -> Unit
    } as S
}
