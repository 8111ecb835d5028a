/*
 * Declares the profile screen's view, router and presenter roles as nested interfaces, each
 * extending a shared base type. The view receives user, payment, language, environment, building,
 * theme and logger state to display. The presenter receives resume and click events. The router
 * performs navigation and shows the Branch share sheet.
 */
package com.brilatix.modules.profile.contract

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

interface ProfileContract {
    interface View : BaseView {
        /**
         * Company and forum acceptance are nullable, so the view must still render a profile when
         * either is absent.
         */
        fun setUserInfo(info: UserInfoEntity, companyEntity: CompanyEntity?, communityForumAccepted: Boolean?)
        fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentCardEntity?)
        /**
         * Each of the three arguments may be null on its own.
         */
        fun setLanguageAndEnvironment(language: Language?, branchName: EnvironmentEntity?, farm: FarmEntity?)
        /**
         * Unlike most setters here, the building is non-null, so a caller must already hold one
         * before calling.
         */
        fun setPrimaryBuilding(primaryBuilding: BuildingEntity)
        fun setTheme(entity: ThemeEntity)
        fun setUserAvatarVisibility(visible: Boolean)
        fun setLocalLoggerState(enabled: Boolean)
    }

    interface Router : BaseRouter {
        fun openAuthorization()
        fun openMyBuildings()
        fun openPrivacySecurity()
        fun openAppLanguage()
        fun openAboutApp()
        fun openNotificationSettings()
        fun openPayments()
        fun openCommunityForum()
        /**
         * Takes already-built Branch objects, so the link content and its properties are assembled
         * by the caller.
         */
        fun showBranchShareSheet(
            universalObject: BranchUniversalObject,
            linkProperties: LinkProperties,
            shareSheetStyle: ShareSheetStyle
        )

        fun openLocalLogger()
    }

    interface Presenter : BasePresenter {
        fun onViewResumed()
        fun handlePrimaryBuildingClick()
        fun handlePrivacySecurityClick()
        fun handleAppLanguageClick()
        fun handleAboutAppClick()
        fun handleLogoutClick()
        fun handleNotificationSettingsClick()
        fun handlePaymentButtonClick()
        fun handleCommunityForumClick()
        fun handleShareClick()
        fun handleLocalLoggerClick()
        /**
         * Carries the switch's new state, whereas handleLocalLoggerClick takes no argument.
         */
        fun handleLocalLoggerSwitch(enabled: Boolean)
    }
}
