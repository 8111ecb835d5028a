package com.brilatix.core.modules.view

/**
 * What every screen's view offers its presenter: a loading state and its localized texts.
 */
interface BaseView {

    fun showLoading()

    fun hideLoading()

    /**
     * The keys whose texts the presenter loads and hands back through setLocalization.
     */
    fun getLocalizationKeys(): List<String>

    fun setLocalization(texts: Map<String, String>)
}
