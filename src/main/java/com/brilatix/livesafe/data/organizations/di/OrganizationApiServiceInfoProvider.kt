package com.brilatix.livesafe.data.organizations.di

import okhttp3.Interceptor

/**
 * What OrganizationModule builds the service from; the app's OrganizationApiServiceInfoProviderImpl
 * gives it.
 */
interface OrganizationApiServiceInfoProvider {
    val baseUrl: String
    val interceptors: List<Interceptor>
    val moshiAdapters: List<Any>
    val isDebug: Boolean
}
