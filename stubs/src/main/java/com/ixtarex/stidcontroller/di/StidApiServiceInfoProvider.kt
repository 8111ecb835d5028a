// Stand-in (stubs/): what the STid service needs from the app to build its client (the tree lacks it).
package com.ixtarex.stidcontroller.di

import okhttp3.Interceptor

interface StidApiServiceInfoProvider {
    val baseUrl: String?
    val interceptors: List<Interceptor>
    val isDebug: Boolean
}
