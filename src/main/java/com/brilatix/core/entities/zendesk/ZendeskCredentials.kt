/*
 * Bundles six required non-null strings into one Serializable data class, whose generated toString
 * prints every field, email included.
 */
package com.brilatix.core.entities.zendesk

import java.io.Serializable

data class ZendeskCredentials(
    val email: String,
    val firstName: String,
    val lastName: String,
    val zendeskUrl: String,
    val zendeskAppId: String,
    val zendeskClientId: String,
) : Serializable
