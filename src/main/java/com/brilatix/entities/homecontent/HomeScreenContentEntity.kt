/*
 * Serializable holder of the home screen's category list, which may be null.
 */
package com.brilatix.entities.homecontent

import java.io.Serializable

data class HomeScreenContentEntity(
    val categories: List<CategoryDataEntity>?
) : Serializable
