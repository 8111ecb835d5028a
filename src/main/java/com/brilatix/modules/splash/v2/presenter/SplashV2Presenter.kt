package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.isUnauthorized
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.v2.contract.SplashV2Contract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SplashV2Presenter
    : MvpRxPresenter<SplashV2Contract.View>(), SplashV2Contract.Presenter {

    private fun loadInfoForSegmentAnalytics(
        isFirstLoad: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        callback: () -> Unit,
    ) {
        launchCoroutine {
            try {
                // The token result is unused. The call makes an unauthorized failure reach the
                // catch, and so onEmptyToken, before any other loading.
                authRepository.getAuthToken()
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                // This runs for every emission, so currentSegmentData and the shown data always
                // reflect the latest one.
                loadCachedInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData).collect {
                    it.defaultBuildingEntity = defaultBuilding
                    currentSegmentData = it
                    inMain {
                        showSegmentData(it, isFirstLoad, callback)
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load info for segment analytics")
                inMain {
                    // Rate limiting is checked before authorization. Any other error still lets
                    // startup continue without segment data.
                    when {
                        error is TooManyRequestsException -> {
                            view?.showConnectionErrorPopup()
                        }
                        error.isUnauthorized() -> {
                            onEmptyToken()
                        }
                        else -> {
                            // Analytics starts with null data so the start sequence is not blocked
                            // by the failure.
                            initLaunchDarklyAndSegmentAnalytics(
                                accountFlag = null,
                                segmentData = null,
                                defaultBuilding = null
                            ) { onStartLoaded(isFirstLoad) }
                            callback.invoke()
                        }
                    }
                }
            }
        }
    }

    private fun loadMACImplementation(buildingUuid: String) {
        launchCoroutine {
            try {
                // Errors are only logged. No status reaches the view, so this load never stops the
                // splash flow.
                macRepository.loadMACImplementation(buildingUuid).collect { resource ->
                    when (resource.status) {
                        Status.ERROR -> Timber.e(resource.error)
                        else -> {}
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load MAC implementation")
            }
        }
    }

    private val isLoading: suspend (Resource<*>) -> Boolean = { resource ->
        resource.status == Status.LOADING
    }

    private inner class HomeScreenCollector(
        private val scope: CoroutineScope,
        private val onSuccess: (HomeScreenData) -> Unit
    ) : FlowCollector<Resource<@JvmSuppressWildcards ThemeEntity?>> {

        /**
         * The status is ignored, so isLoading is always false and a loading or error resource
         * passes a possibly null theme.
         */
        override suspend fun emit(theme: Resource<@JvmSuppressWildcards ThemeEntity?>) {
            scope.inMain {
                onSuccess(HomeScreenData(themeEntity = theme.data, isLoading = false))
            }
        }
    }

}
