/*
 * Declares a single hook that takes a fragment typed with the base presenter, view and binding
 * types.
 */
package com.brilatix.core.modules.brazelistener

import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment

interface BrazeListener {
    fun initBraze(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>)
}
