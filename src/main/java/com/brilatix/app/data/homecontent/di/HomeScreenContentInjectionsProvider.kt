/*
 * Declares what a component that depends on home-screen content must hand out: four repositories
 * and a home-screen config provider, each through its own parameterless accessor. The interface
 * fixes only the return types, not whether calls share one instance.
 */
package com.brilatix.app.data.homecontent.di

import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider

/**
 * Exposes the home-content repositories to components depending on this provider.
 */
interface HomeScreenContentInjectionsProvider {
    fun homeScreenContentRepository(): HomeScreenContentRepository
    fun promotedContentRepository(): PromotedContentRepository
    fun eventsRepository(): EventsRepository
    fun universalContentRepository(): UniversalContentRepository
    fun homeScreenConfigProvider(): HomeScreenConfigProvider
}
