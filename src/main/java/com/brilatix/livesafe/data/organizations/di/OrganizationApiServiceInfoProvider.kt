package com.brilatix.livesafe.data.organizations.di

import okhttp3.Interceptor

/**
 * What the module needs to build its API client: host, interceptors, extra Moshi adapters and the
 * logging switch.
 */
interface OrganizationApiServiceInfoProvider {

    val isDebug: Boolean

    val baseUrl: String

    val interceptors: List<Interceptor>

    val moshiAdapters: List<Any>
}
