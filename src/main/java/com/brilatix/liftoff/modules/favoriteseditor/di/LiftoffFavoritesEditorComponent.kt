/*
 * Dagger subcomponent for the favorites editor, built per fragment and using the module's
 * bindings.
 */
package com.brilatix.liftoff.modules.favoriteseditor.di

import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        LiftoffFavoritesEditorModule::class
    ]
)
interface LiftoffFavoritesEditorComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: FavoritesEditorFragment): LiftoffFavoritesEditorComponent
    }

    fun inject(fragment: FavoritesEditorFragment)
}
