/*
 * Holds one serializable office agreement and converts it to the data-layer agreement.
 */
package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import java.io.Serializable

data class OfficeAgreementEntity(
    val uuid: String?,
    val description: String?,
    val isRequired: Boolean?,
    val type: String?,
    val urlPlaceholder: String? = null,
    val urlText: String? = null,
    val url: String? = null,
    val agreementPolicyDetails: OfficeAgreementPolicyEntity? = null
) : Serializable {

    /**
     * Only the first four fields are passed, by position, so their order must match the
     * constructor; the URL fields and policy details are not carried over.
     */
    fun toDataEntity(): OfficeAgreement = OfficeAgreement(uuid, description, isRequired, type)
}
