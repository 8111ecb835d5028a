/*
 * Reports availability by asking the network utilities whether the stored context currently has a
 * network.
 */
package com.assaabloy.mobilekeys.api.analytics.result

import android.content.Context
import com.assaabloy.mobilekeys.api.analytics.core.network.NetworkUtils

public class NetworkAvailabilityChecker(private val context: Context) : Availability {

    override fun isAvailable(): Boolean =
        NetworkUtils.isNetworkAvailable(context)
}
