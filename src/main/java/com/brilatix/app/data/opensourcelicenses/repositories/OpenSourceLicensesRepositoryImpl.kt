/*
 * Builds the license list shown to the user by merging two JSON asset files by project: a static
 * file and a dynamic one. Both are parsed with Moshi into OpenSourceLicense objects and converted
 * to domain entities. Static entries then overwrite the non-empty attributes of the dynamic entry
 * for the same project, and static entries with no match are appended. The result is sorted
 * case-insensitively by project and has duplicates removed.
 */
package com.brilatix.app.data.opensourcelicenses.repositories

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.services.OpenSourceLicensesRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class OpenSourceLicensesRepositoryImpl @Inject constructor(
    private val context: Context
) : OpenSourceLicensesRepository {

    /**
     * Malformed JSON makes Moshi throw, and the exception reaches the caller. The dynamic list is
     * the base: if its asset text is null or parses to null, the method returns an empty list even
     * when static entries exist.
     */
    @Throws(IOException::class)
    override suspend fun loadLicenses(): List<OpenSourceLicenseEntity> {
        //static
        val staticLicensesJson = context.loadStringFromAssets(STATIC_OPEN_SOURCE_LICENSES_FILENAME)
        val staticLicenses = staticLicensesJson?.let {
            val staticLicensesType = Types.newParameterizedType(List::class.java, OpenSourceLicense::class.java)
            val adapter: JsonAdapter<List<OpenSourceLicense>> = Moshi.Builder().build().adapter(staticLicensesType)
            adapter.fromJson(it)
        }?.map {
            it.toDomainEntity()
        }

        //dynamic
        val dynamicLicensesJson = context.loadStringFromAssets(OPEN_SOURCE_LICENSES_FILENAME)
        val dynamicLicenses = dynamicLicensesJson?.let {
            val dynamicLicensesType = Types.newParameterizedType(List::class.java, OpenSourceLicense::class.java)
            val adapter: JsonAdapter<List<OpenSourceLicense>> = Moshi.Builder().build().adapter(dynamicLicensesType)
            adapter.fromJson(it)
        }?.map {
            it.toDomainEntity()
        }?.toMutableList()

        // Overwrite dynamic license attributes with the non-empty static ones of the same project
        staticLicenses?.forEach { staticLicense ->
            dynamicLicenses?.find { dynamicLicense -> dynamicLicense.project == staticLicense.project }?.apply {
                // Only non-empty static values replace dynamic ones, so a static entry can patch
                // single fields. For example, static {url "u"} over dynamic {url "", version "1"}
                // gives url "u" and version "1". find patches only the first dynamic entry with
                // that project.
                if (!staticLicense.description.isNullOrEmpty()) {
                    description = staticLicense.description
                }

                if (!staticLicense.url.isNullOrEmpty()) {
                    url = staticLicense.url
                }

                if (!staticLicense.version.isNullOrEmpty()) {
                    version = staticLicense.version
                }

                if (!staticLicense.year.isNullOrEmpty()) {
                    year = staticLicense.year
                }

                if (!staticLicense.licenses.isNullOrEmpty()) {
                    licenses = staticLicense.licenses
                }

                if (!staticLicense.developers.isNullOrEmpty()) {
                    developers = staticLicense.developers
                }
            }
        }

        // Add static licenses that are not on the dynamic list to the dynamic list
        staticLicenses?.filter { staticLicense ->
            dynamicLicenses?.find { dynamicLicense -> dynamicLicense.project == staticLicense.project } == null
        }?.let { dynamicLicenses?.addAll(it) }

        // sortedBy is stable and distinctBy keeps the first entry for each exact project value, so
        // among duplicates the one earliest in the list survives. Names that differ only in case
        // sort next to each other but are both kept.
        return dynamicLicenses
            ?.sortedBy { it.project?.lowercase(Locale.getDefault()) }
            ?.distinctBy { it.project }
            ?: emptyList()
    }

    companion object {
        private const val OPEN_SOURCE_LICENSES_FILENAME = "open_source_licenses.json"
        private const val STATIC_OPEN_SOURCE_LICENSES_FILENAME = "static_open_source_licenses.json"
    }
}
