/*
 * Wraps a string in single quotes; for example, abc becomes 'abc'.
 */
package com.assaabloy.mobilekeys.api.analytics.store

public object QuotedStringFormatter : (String) -> String {
    override fun invoke(string: String): String = "'${string}'"
}
