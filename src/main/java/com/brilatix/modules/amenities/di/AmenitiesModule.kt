/*
 * Dagger module that binds the amenities presenter and router implementations to their contract
 * interfaces.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter
import com.brilatix.modules.amenities.router.AmenitiesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AmenitiesModule {

	/**
	 * Both bindings carry the fragment scope, so injections within one fragment scope share a
	 * single presenter and a single router.
	 */
	@FragmentScope
	@Binds
	abstract fun bindPresenter(presenter: AmenitiesPresenter): AmenitiesContract.Presenter

	@FragmentScope
	@Binds
	abstract fun bindRouter(router: AmenitiesRouter): AmenitiesContract.Router
}
