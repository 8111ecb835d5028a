/*
 * Declares one call that applies a navigation command through the given FragmentNavigator.
 */
package com.brilatix.core.di

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator

interface NavigationCommandHandler {
    fun handleNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
}
