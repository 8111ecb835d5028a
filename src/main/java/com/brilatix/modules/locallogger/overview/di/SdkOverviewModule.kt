/*
 * Maps the contract's Router and Presenter interfaces to their concrete classes.
 */
package com.brilatix.modules.locallogger.overview.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.overview.contract.SdkOverviewContract
import com.brilatix.modules.locallogger.overview.presenter.SdkOverviewPresenter
import com.brilatix.modules.locallogger.overview.router.SdkOverviewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SdkOverviewModule {

	/**
	 * Both bindings are fragment-scoped, so one component hands out one shared router and one
	 * shared presenter. The fragment builds that component once through its lazy property.
	 */
	@FragmentScope
	@Binds
	abstract fun bindRouter(router: SdkOverviewRouter): SdkOverviewContract.Router

	@FragmentScope
	@Binds
	abstract fun bindPresenter(presenter: SdkOverviewPresenter): SdkOverviewContract.Presenter
}
