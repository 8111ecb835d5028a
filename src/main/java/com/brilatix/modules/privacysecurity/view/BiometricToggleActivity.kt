/*
 * Hosts a Compose screen for turning biometrics on or off. A component built lazily from the
 * application's app component injects the token provider in onCreate, and the current token is
 * then handed to the screen together with this activity.
 */
package com.brilatix.modules.privacysecurity.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.app.HqoApplication
import com.brilatix.utils.biometrics.BiometricComponent
import com.brilatix.utils.biometrics.DaggerBiometricComponent
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class BiometricToggleActivity : AppCompatActivity() {

    /**
     * This field is only set by component.inject in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tokenProvider: TokenProvider

    /**
     * Built lazily on first access from the application's AppComponent.
     */
    private val component: BiometricComponent by lazy {
        DaggerBiometricComponent.factory()
            .create(
                (application as HqoApplication).appComponent,
                this,
            )
    }

    override fun attachBaseContext(newBase: Context?) {
        // The Sydalio plugin wraps the base context here and also sees each view inflation in
        // onCreateView.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before setContent, because the content lambda reads
        // tokenProvider.
        component.inject(this)

        setContent {
            BiometricToggleScreen(
                activity = this,
                token = tokenProvider.token
            )
        }
    }

    /**
     * Each inflation is first reported to the plugin, and then the default inflation result is
     * returned unchanged.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
