/*
 * Declares the destinations a navigation command can lead to, from app screens and web views to
 * outside apps for maps, mail, calls and SMS. Each entry receives the command and a
 * FragmentNavigator whose activity is the launch point. Some entries also take data the caller has
 * already prepared, such as a bundle, Zendesk credentials, a company uuid or an amenity.
 */
package com.brilatix.modules.navigation.command

import android.os.Bundle

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.amenities.AmenityEntity

interface NavigationCommandRouter {

    /**
     * The caller builds the bundle, and it goes to the web view screen unchanged.
     */
    fun openWebViewModule(command: NavigationCommandEntity, fragment: FragmentNavigator, bundle: Bundle)

    fun openAmenitiesModule(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openLiveSafeModule(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openConciergeModule(command: NavigationCommandEntity, fragment: FragmentNavigator, zendeskCredentials: ZendeskCredentials)
    fun openSecondaryContentModule(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openOfficeCapacityModule(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openCommunityForumModule(command: NavigationCommandEntity, fragment: FragmentNavigator)
    /**
     * companyUuid and enableUiEnhancements feed a company details fragment that is pushed onto the
     * navigator's back stack.
     */
    fun openCompanyModule(command: NavigationCommandEntity, fragment: FragmentNavigator, companyUuid: String, enableUiEnhancements: Boolean)
    fun openCompaniesModule(command: NavigationCommandEntity, fragment: FragmentNavigator, bundle: Bundle)
    fun openAmenityModule(command: NavigationCommandEntity, fragment: FragmentNavigator, amenity: AmenityEntity)
    fun openGeoApp(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openEmailApp(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openDialerApp(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openSmsApp(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openSamlWebViewLinkGecko(command: NavigationCommandEntity, fragment: FragmentNavigator, bundle: Bundle)
    fun openArticle(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator)
    fun openSamlWebViewLinkRegular(command: NavigationCommandEntity, fragment: FragmentNavigator, bundle: Bundle)
    fun openExternalDeeplink(command: NavigationCommandEntity, fragment: FragmentNavigator)
    fun openApp(command: NavigationCommandEntity, fragment: FragmentNavigator)
    /**
     * This is the only entry without a command: the extras bundle is handed to the main activity.
     */
    fun openSplashScreen(fragmentNavigator: FragmentNavigator, extras: Bundle)

}
