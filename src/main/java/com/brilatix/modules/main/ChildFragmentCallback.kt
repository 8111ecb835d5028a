/*
 * Host operations a child screen calls: drawer and toolbar setup, title changes, and view-all taps
 * on a category.
 */
package com.brilatix.modules.main

import androidx.appcompat.widget.Toolbar
import com.brilatix.entities.homecontent.CategoryDataEntity

interface ChildFragmentCallback {
    fun toggleDrawer()
    fun initDrawer(toolbar: Toolbar)
    fun enableHomeButton(toolbar: Toolbar)
    fun setTitle(title: String)
    fun onViewAllClick(category: CategoryDataEntity)
}
