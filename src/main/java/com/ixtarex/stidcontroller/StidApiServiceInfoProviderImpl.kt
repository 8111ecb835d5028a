/*
 * Supplies fixed STid API settings with no custom interceptors and debug mode off.
 */
package com.ixtarex.stidcontroller

import android.content.Context
import android.content.SharedPreferences
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * A null baseUrl leaves StidModule's default STid host in use.
 */
class StidApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : StidApiServiceInfoProvider {

    override val baseUrl: String?
        get() = null

    /**
     * Each read builds a new empty list, so no extra OkHttp interceptors are added.
     */
    override val interceptors: List<Interceptor>
        get() = listOf()

    override val isDebug: Boolean
        get() = false
}
