/*
 * Room entity for article_companies that converts to and from ArticleCompany and adds an articleId
 * link that the domain object does not carry.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.ArticleCompany

@Entity(tableName = "article_companies")
class ArticleCompanyDb (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String? = "",
    @ColumnInfo(name = "uuid")
    val uuid: String? = "",
    @ColumnInfo(name = "statement_descriptor")
    val statementDescriptor: String? = "",
    @ColumnInfo(name = "logo_url")
    val logoUrl: String? = "",
    @ColumnInfo(name = "article_id")
    val articleId: Long = 0
) {
    /**
     * The primary key is taken from company.id rather than generated, and articleId falls back to
     * 0 when no article is given.
     */
    constructor(company: ArticleCompany, articleId: Long = 0L) : this(
        id = company.id,
        name = company.name,
        uuid = company.uuid,
        statementDescriptor = company.statementDescriptor,
        logoUrl = company.logoUrl,
        articleId = articleId
    )

    /**
     * articleId is dropped, so a round trip through the domain object loses the article link.
     */
    fun toDataEntity(): ArticleCompany {
        return ArticleCompany(
            id = id,
            name = name,
            uuid = uuid,
            statementDescriptor = statementDescriptor,
            logoUrl = logoUrl
        )
    }
}
