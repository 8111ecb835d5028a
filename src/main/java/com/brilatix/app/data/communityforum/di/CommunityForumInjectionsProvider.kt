package com.brilatix.app.data.communityforum.di

import com.brilatix.services.CommunityForumRepository

/**
 * Exposes the community forum repository to components depending on this provider.
 */
interface CommunityForumInjectionsProvider {
    fun communityForumRepository(): CommunityForumRepository
}
