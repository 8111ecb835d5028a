/*
 * Pushes a user's info, together with a given company, to the view.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.userinfo.UserInfoEntity

class UserCompanyUpdate(
    private val user: Resource<UserInfoEntity>,
    private val presenter: MainPresenter,
    private val company: CompanyEntity
) {

    fun update() {

        // When the resource holds no data, nothing reaches the view whatever its status, and the
        // company is not shown either.
        user.data?.let { userInfo ->
            presenter.view?.setUserInfo(userInfo)
            presenter.view?.setUserCompany(company)
        }
    }
}
