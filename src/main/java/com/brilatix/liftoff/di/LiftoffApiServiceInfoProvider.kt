/*
 * Settings from which LiftoffModule builds the network client and the API service.
 */
package com.brilatix.liftoff.di

import okhttp3.Interceptor

interface LiftoffApiServiceInfoProvider {

    val baseUrl: String

    val isDebug: Boolean

    val interceptors: MutableList<Interceptor>

    val moshiAdapters: MutableList<Any>
}
