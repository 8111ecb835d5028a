/*
 * Holds a company's id plus optional name, uuid, statement descriptor and logo URL, passing nulls
 * through unchanged into an ArticleCompany.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.ArticleCompany
import java.io.Serializable

data class ArticleCompanyEntity(
        val id: Long,
        val name: String?,
        val uuid: String?,
        val statementDescriptor: String?,
        val logoUrl: String?,
): Serializable {

    fun toDataEntity(): ArticleCompany =
        ArticleCompany(id, name, uuid, statementDescriptor, logoUrl)
}
