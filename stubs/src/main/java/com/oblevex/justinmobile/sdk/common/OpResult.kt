// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
// Groups of the operation result codes, as the Salto controller reads them: 2 opened, 3 and 11 refused.
package com.oblevex.justinmobile.sdk.common

object OpResult {
    enum class Group { ACCEPTED, REJECTED, UNKNOWN_RESULT }

    const val ACCEPTED = 2

    @JvmStatic
    fun getGroup(opResult: Int): Group = when (opResult) {
        ACCEPTED -> Group.ACCEPTED
        3, 11 -> Group.REJECTED
        else -> Group.UNKNOWN_RESULT
    }
}
