/*
 * Maps office priorities between their display names, numeric ids and enum constants, and returns
 * null for unknown or null input.
 */
package com.brilatix.entities.officecapacity

enum class Priority(
    val priorityName: String,
    val priorityId: Int,
) {
    Low("Low", 1),
    Medium("Medium", 2),
    High("High", 3);

    companion object {

        // Looks up by name first, then falls back to the numeric id.
        fun forOfficePriorityEntity(officePriorityEntity: OfficePriorityEntity?): Priority? {
            // Example: name "Urgent" with id 3 finds no name match, so the id lookup gives High; a
            // null entity gives null.
            return forPriorityName(officePriorityEntity?.name)
                ?: forPriorityId(officePriorityEntity?.id)
        }

        fun forPriorityId(priorityId: Int?): Priority? {
            // Ids other than 1 to 3, and null, give null.
            return when (priorityId) {
                Low.priorityId -> Low
                Medium.priorityId -> Medium
                High.priorityId -> High
                else -> null
            }
        }

        fun forPriorityName(priorityName: String?): Priority? {
            // Matching is exact and case-sensitive, so "low" gives null.
            return when (priorityName) {
                Low.priorityName -> Low
                Medium.priorityName -> Medium
                High.priorityName -> High
                else -> null
            }
        }
    }
}
