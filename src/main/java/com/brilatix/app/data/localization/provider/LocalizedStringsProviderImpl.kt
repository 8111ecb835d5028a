/*
 * Resolves Android string resources by name for the LocalizedStringsProvider contract and hands
 * results to callbacks that run before each method returns. Each key becomes a resource id through
 * getIdentifier in the app's own package and is then read through the plugin call. A
 * NullPointerException or Resources.NotFoundException is logged and turned into an empty string,
 * while other exceptions are treated differently by the two methods.
 */
package com.brilatix.app.data.localization.provider

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.services.LocalizedStringsProvider
import javax.inject.Inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class LocalizedStringsProviderImpl @Inject constructor(private val context: Context) :
    LocalizedStringsProvider {

    override fun getValue(key: String, success: (String) -> Unit) {
        // Only those two failures become ""; any other exception propagates before success is
        // called, so the callback does not run in that case.
        val value = try {
            `$InternalALPlugin`.getStringNoDefaultValue(
                context.resources,
                context.resources.getIdentifier(key, "string", context.packageName)
            )
        } catch (exception: Exception) {
            if (exception is NullPointerException || exception is Resources.NotFoundException) {
                Timber.e(exception)
                ""
            } else throw exception
        }
        success(value)
    }

    /**
     * Keys resolve independently, so one missing key does not stop the rest; a duplicate key just
     * writes the same map entry again.
     */
    override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) {
        val localizedValues = mutableMapOf<String, String>()

        keys.forEach {
            try {
                val value = `$InternalALPlugin`.getStringNoDefaultValue(
                    context.resources,
                    context.resources.getIdentifier(it, "string", context.packageName)
                )
                localizedValues[it] = value
            } catch (exception: Exception) {
                // Keys failing with any other exception are left out of the result
                if (exception is NullPointerException || exception is Resources.NotFoundException) {
                    Timber.e(exception)
                    localizedValues[it] = ""
                }
            }
        }

        success(localizedValues)
    }
}
