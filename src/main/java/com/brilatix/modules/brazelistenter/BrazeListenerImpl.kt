/*
 * Starts Braze setup for a fragment by calling initBraze on the application object of the
 * fragment's activity.
 */
package com.brilatix.modules.brazelistenter

import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.brazelistener.BrazeListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import javax.inject.Inject

class BrazeListenerImpl @Inject constructor() : BrazeListener {
    /**
     * Throws if the fragment is not attached to an activity or if the application is not an
     * HqoApplication.
     */
    override fun initBraze(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        (fragment.requireActivity().application as HqoApplication).initBraze()
    }
}
