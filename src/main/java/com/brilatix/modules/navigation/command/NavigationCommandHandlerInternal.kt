/*
 * Declares one handler per kind of navigation command: native screen, native link, external deep
 * link, SAML and web view. Each handler receives the command together with the FragmentNavigator
 * that acts as its launch point.
 */
package com.brilatix.modules.navigation.command

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator

interface NavigationCommandHandlerInternal {

    fun handleNativeScreenNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
    fun handleNativeLinkNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
    fun handleExternalDeepLinkNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
    fun handleSamlNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
    fun handleWebViewNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)

}
