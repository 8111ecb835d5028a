package com.brilatix.modules.profile.presenter

import com.brilatix.BuildConfig
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareClickCollector<T>(
    private val presenter: ProfilePresenter,
    private val scope: CoroutineScope
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that isn't a Resource fails this cast with ClassCastException.
        val resource = value as Resource<*>
        // Nothing to share without the user's uuid
        val uuid = (resource.data as UserInfoEntity?)?.uuid ?: return
        presenter.inMain(scope) {
            // The message puts values[2] between values[0] and values[1], so the key order here
            // matters.
            presenter.localizationProvider.getValues(
                listOf("Check_out_the", "app_for", "nav_left_Share")
            ) { values ->
                presenter.shareLink(
                    values[0] + " " + values[2] + " " + values[1],
                    BuildConfig.BASE_URL + presenter.buildSubdomainUrl(
                        uuid,
                        presenter.subdomainName
                    )
                )
            }
        }
    }

}
