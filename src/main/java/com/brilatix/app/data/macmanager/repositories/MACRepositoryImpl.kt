/*
 * Supplies an injectable concrete repository that hands its constructor dependencies straight to
 * the shared base and adds no behaviour of its own.
 */
package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.macmanager.services.MACApiService

import javax.inject.Inject

internal class MACRepositoryImpl @Inject constructor(
    context: Context, service: MACApiService, sharedPreferences: SharedPreferences
) : BaseMACRepositoryImpl(context, service, sharedPreferences)
