/*
 * Dagger component that injects BiometricToggleActivity from AppComponent's exposed bindings. Its
 * factory takes that AppComponent and binds the activity instance itself.
 */
package com.brilatix.utils.biometrics

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.privacysecurity.view.BiometricToggleActivity
import dagger.BindsInstance
import dagger.Component

/**
 * The biometric toggle screen's graph, written from the generated DaggerBiometricComponent.
 */
@Component(dependencies = [AppComponent::class])
interface BiometricComponent {
    fun inject(biometricToggleActivity: BiometricToggleActivity)

    @Component.Factory
    interface Factory {
        // The activity passed here becomes available for injection as BiometricToggleActivity.
        fun create(appComponent: AppComponent, @BindsInstance view: BiometricToggleActivity): BiometricComponent
    }
}
