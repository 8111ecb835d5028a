/*
 * Orders files by delegating each comparison to EncryptedLogWriter.compareByLastModified; a null
 * file throws NullPointerException.
 */
package com.selbevia.origo.api.logger

import java.io.File
import java.util.Comparator

internal class LastModifiedComparator : Comparator<File> {
    override fun compare(o: File?, o1: File?): Int =
        EncryptedLogWriter.compareByLastModified(o!!, o1!!)
}
