/*
 * Acts as a flow collector for user info resources: each successful one triggers a single
 * preferences edit that stores the default building's UUID and the user's email, last name and
 * first name. Other statuses are ignored.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LiftoffUserInfoCollector(
    private val presenter: HomePresenter,
) : FlowCollector<Resource<UserInfoEntity>> {

    override suspend fun emit(value: Resource<UserInfoEntity>) {
        if (value.status == Status.SUCCESS) {
            // Unlike the user fields, the building UUID is read from the repository at write time
            // rather than from the emitted value.
            presenter.sharedPreferences.edit()
                .putString(
                    "liftoff_building",
                    presenter.buildingsPublicRepository.getDefaultBuilding().uuid
                )
                .putString(
                    "USER_EMAIL_INFO",
                    value.data?.email
                )
                .putString(
                    "USER_LAST_NAME_INFO",
                    value.data?.lastName
                )
                .putString(
                    "USER_FIRST_NAME_INFO",
                    value.data?.firstName
                )
                .apply()
        }
    }
}
