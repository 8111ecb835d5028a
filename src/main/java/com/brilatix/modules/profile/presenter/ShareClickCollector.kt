/*
 * Collects emitted user-info resources and, for each one carrying a uuid, builds a localized share
 * message and a link of the base URL plus the presenter's subdomain URL, then passes both to
 * shareLink.
 */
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
        // Every emitted value must be a Resource, or this cast throws.
        val resource = value as Resource<*>
        // Nothing to share without the user's uuid
        val uuid = (resource.data as UserInfoEntity?)?.uuid ?: return
        // The text and link are only built inside the getValues callback, once the three localized
        // strings arrive.
        with(presenter) { scope.inMain {
            // The message puts the share word between the other two texts.
            presenter.localizationProvider.getValues(
                listOf("Check_out_the", "app_for", "nav_left_Share")
            ) { values ->
                presenter.shareLink(
                    values["Check_out_the"] + " " + values["nav_left_Share"] + " " + values["app_for"],
                    BuildConfig.BASE_URL + presenter.buildSubdomainUrl(
                        uuid,
                        presenter.subdomainName
                    )
                )
            }
        } }
    }

}
