/*
 * Lets `resource + tags` build the Pair that ContentResultCollector collects. Because it is
 * private, it is visible only within this file.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity

private operator fun Resource<UniversalContentEntity>.plus(
    tagsList: List<SanitizedTagEntity>
) = Pair(this, tagsList)
