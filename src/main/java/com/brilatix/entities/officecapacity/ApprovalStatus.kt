/*
 * Gives each office approval state both a name and a numeric id, and resolves an approval status
 * entity to a state by either one.
 */
package com.brilatix.entities.officecapacity

enum class ApprovalStatus(val statusName: String, val statusId: Int) {
    Pending("Pending", 1),
    Approved("Approved", 2),
    Denied("Denied", 3);

    companion object {
        /**
         * The name is tried first and the id only when the name gives no match. For example, name
         * "Approved" with id 3 gives Approved, while name "approved" with id 3 gives Denied. A
         * null entity gives null.
         */
        fun forOfficeApprovalStatusEntity(officeApprovalStatusEntity: OfficeApprovalStatusEntity?): ApprovalStatus? {
            return forStatusName(officeApprovalStatusEntity?.name) ?: forStatusId(officeApprovalStatusEntity?.id)
        }

        fun forStatusId(id: Int?): ApprovalStatus? {
            return when (id) {
                Pending.statusId -> Pending
                Approved.statusId -> Approved
                Denied.statusId -> Denied
                else -> null
            }
        }

        fun forStatusName(name: String?): ApprovalStatus? {
            return when (name) {
                Pending.statusName -> Pending
                Approved.statusName -> Approved
                Denied.statusName -> Denied
                else -> null
            }
        }
    }
}
