/*
 * Tells Dagger which concrete classes to supply when the favorites editor asks for its contract
 * presenter or router.
 */
package com.brilatix.liftoff.modules.favoriteseditor.di

import com.brilatix.liftoff.modules.favoriteseditor.contract.FavoritesEditorContract
import com.brilatix.liftoff.modules.favoriteseditor.presenter.FavoritesEditorPresenter
import com.brilatix.liftoff.modules.favoriteseditor.router.FavoritesEditorRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffFavoritesEditorModule {
    @Binds
    abstract fun bindPresenter(presenter: FavoritesEditorPresenter): FavoritesEditorContract.Presenter

    /**
     * The router needs the fragment bound by the component factory.
     */
    @Binds
    abstract fun bindRouter(router: FavoritesEditorRouter): FavoritesEditorContract.Router
}
