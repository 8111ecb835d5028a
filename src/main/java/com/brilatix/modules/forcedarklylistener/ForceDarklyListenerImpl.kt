/*
 * Gives fragments access to the app-wide LaunchDarkly client that HqoApplication holds. One method
 * hands the fragment's activity to MainActivity navigation, one reads the current client, and one
 * starts a client from user, building, email and mobile-key values. The client methods reach the
 * application through the fragment's activity.
 */
package com.brilatix.modules.forcedarklylistener

import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.modules.main.view.MainActivity
import com.launchdarkly.sdk.android.LDClient
import javax.inject.Inject

class ForceDarklyListenerImpl @Inject constructor() : ForceDarklyListener{

    override fun forceSplash(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        MainActivity.navigate(fragment.activity)
    }

    override fun getLaunchDarkly(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) : LDClient?{
        // Checking both the activity and isAdded first stops requireActivity from throwing on a
        // detached fragment, so a detached fragment gets null instead of a client.
        if(fragment.activity != null &&  fragment.isAdded) {
            val application = fragment.requireActivity().application as HqoApplication
            return application.launchDarkly
        }
       return null
    }

    override fun startLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String

    ) : LDClient{
        // Unlike getLaunchDarkly, this has no guard: requireActivity throws IllegalStateException
        // if the fragment is not attached. The cast fails if the application is not an
        // HqoApplication.
        val application = fragment.requireActivity().application as HqoApplication
        return application.startLaunchDarkly(
            userId,
            selectedBuildingUuid,
            primaryBuildingUuid,
            email,
            mobileKey
        )
    }
}
