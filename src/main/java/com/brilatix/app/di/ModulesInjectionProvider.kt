package com.brilatix.app.di

import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogInjectionsProvider
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogInjectionsProvider
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupInjectionsProvider

/**
 * Exposes the factories of the connectivity dialogs that the feature modules share.
 */
interface ModulesInjectionProvider :
    NoConnectionDialogInjectionsProvider,
    ConnectivityWarningDialogInjectionsProvider,
    ConnectivityWarningV2PopupInjectionsProvider
