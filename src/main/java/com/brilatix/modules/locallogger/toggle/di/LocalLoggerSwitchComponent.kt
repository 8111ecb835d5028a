/*
 * Builds the dependency graph for the switch dialog fragment. It takes shared objects from the
 * application component and presenter and router bindings from the module, and keeps one set per
 * fragment scope.
 */
package com.brilatix.modules.locallogger.toggle.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [LocalLoggerSwitchModule::class]
)
@FragmentScope
interface LocalLoggerSwitchComponent {

	fun inject(dialogFragment: LocalLoggerSwitchDialogFragment)

	@Component.Factory
	interface Factory {
		// The fragment passed here becomes injectable, which is how the router receives it.
		fun create(
			component: AppComponent,
			@BindsInstance dialogFragment: LocalLoggerSwitchDialogFragment
		): LocalLoggerSwitchComponent
	}
}
