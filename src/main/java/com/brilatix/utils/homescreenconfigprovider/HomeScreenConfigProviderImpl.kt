/*
 * Reads home_screen_config.json from the app's assets, parses it with a Moshi adapter into
 * HomeContentConfig, and returns the result converted to the domain HomeContentConfigEntity.
 */
package com.brilatix.utils.homescreenconfigprovider

import android.content.Context

import com.brilatix.app.data.homecontent.entities.config.HomeContentConfig
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import javax.inject.Inject

class HomeScreenConfigProviderImpl @Inject constructor(
    private val context: Context,
) : HomeScreenConfigProvider {

    override suspend fun loadConfig(): HomeContentConfigEntity {
        val fileContent = context.loadStringFromAssets("home_screen_config.json")

        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<HomeContentConfig> =
            moshi.adapter(HomeContentConfig::class.java)

        // A null asset string is parsed as empty input, so any read or parse failure leaves
        // loadConfig as an exception, never as a null result.
        val homeContentConfig = jsonAdapter.fromJson(fileContent ?: "")!!

        return homeContentConfig.toDomainEntity()
    }
}
