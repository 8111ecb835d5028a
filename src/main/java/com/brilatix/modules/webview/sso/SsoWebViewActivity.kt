/*
 * Hosts the SSO web flow: it builds its own launch intent, routes context wrapping and view
 * inflation through `$InternalALPlugin`, and on creation shows a single web fragment. The
 * Gecko-based fragment is chosen only when its implementation reports itself operational and the
 * launch intent carries a true Gecko flag (default false); otherwise the WebView-based fragment is
 * used, and either one receives the activity's intent extras.
 */
package com.brilatix.modules.webview.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseWebViewActivity
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class SsoWebViewActivity : BaseWebViewActivity() {

    /**
     * Returning false leaves installer verification enabled for this screen.
     */
    override val ignoreInstallerVerification: Boolean
        get() = false

    /**
     * Evaluated on every access, so the secure-window decision reflects isSecureWindowFlagRequired
     * at the moment it is read.
     */
    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    companion object {

        // When extras is null the intent only targets this activity and carries no extras.
        fun getIntent(activity: Activity?, extras: Bundle? = null): Intent {

            val intent = Intent(activity, SsoWebViewActivity::class.java)
            extras?.let {
                intent.putExtras(extras)
            }

            return intent
        }

        // Fixed SAML response endpoints; the service provider value is appended after the trailing
        // '='.
        const val SAML_URL_FFM = "https://ffm.service.example/api/user-verification/samlResponse?serviceprovider="
        const val SAML_URL_US = "https://www.service.example/api/user-verification/samlResponse?serviceprovider="
    }

    override fun attachBaseContext(base: Context) {

        super.attachBaseContext(`$InternalALPlugin`.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Gecko engine is used only when it is operational and requested by the caller
        val fragment = resolveIfOrElse<Fragment>(
            condition = SsoGeckoWebViewFragment.isOperationalImplementation() &&
                intent.getBooleanExtra("SsoWebViewFragment.ARGUMENT_USE_GECKO_WEB_ENGINE", false),
            trueResolver = { SsoGeckoWebViewFragment.newInstance(intent.extras) },
            elseResolver = { SsoWebViewFragment.newInstance(intent.extras) }
        ) as Fragment

        // The chosen fragment gets the same extras the activity was started with, including the
        // Gecko flag itself.
        navigateToFragment(fragment)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {

        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
