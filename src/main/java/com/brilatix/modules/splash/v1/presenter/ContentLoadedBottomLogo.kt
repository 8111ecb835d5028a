/*
 * Passes shared elements and bundle to the view's bottom-logo animation; skipped when the view is
 * null.
 */
package com.brilatix.modules.splash.v1.presenter

import android.os.Bundle
import android.view.View

fun SplashV1Presenter.animateBottomLogoOnContentLoaded(sharedElements: Map<View, String>, bundle: Bundle) {
    view?.animateBottomLogo(1000, sharedElements, bundle, true)
}
