/*
 * Serializable holder for a nullable, mutable list of card entities.
 */
package com.brilatix.macmanager.entities

import com.brilatix.core.entities.mobileaccess.CardEntity
import java.io.Serializable

data class CardList(var cardList: MutableList<CardEntity>?) : Serializable
