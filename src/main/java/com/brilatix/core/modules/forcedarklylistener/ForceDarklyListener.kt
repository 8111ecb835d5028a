package com.brilatix.core.modules.forcedarklylistener

import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.launchdarkly.sdk.android.LDClient

/**
 * Lets core fragments reach the application's LaunchDarkly client and restart the app at the
 * splash screen.
 */
interface ForceDarklyListener {
    fun forceSplash(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>)

    fun getLaunchDarkly(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>): LDClient?

    fun startLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ): LDClient
}
