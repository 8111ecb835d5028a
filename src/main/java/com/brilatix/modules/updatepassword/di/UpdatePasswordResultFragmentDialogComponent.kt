/*
 * Injects UpdatePasswordResultDialogFragment from a graph that lists no modules. It can therefore
 * supply only AppComponent's exposed provisions, the bound dialog fragment and types with
 * injectable constructors.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class]
)
/**
 * Internal, so only code in the same Kotlin module can build or reference this graph.
 */
internal interface UpdatePasswordResultFragmentDialogComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: UpdatePasswordResultDialogFragment
        ): UpdatePasswordResultFragmentDialogComponent
    }

    /**
     * Run after create and before the dialog reads any injected member.
     */
    fun inject(fragment: UpdatePasswordResultDialogFragment)
}
