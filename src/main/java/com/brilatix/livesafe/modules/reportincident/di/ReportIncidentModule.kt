/*
 * Maps the incident report contract's Presenter and Router interfaces to their concrete classes
 * for ReportIncidentComponent.
 */
package com.brilatix.livesafe.modules.reportincident.di

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ReportIncidentModule {
    @Binds
    abstract fun bindPresenter(presenter: ReportIncidentPresenter): ReportIncidentContract.Presenter

    @Binds
    abstract fun bindRouter(router: ReportIncidentRouter): ReportIncidentContract.Router
}
