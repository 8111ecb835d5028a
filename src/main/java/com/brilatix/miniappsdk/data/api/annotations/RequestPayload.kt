/*
 * Moshi JSON qualifier, kept at runtime so Moshi can find it and pick the adapter annotated with
 * it.
 */
package com.brilatix.miniappsdk.data.api.annotations

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestPayload
