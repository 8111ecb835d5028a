/*
 * Dagger bindings that expose PathsPresenter and PathsRouter as the contract's presenter and
 * router types, each held once per FragmentScope, so injection of the interfaces yields these
 * classes.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter
import com.brilatix.modules.shuttle.paths.router.PathsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PathsModule {

  @FragmentScope
  @Binds
  abstract fun bindPresenter(presenter: PathsPresenter): PathsContract.Presenter

  @FragmentScope
  @Binds
  abstract fun bindRouter(router: PathsRouter): PathsContract.Router

}
