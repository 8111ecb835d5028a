package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.sdk.common.OpResult

data class JustinResult @JvmOverloads constructor(
    /**
     * The code returned by the latest JUSTIN operation
     */
    val opResult: Int,

    /**
     * After a read audit trail operation, this string field contains the list of audit trail events
     * like an array of JSON objects represented as a string.
     */
    var auditTrailEvents: String? = null,
)
{
	override fun toString(): String
	{
		// The group is derived from opResult when printed, so the output shows both the raw code
		// and its group.
		return "JustinResult(opResult=" + opResult + ", group=" + OpResult.getGroup(opResult) + ", auditTrailEvents=" + auditTrailEvents + ")"
	}
}
