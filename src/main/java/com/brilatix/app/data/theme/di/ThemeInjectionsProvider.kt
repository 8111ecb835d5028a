package com.brilatix.app.data.theme.di

import com.brilatix.services.ThemeRepository

/**
 * Exposes the theme repository to components depending on this provider.
 */
interface ThemeInjectionsProvider {
    fun themeRepository(): ThemeRepository
}
