/*
 * Serializable wrapper whose data holds promoted article content, or null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class PromotedArticleContentDataEntity(
    val data: PromotedArticleContentEntity?
) : Serializable
