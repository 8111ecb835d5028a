/*
 * Routes a navigation command to the screen, external app or web view it names, using an injected
 * router. handleNavigationCommand is the entry point. A command with no building uuid is
 * dispatched at once by type through handleNavigationCommandType. One with a building uuid is
 * checked on the io dispatcher against the default building. If it targets another building the
 * user belongs to, it goes through preLoadDataAndOpenSplash, which loads user info and theme in
 * parallel and opens the splash screen with a deep link rebuilt from the command. Repository work
 * runs in the injected default scope on io, while navigator and router calls are moved to the main
 * dispatcher.
 */
package com.brilatix.modules.navigation.command

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.app.data.navigation.entities.NavigationOptions
import com.brilatix.app.data.navigation.entities.NavigationType
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.navigation.NavigationTypeEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.isGeo
import com.brilatix.core.utils.extensions.isIntent
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.navigation.NativeScreens
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Holds no mutable state of its own; everything it reads lives in the injected repositories,
 * providers and shared preferences. It implements both the public and the internal handler
 * interfaces.
 */
internal class NavigationCommandHandlerImpl @Inject constructor(
    context: Context,
    private val navigationCommandRouter: NavigationCommandRouter,
    private val sharedPreferences: SharedPreferences,
    private val zendeskCredentialsProvider: ZendeskCredentialsProvider,
    private val amenitiesRepository: AmenitiesRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val userInfoRepository: UserInfoRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : NavigationCommandHandler, NavigationCommandHandlerInternal {

    /**
     * Used as the firstOrNull predicate so that a flow's intermediate emissions are skipped. A
     * loading emission without data is passed over, a loading emission with cached data ends the
     * wait, and an ERROR emission ends it too, even when its data is null.
     */
    private fun isResourceLoaded(resource: Resource<*>): Boolean =
        resource.data != null || resource.status == Status.SUCCESS || resource.status == Status.ERROR

    /**
     * Called only from handleNavigationCommand, inside its io coroutine, after the command's
     * building has been found in buildings. Those buildings are passed on unchanged as part of the
     * preloaded home data.
     */
    private suspend fun preLoadDataAndOpenSplash(navigationCommand: NavigationCommandEntity, navigator: FragmentNavigator, buildings: List<BuildingEntity>) {

        // Both loads are started before either is awaited, so the user info and theme requests run
        // at the same time. Each yields null data when the flow completes without a loaded
        // resource.
        val userInfoPreloadedData = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
            userInfoRepository
                .loadUserInfo()
                .firstOrNull(::isResourceLoaded)
                ?.data
        }

        val themePreloadedData = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
            // A command without options loads the theme for an empty building uuid.
            themeRepository
                .loadTheme(buildingUuid = navigationCommand.options?.buildingUuid ?: "")
                .firstOrNull(::isResourceLoaded)
                ?.data
        }

        // The command's building is stored as the default locally only (apiUpdate = false), and
        // this happens before the preloads are awaited.
        buildingsPublicRepository.updateDefaultBuildingUuid(
            navigationCommand.options?.buildingUuid ?: "",
            apiUpdate = false
        )

        // The command handed to the splash screen no longer carries the building uuid
        val updatedNavigationCommand = navigationCommand.copy(options = navigationCommand.options?.copy(buildingUuid = null))
        // Awaits user info first, then theme. Because both are already running, the total wait is
        // roughly the longer of the two. A failure in either load is rethrown here and reaches the
        // catch in handleNavigationCommand, which logs it and hides progress.
        val paramData = PreloadedHomeData(userInfoPreloadedData.await(), buildings, themePreloadedData.await())

        // A null type becomes an empty name before the lookup in NavigationType.forTypeName.
        val navigationType = NavigationType.forTypeName(updatedNavigationCommand.type?.name ?: "")
        val value = updatedNavigationCommand.value
        // Fields are copied positionally from the updated options. buildingUuid is therefore
        // always null here, since the copy above cleared it, and every field is null when the
        // command had no options.
        val options = NavigationOptions(
            updatedNavigationCommand.options?.uuid,
            updatedNavigationCommand.options?.buildingUuid,
            updatedNavigationCommand.options?.url,
            updatedNavigationCommand.options?.title,
            updatedNavigationCommand.options?.queryParams
        )
        // Only the navigation command and the final flag carry information; the other positions
        // are filled with nulls, false values and one empty string.
        val deepLink = BranchDeepLink(null, null, null, null, null, null, null, null, null, null,null, null, "", null, null, false, false, null, null, false, null, null, null,
            NavigationCommand(navigationType, value, options), true)

        // Keys read by the splash screen. Both bitmaps are stored as null and all four boolean
        // flags as false; the deep link goes in as a serializable extra.
        val params = Bundle().apply {
            putParcelable("preloaded_home_data", paramData)
            putParcelable("backroundBitmap", null)
            putParcelable("logoBitmap", null)
            putSerializableExtra(deepLink, "deeplink_params")
            putBoolean("extra_manual_building_switch", false)
            putBoolean("extra_is_empty_background_bitmap", false)
            putBoolean("goToEmail", false)
            putBoolean("show_token_expired_dialog", false)
        }
        // Runs on the dispatcher of the calling coroutine, which is io when reached from
        // handleNavigationCommand.
        navigationCommandRouter.openSplashScreen(navigator, params)
    }

    /**
     * Suspends until the navigator call has finished on the main dispatcher, so later steps see
     * the progress state already applied.
     */
    private suspend fun CoroutineScope.showProgress(navigator: FragmentNavigator, isShowProgress: Boolean) {
        withContext(defaultDispatchersProvider.main) {
            navigator.showActivityProgress(isShowProgress)
        }
    }

    /**
     * When there are query parameters and the url is not blank, the url is parsed and each map
     * entry is passed to addOrReplaceParameter in turn, each call building on the previous Uri.
     * Otherwise the url is returned as is, or an empty string when options or url are null.
     */
    private fun getUrlWithQueryParams(navigationCommand: NavigationCommandEntity): String {
        val parameters = navigationCommand.options?.queryParams

        if (!parameters.isNullOrEmpty() && !navigationCommand.options?.url.isNullOrBlank()) {
            var uri: Uri = Uri.parse(navigationCommand.options?.url ?: "")
            navigationCommand.options?.queryParams?.forEach {
                uri = uri.addOrReplaceParameter(key = it.key, newValue = it.value)
            }
            return uri.toString()
        }

        return navigationCommand.options?.url ?: ""
    }

    /**
     * Passes the command to the router without inspecting it. It also serves as the fallback for
     * native links that match no known scheme.
     */
    override fun handleExternalDeepLinkNavigationCommand(
        command: NavigationCommandEntity,
        fragmentNavigator: FragmentNavigator
    ) {
        navigationCommandRouter.openExternalDeeplink(command, fragmentNavigator)
    }

    override fun handleNativeLinkNavigationCommand(
        command: NavigationCommandEntity,
        fragmentNavigator: FragmentNavigator
    ) {

        // Checks run in order and the first match wins. For example, a value recognised by both
        // isSms and isMailTo would open the SMS app. A value matching none of them is treated as
        // an external deep link.
        when {
            command.value.isTelPhoneNumber() -> navigationCommandRouter.openDialerApp(command, fragmentNavigator)
            command.value.isSms() -> navigationCommandRouter.openSmsApp(command, fragmentNavigator)
            command.value.isMailTo() -> navigationCommandRouter.openEmailApp(command, fragmentNavigator)
            command.value.isIntent() -> navigationCommandRouter.openApp(command, fragmentNavigator)
            command.value.isGeo() -> navigationCommandRouter.openGeoApp(command, fragmentNavigator)
            else -> handleExternalDeepLinkNavigationCommand(command, fragmentNavigator)
        }
    }

    override fun handleNativeScreenNavigationCommand(
        command: NavigationCommandEntity,
        fragmentNavigator: FragmentNavigator
    ) {
        // Screen names that forScreenName maps to values not listed here fall to the else branch
        // and do nothing.
        when (NativeScreens.forScreenName(command.value)) {

            NativeScreens.AMENITIES -> {
                // A blank or missing uuid opens the amenities list. Otherwise the single amenity
                // is fetched before its screen can open.
                if (command.options?.uuid.isNullOrBlank()) {
                    navigationCommandRouter.openAmenitiesModule(command, fragmentNavigator)
                } else {
                    // Progress is shown on the caller's thread before the coroutine starts. It is
                    // hidden on the main dispatcher either when an emission arrives or in the
                    // catch block.
                    fragmentNavigator.showActivityProgress(true)
                    defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {

                        try {
                            amenitiesRepository
                                .getAmenityByUuid(command.options?.uuid ?: "")
                                .collect {
                                    coInMain(context = defaultDispatchersProvider.main) {
                                        fragmentNavigator.showActivityProgress(false)

                                        // Only uuid, name, description, image url and image alt
                                        // text are copied from the loaded amenity; the seven
                                        // fields in between are null.
                                        val amenity = AmenityEntity(
                                            it.uuid,
                                            it.name,
                                            it.description,
                                            it.image_url,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            it.imageAltText
                                        )
                                        navigationCommandRouter.openAmenityModule(
                                            command,
                                            fragmentNavigator,
                                            amenity
                                        )
                                    }
                                }
                        } catch (error: Throwable) {
                            // The try also wraps the coInMain block, so an exception raised while
                            // opening the module on main is caught here, just as repository
                            // failures are.
                            Timber.e(error, "Unable to load the amenity by uuid")

                            coInMain(context = defaultDispatchersProvider.main) {
                                fragmentNavigator.showActivityProgress(false)
                            }
                        }
                    }
                }
            }

            NativeScreens.COMPANIES -> {
                // With no uuid, the companies list opens with the command's title under
                // "screenTitle". With a uuid, the single company module opens, passing true as the
                // last argument.
                if (command.options?.uuid.isNullOrBlank()) {
                    val params = bundleOf("screenTitle" to command.options?.title)
                    navigationCommandRouter.openCompaniesModule(command, fragmentNavigator, params)
                } else {
                    navigationCommandRouter.openCompanyModule(command, fragmentNavigator, command.options?.uuid ?: "", true)
                }
            }

            NativeScreens.COMMUNITY_FORUM -> navigationCommandRouter.openCommunityForumModule(command, fragmentNavigator)

            NativeScreens.OFFICE_CAPACITY -> navigationCommandRouter.openOfficeCapacityModule(command, fragmentNavigator)

            NativeScreens.LIVESAFE -> navigationCommandRouter.openLiveSafeModule(command, fragmentNavigator)

            NativeScreens.CONCIERGE -> {
                // Credentials are fetched on the io dispatcher, and the router is called on the
                // main dispatcher. If fetching fails, the error is logged and the concierge module
                // is not opened.
                defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {

                    try {
                        val zendeskCredentials = zendeskCredentialsProvider.getZendeskCredentials()
                        coInMain(context = defaultDispatchersProvider.main) {
                            navigationCommandRouter.openConciergeModule(command, fragmentNavigator, zendeskCredentials)
                        }
                    } catch (error: Throwable) {
                        Timber.e(error, "Unable to get Zendesk Credentials")
                    }
                }
            }

            NativeScreens.SECONDARY_CONTENT -> navigationCommandRouter.openSecondaryContentModule(command, fragmentNavigator)

            NativeScreens.CONTENT -> navigationCommandRouter.openArticle(command, fragmentNavigator)

            else -> Unit
        }
    }

    override fun handleNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator) {
        // Commands without a building uuid skip the building check and are dispatched
        // synchronously on the caller's thread.
        if (command.options?.buildingUuid.isNullOrBlank()) {
            handleNavigationCommandType(command, fragmentNavigator)
        } else {
            defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {

                try {
                    // Progress is shown on main before any repository call, so the user sees it
                    // while the building check runs.
                    showProgress(fragmentNavigator, true)

                    val defaultBuildingUuid = defaultBuildingUuidProvider.getDefaultBuildingUuid()
                    val commandBuildingUuid = command.options?.buildingUuid

                    // A building switch is considered only when both uuids are non-blank and
                    // differ. For example, default "A" with command "B" goes through the building
                    // check, while default "B", or a blank default, dispatches the command in the
                    // current building.
                    if (!defaultBuildingUuid.isNullOrBlank() && !commandBuildingUuid.isNullOrBlank() && commandBuildingUuid != defaultBuildingUuid) {
                        // Takes the first loaded emission. A missing resource or null data gives
                        // an empty list, which matches no uuid, so the command is then ignored.
                        val allBuildingList = buildingsPublicRepository
                            .loadBuildings()
                            .firstOrNull { isResourceLoaded(it) }
                            ?.data
                            ?: listOf()

                        val isUserAssignedToCommandBuildings = allBuildingList.any { it.uuid == commandBuildingUuid }

                        if (isUserAssignedToCommandBuildings) {
                            preLoadDataAndOpenSplash(command, fragmentNavigator, allBuildingList)
                        } else {
                            Timber.e("Ignoring navigation command $command as user is not assigned to buildings $commandBuildingUuid")
                            showProgress(fragmentNavigator, false)
                        }

                    } else {
                        // Handlers call the navigator and router, so they are run on main.
                        // Progress is hidden after they return, although work they launch, such as
                        // the amenity or concierge loads, may still be running.
                        withContext(defaultDispatchersProvider.main) {
                            handleNavigationCommandType(command, fragmentNavigator)
                        }
                        showProgress(fragmentNavigator, false)
                    }
                } catch (error: Throwable) {
                    // Any failure in this block, including one from loadBuildings or the preloads,
                    // is logged with the command and progress is hidden.
                    Timber.e(error, "Unable handle navigation command $command")
                    showProgress(fragmentNavigator, false)
                }
            }
        }
    }

    /**
     * Dispatches purely on type; a null type, or any type not listed, is ignored.
     * handleNavigationCommand calls it directly, or on main after the building check.
     */
    fun handleNavigationCommandType(navigationCommand: NavigationCommandEntity, fragmentNavigator: FragmentNavigator) {
        when (navigationCommand.type) {
            NavigationTypeEntity.NATIVE_SCREEN -> handleNativeScreenNavigationCommand(navigationCommand, fragmentNavigator)
            NavigationTypeEntity.NATIVE_LINK -> handleNativeLinkNavigationCommand(navigationCommand, fragmentNavigator)
            NavigationTypeEntity.WEBVIEW -> handleWebViewNavigationCommand(navigationCommand, fragmentNavigator)
            NavigationTypeEntity.EXTERNAL_DEEPLINK -> handleExternalDeepLinkNavigationCommand(navigationCommand, fragmentNavigator)
            NavigationTypeEntity.SAML -> handleSamlNavigationCommand(navigationCommand, fragmentNavigator)
            else -> Unit
        }
    }

    override fun handleSamlNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator) {
        // A preference that defaults to false. It chooses between the Gecko engine web view and
        // the regular one for SAML sign-in.
        val enableFirefoxForSamlSso = sharedPreferences.getBoolean("enable_firefox_for_saml_sso", false)

        if (enableFirefoxForSamlSso) {
            val params = bundleOf(
                "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to getUrlWithQueryParams(command),
                "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD",
                "SsoWebViewFragment.ARGUMENT_USE_GECKO_WEB_ENGINE" to true,
                "SsoWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to command.options?.title
            )
            navigationCommandRouter.openSamlWebViewLinkGecko(command, fragmentNavigator, params)
        } else {
            // The regular SAML web view is opened with in-page navigation disabled and as a
            // non-microfrontend.
            val params = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to getUrlWithQueryParams(command),
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to command.options?.title,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
            navigationCommandRouter.openSamlWebViewLinkRegular(command, fragmentNavigator, params)
        }
    }

    override fun handleWebViewNavigationCommand(
        command: NavigationCommandEntity,
        fragmentNavigator: FragmentNavigator
    ) {
        // The default script is requested unless the raw options url contains "revel". That check
        // uses the url without the query parameters added, and a missing url counts as empty, so
        // the script is then requested. Unlike the SAML path, this opens as a microfrontend.
        val params = bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to getUrlWithQueryParams(command),
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to !(command.options?.url ?: "").contains("revel"),
            "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to command.options?.title,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
        )
        navigationCommandRouter.openWebViewModule(command, fragmentNavigator, params)
    }
}
