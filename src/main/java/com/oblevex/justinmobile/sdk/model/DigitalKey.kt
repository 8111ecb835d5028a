package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.obscured.JustinTag
import com.oblevex.justinmobile.obscured.Overlay
import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class DigitalKey @Throws(JustinException::class) constructor(hexData: String) : Overlay(hexData)
{
	// merges updatedDigitalKey into this DigitalKey and returns this DigitalKey merged object
	@Synchronized
	open fun merge(updatedDigitalKey: DigitalKey): DigitalKey
	{
		// Removal runs first, so the overwrite pass below sees only kept tags. A tag missing from
		// the update is dropped when it is legacy, has no tag object here, or has
		// REMOVE_IF_ABSENT; null flags also count as set.
		tagSet.removeAll {
			val existingTag = getKeyTag(it)
			val updatedTag = updatedDigitalKey.getKeyTag(it)

			var removeIfAbsentFlag = false
			if ((existingTag?.isLegacyTag() == true) || (existingTag == null))
			{
				// Legacy or Default case
				removeIfAbsentFlag = true
			}
			else if (existingTag.getFlagList()?.lastIndexOf(JustinTag.AccessFlag.REMOVE_IF_ABSENT) != -1)
			{
				removeIfAbsentFlag = true
			}

			// Remove if absent and tag doesn't exist
			(updatedTag == null) && removeIfAbsentFlag
		}

		for (id in tagSet)
		{
			val existingTag = getKeyTag(id)
			val updatedTag = updatedDigitalKey.getKeyTag(id)

			if (updatedTag != null)
			{
				// Update if present but tag exists and
				// is a legacy tag or overwrite if present flag set
				if ((existingTag == null) || existingTag.isLegacyTag())
				{
					keyTags[updatedTag.getIdentifier()] = updatedTag
				}
				else if (updatedTag.getFlagList()?.lastIndexOf(JustinTag.AccessFlag.OVERWRITE_IF_PRESENT) != -1)
				{
					keyTags[updatedTag.getIdentifier()] = updatedTag
				}
			}
		}

		for (id in updatedDigitalKey.tagSet)
		{
			// Add if absent (tag does not exist in this key)
			if (!containsKeyTag(id))
			{
				val tag = updatedDigitalKey.getKeyTag(id)
				keyTags[tag!!.getIdentifier()] = tag
			}
		}
		return this
	}
}
