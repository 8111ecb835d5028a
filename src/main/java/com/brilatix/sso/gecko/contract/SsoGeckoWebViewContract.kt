/*
 * Declares the presenter, router and view of a screen that shows a web page in a GeckoView
 * session. The view side also answers the session's permission, file and choice prompts for it.
 */
package com.brilatix.sso.gecko.contract

import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.modules.webview.webinterface.HapticType
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.Callback
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ChoicePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.FilePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse

class SsoGeckoWebViewContract {

    interface Presenter : BasePresenter {

        fun loadWebPage(url: String, redirectUrl: String, isMicroFrontend: Boolean)

        fun handleHapticFeedback(hapticType: HapticType)

        fun handleLogOut()

        fun handleNavigationCommand(navigationCommand: NavigationCommandEntity?, fragmentNavigator: FragmentNavigator?)

    }

    interface Router : BaseRouter

    interface View : BaseView {

        fun setGeckoSession(session: GeckoSession)

        /**
         * The implementation must grant or reject the callback in the end, either at once or after
         * asking the user.
         */
        fun requestAndroidPermission(session: GeckoSession, permissions: Array<String>, callback: Callback)

        /**
         * Returns a GeckoResult that may still be pending. It is completed once the user picks
         * files or cancels.
         */
        fun showFileChooser(
                session: GeckoSession,
                prompt: FilePrompt
        ): GeckoResult<PromptResponse>

        /**
         * Unlike showFileChooser, this takes the result to settle instead of returning one.
         */
        fun showGeckoChoicePrompt(
                session: GeckoSession,
                prompt: ChoicePrompt,
                response: GeckoResult<PromptResponse>)

        fun handleRedirectUrl(url: String?)

        fun onNavigationCommandReceived(navigationCommand: NavigationCommandEntity?)

        fun setWebViewHostVisibility(visibility: Int)

        fun setTitle(title: String)
    }
}
