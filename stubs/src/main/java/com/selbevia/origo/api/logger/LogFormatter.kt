// Stand-in (stubs/): the Origo SDK logger's formatter interface, which the tree lacks; only the members
// the SDK's DefaultLogFormatter implements.
package com.selbevia.origo.api.logger

interface LogFormatter {
    fun format(time: Long, tag: String?, message: String?, throwable: String?): String

    fun format(time: Long): String
}
