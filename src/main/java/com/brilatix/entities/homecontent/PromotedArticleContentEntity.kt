/*
 * Serializable list of category info; contents defaults to empty when omitted in the constructor,
 * yet may still be null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class PromotedArticleContentEntity(
    val contents: List<CategoryInfoEntity>? = emptyList()
) : Serializable
