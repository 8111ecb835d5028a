/*
 * Lets a host hand out the favorites editor subcomponent for a given fragment instance.
 */
package com.brilatix.liftoff.modules.favoriteseditor.di

import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment

interface LiftoffFavoritesEditorComponentProvider {

    fun provideLiftoffFavoritesEditorComponent(fragment: FavoritesEditorFragment): LiftoffFavoritesEditorComponent
}
