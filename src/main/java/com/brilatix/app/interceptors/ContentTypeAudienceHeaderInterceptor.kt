package com.brilatix.app.interceptors

/**
 * Top-level constant, so callers need no instance to use it.
 */
const val TYPE_AUDIENCE = "audience-content"
