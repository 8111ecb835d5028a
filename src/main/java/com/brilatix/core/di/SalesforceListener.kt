/*
 * Opens the mini-app at a URL in the given Context, with an optional title.
 */
package com.brilatix.core.di

import android.content.Context

interface SalesforceListener {
    fun openSalesforceMiniapp(context: Context, url: String, title: String?)
}
