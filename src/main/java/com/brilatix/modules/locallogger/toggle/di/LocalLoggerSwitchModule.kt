/*
 * Maps the contract's presenter and router interfaces to their concrete classes so the component
 * can supply them, each held once per fragment scope.
 */
package com.brilatix.modules.locallogger.toggle.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract
import com.brilatix.modules.locallogger.toggle.presenter.LocalLoggerSwitchDialogPresenter
import com.brilatix.modules.locallogger.toggle.router.LocalLoggerSwitchDialogRouter

import dagger.Binds
import dagger.Module

@Module
interface LocalLoggerSwitchModule {

	/**
	 * Requests for the presenter interface get LocalLoggerSwitchDialogPresenter, while the
	 * fragment's field asks for that concrete type directly.
	 */
	@FragmentScope
	@Binds
	fun bindPresenter(presenter: LocalLoggerSwitchDialogPresenter): LocalLoggerSwitchDialogContract.Presenter

	@FragmentScope
	@Binds
	fun bindRouter(dialogRouter: LocalLoggerSwitchDialogRouter): LocalLoggerSwitchDialogContract.Router
}
