/*
 * Serializable Gson model pairing a user's display name with a nested Name.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User (
    @SerializedName("displayName")
	var displayName: String,
    @SerializedName("name")
	var name: Name
) : Serializable
