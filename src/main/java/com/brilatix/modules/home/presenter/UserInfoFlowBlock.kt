/*
 * Emits the presenter's preloaded user info as a success resource via emitFlow, and without
 * preloaded data the success carries null.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.emitFlow

class UserInfoFlowBlock(private val presenter: HomePresenter) {

    operator fun invoke() = emitFlow {
        return@emitFlow Resource.success(presenter.preloadedHomeData?.userInfo)
    }
}
