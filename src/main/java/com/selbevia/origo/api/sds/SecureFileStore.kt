/*
 * Stores bitmaps as encrypted files in one private app directory, each file named by KeyHasher's
 * hash of the caller's key. saveBitmap downloads through BitmapDownloader and compresses into an
 * EncryptedFile output built with the shared AES256-GCM master key, and loadBitmap opens the same
 * path and decodes it. deleteFile, clearAll, deleteAllExcept and exists only list the directory
 * and compare file names with hashed keys, with no decryption. Every public method except clearAll
 * maps GeneralSecurityException and IOException to OrigoMobileKeysException with storage error
 * codes. The logger prefix, key alias, directory name and messages come from the companion's
 * decode, which calls helper methods found by reflection and cached in ReflectionCache.
 */
package com.selbevia.origo.api.sds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.cipher.runtime.CipherState
import com.cipher.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.lifecycle.KeyHasher
import com.selbevia.origo.logger.OrigoLogger
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import kotlin.jvm.JvmOverloads
import org.slf4j.Logger

/**
 * Encrypted bitmap file store backed by androidx.security:security-crypto EncryptedFile.
 *
 * All files live in one private app directory and are named by the hash of their key.
 */
class SecureFileStore(
    private val context: Context,
) {

    /**
     * The logger name is a decoded prefix followed by the simple class name.
     */
    private val logger: Logger =
        OrigoLogger.getLoggerFactory().getLogger(decode(11, 66, "") + SecureFileStore::class.simpleName)

    /**
     * Built once per instance, and every EncryptedFile in this class uses this key, so data can
     * only be read back under the same key alias.
     */
    private val masterKey: MasterKey = MasterKey.Builder(
        context,
        decode(30, 97, "").intern()
    )
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Gets the bitmap for [key] from [source] and saves it to encrypted storage.
     * Does nothing if a file for [key] is already stored.
     */
    @JvmOverloads
    fun saveBitmap(
        key: String,
        source: String,
        compressFormat: Bitmap.CompressFormat,
    ) {
        // Only PNG and JPEG pass. The lazy-message lambda throws OrigoMobileKeysException itself,
        // so callers get that exception instead of IllegalArgumentException.
        require(compressFormat == Bitmap.CompressFormat.PNG || compressFormat == Bitmap.CompressFormat.JPEG) {
            throw OrigoMobileKeysException(
                OrigoSecuredStorageErrorCode.ORIGO_SDS_FILE_NOT_SUPPORTED_ERROR,
                decode(26, 41, "").intern()
            )
        }
        try {
            // Checking existence before downloading means a stored key never triggers a network
            // call and its file is never replaced, even when source differs. It also avoids
            // reopening an existing file for output, which EncryptedFile rejects with an
            // IOException.
            if (exists(key)) return
            val bitmap = BitmapDownloader.download(key, source)
            // The file name comes from the same hash that loadBitmap, deleteFile and exists use,
            // so all of them address the same file.
            val encryptedFile = getEncryptedFile(KeyHasher.hash(key))
            val stream = encryptedFile.openFileOutput()
            // Quality 100 is the maximum for JPEG; PNG is lossless and ignores it.
            bitmap.compress(compressFormat, 100, stream)
            // Closing the stream finishes the last encrypted segment. Without it, the file may not
            // decrypt on load.
            stream.flush()
            stream.close()
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        } catch (e: Exception) {
            // Any other failure, including from the download, is reported with the network error
            // code.
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_NETWORK_ERROR, e.message)
        }
    }

    /**
     * Loads the [Bitmap] stored for [key] from encrypted storage.
     * Returns null if not found.
     */
    fun loadBitmap(key: String): Bitmap? {
        return try {
            val encryptedFile = getEncryptedFile(KeyHasher.hash(key))
            // use closes the stream even if decoding throws. decodeStream also returns null when
            // the decrypted bytes are not a decodable image.
            encryptedFile.openFileInput().use { BitmapFactory.decodeStream(it) }
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            // A missing file is recognized only by a substring in the IOException message. Every
            // other IO failure is rethrown.
            if (isMissingFileError(e)) null
            else throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Deletes the file stored for [key].
     * Returns the result of the deletion, or true if there is no such file.
     */
    fun deleteFile(key: String): Boolean {
        return try {
            val hashedName = KeyHasher.hash(key)
            // A null listing, when the directory cannot be read, counts as nothing to delete.
            val files = getStorageDir(context).listFiles() ?: return true
            val target = files.firstOrNull { it.name == hashedName } ?: return true
            // Returns File.delete's result, which is false when the file could not be removed.
            target.delete()
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /** Deletes all stored files and the storage directory itself. */
    fun clearAll(): Boolean {
        return try {
            val dir = getStorageDir(context)
            // Failures to delete single files are ignored, and the directory delete fails if any
            // file remains.
            dir.listFiles()?.forEach { it.delete() }
            val result = dir.delete()
            logger.debug(decode(31, 26, "").intern(), result)
            // Returns true whatever dir.delete() returned; that outcome only shows in the debug
            // log.
            true
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /** Deletes all stored files that do not belong to one of [keysToKeep]. */
    fun deleteAllExcept(keysToKeep: List<String>): Boolean {
        // Keys are hashed once, before the listing. An empty list keeps nothing, so every file is
        // deleted.
        val hashedKeysToKeep = keysToKeep.map { KeyHasher.hash(it) }
        return try {
            val files = getStorageDir(context).listFiles() ?: return true
            for (file in files) {
                // A file is removed when its name equals none of the kept hashes; for keys a and
                // b, only the files named hash(a) and hash(b) survive. Failed deletes are ignored.
                if (!hashedKeysToKeep.contains(file.name)) file.delete()
            }
            true
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /** Returns true if a file for [key] is stored. */
    fun exists(key: String): Boolean {
        return try {
            val hashedName = KeyHasher.hash(key)
            // An unreadable directory is reported as no stored file.
            val files = getStorageDir(context).listFiles() ?: return false
            files.any { it.name == hashedName }
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The directory name matches getStorageDir, so listings see
     * the files written here.
     */
    private fun getEncryptedFile(fileName: String): EncryptedFile {
        return EncryptedFile.Builder(
            context,
            File(context.getDir(decode(16, 42, "").intern(), 0), fileName),
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
        ).build()
    }

    private companion object {
        /**
         * methodName reads this table as successive decrements applied to a running byte value.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * decode passes each entry through translateChar to fill its lookup table.
         */
        private val alphabet = charArrayOf()
        /**
         * Translated by decode to give the width of its lookup table.
         */
        private const val ALPHABET_KEY = '\u57e8'

        /**
         * The same directory as getEncryptedFile, rewrapped from its absolute path.
         */
        private fun getStorageDir(context: Context): File =
            File(context.getDir(decode(16, 42, "").intern(), 0).absolutePath)

        /**
         * A null message is treated as a different IO failure, not a missing file.
         */
        private fun isMissingFileError(e: IOException): Boolean =
            e.message?.contains(decode(18, 53, "").intern()) == true

        /** Runs [block], rethrowing the cause of a failed reflective call where there is one. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException, so throwing the cause
                // shows callers the underlying exception. An exception with no cause is rethrown
                // as is.
                throw e.cause ?: e
            }

        /** Builds the name of a reflectively called method from [methodNameBytes]. */
        private fun methodName(start: Int, index: Short, lengthCode: Byte): String {
            // The value starts at start + 69 and the length is 1 - 3 * lengthCode. Each step
            // stores the low byte, then subtracts the next table entry. With lengthCode 0 the
            // length is 1, so only the starting byte is written and the table is never read. Bytes
            // become chars as unsigned values from 0 to 255.
            var value = start + 69
            val length = 1 - lengthCode * 3
            var position = 3 - index * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (++count == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -methodNameBytes[position]
            }
        }

        private fun translateChar(value: Char): Char {
            val methods = ReflectionCache.methods
            // The first call loads the class, looks up a static method taking an int and caches it
            // under this fixed key in the shared map. Later calls reuse the cached method.
            var method = methods[-1177162800]
            if (method == null) {
                val type = ReflectionCache.loadClass(20, '\u0000', 916) as Class<*>
                method = type.getMethod(methodName(3, 0, 0), Int::class.javaPrimitiveType)
                methods[-1177162800] = method
            }
            // Called statically with the char's code, and the result is cast back to Char.
            return (method as Method).invoke(null, value.code) as Char
        }

        private fun lookupColumn(state: CipherState, width: Int): Int {
            val methods = ReflectionCache.methods
            // Uses the same lazy lookup and cache as translateChar, under its own key.
            var method = methods[1545048323]
            if (method == null) {
                val type = ReflectionCache.loadClass(19, '\u0000', 609) as Class<*>
                val intType = Int::class.javaPrimitiveType
                val objectType = Any::class.java
                method = type.getMethod(
                    methodName(0, 0, 0),
                    objectType, objectType, intType, objectType, objectType, intType,
                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                )
                methods[1545048323] = method
            }
            // decode then reads secondColumn, firstRow and secondRow from state, so it relies on
            // state as this call leaves it.
            return (method as Method).invoke(
                null,
                state, state, width, state, state, width, state, state, width, state, state, width, state,
            ) as Int
        }

        private fun lookupIndex(state: CipherState, width: Int): Int {
            val methods = ReflectionCache.methods
            var method = methods[-990606189]
            if (method == null) {
                val type = ReflectionCache.loadClass(20, '\u0001', 1161) as Class<*>
                // The name's arguments come from the table size: start = size, index = size - 4,
                // lengthCode = size - 4.
                val sizeByte = methodNameBytes.size.toByte()
                val offsetByte = (sizeByte - 4).toByte()
                val intType = Int::class.javaPrimitiveType
                val objectType = Any::class.java
                method = type.getMethod(
                    methodName(sizeByte.toInt(), offsetByte.toShort(), offsetByte),
                    objectType, objectType, intType, intType, objectType, objectType,
                    intType, intType, objectType, intType, objectType,
                )
                methods[-990606189] = method
            }
            // Returns the table index decode uses for the first character when both characters
            // share a column.
            return (method as Method).invoke(
                null,
                state, state, width, width, state, state, width, width, state, width, state,
            ) as Int
        }

        /** Decodes an obfuscated string constant of [length] characters. */
        private fun decode(length: Int, key: Byte, encoded: String): String {
            val input = encoded.toCharArray()
            val state = CipherState()
            // The table is rebuilt on every decode, with one reflective call per alphabet entry.
            val table = CharArray(alphabet.size) { unwrapping { translateChar(alphabet[it]) } }
            // table[row * width + column] addresses a cell, so the table is treated as rows of
            // width entries.
            val width = unwrapping { translateChar(ALPHABET_KEY) }.code
            val output = CharArray(length)
            var pairLength = length
            // With an odd length, the last character is decoded alone by subtracting key, and the
            // pair loop covers the rest; length 5 gives pairLength 4.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - key).toChar()
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val position = state.index
                    val first = input[position]
                    state.first = first
                    val second = input[position + 1]
                    state.second = second
                    // Equal pairs skip the table and just subtract key from both characters.
                    if (first == second) {
                        output[position] = (first.code - key).toChar()
                        output[position + 1] = (second.code - key).toChar()
                    } else {
                        val column = unwrapping { lookupColumn(state, width) }
                        val secondColumn = state.secondColumn
                        // Same column: the first index comes from lookupIndex, and the second is
                        // the second character's own cell.
                        if (column == secondColumn) {
                            val firstIndex = unwrapping { lookupIndex(state, width) }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both columns shift left by one, wrapping around
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                output[state.index] = table[firstRow * width + state.firstColumn]
                                output[state.index + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Different rows and columns: the columns are swapped
                                val secondIndex = secondRow * width + state.firstColumn
                                // Example: with width 8, the first character at row 1, column 2
                                // and the second at row 3, column 5, the output is table[13] and
                                // then table[26].
                                output[state.index] = table[firstRow * width + secondColumn]
                                output[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // This XOR applies to every output character after substitution, including the odd
            // tail and equal pairs.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
