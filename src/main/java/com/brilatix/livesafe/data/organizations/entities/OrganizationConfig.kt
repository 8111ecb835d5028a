package com.brilatix.livesafe.data.organizations.entities

import java.io.Serializable

/**
 * The organization's "config" object. No code reads any of its fields, so none are declared; its
 * keys are skipped when read.
 */
class OrganizationConfig : Serializable
