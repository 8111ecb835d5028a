package com.brilatix.app.data.homecontent.entities

import java.io.Serializable

/**
 * The company an article belongs to, as ArticleCompanyDb and ArticleCompanyEntity hold it.
 */
data class ArticleCompany(
    val id: Long,
    val name: String? = null,
    val uuid: String? = null,
    val statementDescriptor: String? = null,
    val logoUrl: String? = null,
) : Serializable
