/*
 * Serializable wrapper around a reassignable, nullable list of cards.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.core.entities.mobileaccess.CardEntity

import java.io.Serializable

data class CardList(var cardList: List<CardEntity>?): Serializable
