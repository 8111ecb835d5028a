/*
 * Exposes the factory that creates favorites editor subcomponents.
 */
package com.brilatix.liftoff.modules.favoriteseditor.di

interface LiftoffFavoritesEditorInjectionsProvider {
    fun favoritesEditorComponent(): LiftoffFavoritesEditorComponent.Factory
}
