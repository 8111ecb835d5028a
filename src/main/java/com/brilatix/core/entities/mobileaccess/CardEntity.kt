/*
 * Java-serializable card record whose id and cardNumber are fixed, while state and the nullable
 * orgName can be reassigned.
 */
package com.brilatix.core.entities.mobileaccess

import java.io.Serializable

data class CardEntity(val id: String,
                      val cardNumber: String,
                      var state: CardState,
                      var orgName: String? = "") : Serializable
