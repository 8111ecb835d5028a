/*
 * Maps a utility button name to one of fifteen drawable resource ids by testing string-array
 * resources in a fixed order. getIcon calls isArrayContainsElement once per array until one of
 * them holds the exact name. The first matching array decides the icon, and the arrays after it
 * are not read.
 */
package com.brilatix.utils.gecinaiconsprovider

import android.content.Context
import androidx.annotation.ArrayRes
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.services.GecinaIconsProvider
import javax.inject.Inject

class GecinaIconsProviderImpl @Inject constructor(private val context: Context) : GecinaIconsProvider {

    /**
     * A name that matches nothing costs fifteen array lookups before the method returns null.
     */
    override fun getIcon(name: String): Int? {
        return when {
            // Order matters: a name listed in both the badge and colis arrays gets
            // ic_gecina_badge.
            isArrayContainsElement(R.array.badge_utility_button_names, name) -> {
                R.drawable.ic_gecina_badge
            }

            isArrayContainsElement(R.array.colis_utility_button_names, name) -> {
                R.drawable.ic_gecina_colis
            }

            isArrayContainsElement(R.array.bureau_utility_button_names, name) -> {
                R.drawable.ic_gecina_bureau
            }

            isArrayContainsElement(R.array.transport_utility_button_names, name) -> {
                R.drawable.ic_gecina_transport
            }

            isArrayContainsElement(R.array.conciergerie_utility_button_names, name) -> {
                R.drawable.ic_gecina_conciergerie
            }

            isArrayContainsElement(R.array.salle_de_sport_utility_button_names, name) -> {
                R.drawable.ic_gecina_salle_de_sport
            }

            isArrayContainsElement(R.array.youfirst_manager_utility_button_names, name) -> {
                R.drawable.ic_gecina_youfirst_manager
            }

            isArrayContainsElement(R.array.autopartage_utility_button_names, name) -> {
                R.drawable.ic_gecina_autopartage
            }

            isArrayContainsElement(R.array.maintenance_utility_button_names, name) -> {
                R.drawable.ic_gecina_maintenance
            }

            isArrayContainsElement(R.array.salle_de_r_union_utility_button_names, name) -> {
                R.drawable.ic_gecina_salle_de_r_union
            }

            isArrayContainsElement(R.array.gestion_visiteurs_utility_button_names, name) -> {
                R.drawable.ic_gecina_gestion_visiteurs
            }

            isArrayContainsElement(R.array.youfirst_cafe_utility_button_names, name) -> {
                R.drawable.ic_gecina_youfirst_caf__and_frigo
            }


            isArrayContainsElement(R.array.visite_virtuelle_utility_button_names, name) -> {
                R.drawable.ic_visite_virtuelle
            }

            isArrayContainsElement(R.array.wallet_miniapp_utility_button_names, name) -> {
                R.drawable.ic_wallet_miniapp
            }

            isArrayContainsElement(R.array.tickets_resto_utility_button_names, name) -> {
                R.drawable.ic_tickets_resto
            }

            else -> {
                // A name found in no array, including the empty string, yields null.
                return null
            }
        }
    }

    /**
     * Reads the array again through `$InternalALPlugin`.getStringArray on every call, with no
     * cache, and compares with ==. Matching is therefore exact and case-sensitive, and an empty
     * array returns false.
     */
    fun isArrayContainsElement(@ArrayRes arrayRes: Int, name: String): Boolean =
        `$InternalALPlugin`.getStringArray(context.resources, arrayRes).any { it == name }
}
