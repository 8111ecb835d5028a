package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.ClaimableStatus
import com.brilatix.app.data.homecontent.entities.ClaimsDetails
import com.brilatix.entities.homecontent.ClaimableStatusEntity
import com.brilatix.entities.homecontent.ClaimsDetailsEntity

@Entity(tableName = "claims_details")
data class ClaimsDetailsDb(
		@PrimaryKey(autoGenerate = false)
		@ColumnInfo(name = "content_uuid")
		var contentUuid: String,
		@ColumnInfo(name = "count")
		var count: Int?,
		@ColumnInfo(name = "user_count")
		var userCount: Int?,
		@ColumnInfo(name = "status")
		var status: String?,
		@ColumnInfo(name = "is_claimable")
		var isClaimable: Boolean?
) {
	fun toDataEntity(): ClaimsDetails {
		return ClaimsDetails(
				count = count,
				userCount = userCount,
				status = when (status) {
					// A stored string equal to either PAID's or ATTENDING's status becomes PAID,
					// so ATTENDING is never produced; a null or unrecognised string reaches the
					// else branch and yields null instead of throwing.
					ClaimableStatus.PAID.status, ClaimableStatus.ATTENDING.status -> ClaimableStatus.PAID
					ClaimableStatus.CANCELED.status -> ClaimableStatus.CANCELED
					ClaimableStatus.CONFIRMED.status -> ClaimableStatus.CONFIRMED
					ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatus.PENDING_PAYMENT
					else -> null
				},
				isClaimable = isClaimable
		)
	}

	fun toDomainEntity(): ClaimsDetailsEntity = ClaimsDetailsEntity(
			count = count,
			userCount = userCount,
			status = when (status) {
				// Uses the same matching on ClaimableStatus strings as toDataEntity but returns
				// ClaimableStatusEntity values, so a change to one when block needs the same
				// change here to keep both layers consistent.
				ClaimableStatus.PAID.status, ClaimableStatus.ATTENDING.status -> ClaimableStatusEntity.PAID
				ClaimableStatus.CANCELED.status -> ClaimableStatusEntity.CANCELED
				ClaimableStatus.CONFIRMED.status -> ClaimableStatusEntity.CONFIRMED
				ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatusEntity.PENDING_PAYMENT
				else -> null
			},
			isClaimable = isClaimable
	)
}
