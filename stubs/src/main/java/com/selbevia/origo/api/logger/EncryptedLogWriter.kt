// Stand-in (stubs/): the Origo SDK's encrypted log writer, which the tree lacks; only the member its
// LastModifiedComparator calls: log files ordered by last-modified time, oldest first.
package com.selbevia.origo.api.logger

import java.io.File

internal object EncryptedLogWriter {
    @JvmStatic
    fun compareByLastModified(first: File, second: File): Int =
        first.lastModified().compareTo(second.lastModified())
}
