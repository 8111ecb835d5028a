/*
 * Collects notification-count resources from a flow and forwards each present count to the home
 * view, posting it through presenter.inMain with the scope given at construction.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.NotificationsCountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Bell badge receiver: applies the unread count to the view. */
class NotificationCountCollector(
    private val presenter: HomePresenter,
    private val scope: CoroutineScope
) : FlowCollector<Resource<NotificationsCountEntity>> {
    override suspend fun emit(value: Resource<NotificationsCountEntity>) {
        // An emission whose nested data is null is dropped, so the view is not updated.
        value.data?.data?.let { count -> presenter.inMain(scope) { presenter.view?.setNotificationCount(count.count) } }
    }
}
