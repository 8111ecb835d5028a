/*
 * Builds the fragment-scoped Dagger graph for the overview screen from AppComponent and
 * SdkOverviewModule.
 */
package com.brilatix.modules.locallogger.overview.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
	dependencies = [AppComponent::class],
	modules = [SdkOverviewModule::class]
)
interface SdkOverviewComponent {

	fun inject(sdkOverviewFragment: SdkOverviewFragment)

	@Component.Factory
	interface Factory {
		// The fragment is bound as an instance here, which lets SdkOverviewRouter receive it
		// through its injected constructor.
		fun create(appComponent: AppComponent, @BindsInstance sdkOverviewFragment: SdkOverviewFragment): SdkOverviewComponent
	}
}
