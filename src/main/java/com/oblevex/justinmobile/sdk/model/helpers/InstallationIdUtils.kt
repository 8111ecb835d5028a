/*
 * Turns an 8-byte hex installation id into a Base62 string that carries a CRC-16 check value.
 */
package com.oblevex.justinmobile.sdk.model.helpers

import com.oblevex.justinmobile.obscured.Base62Encoder
import com.oblevex.justinmobile.obscured.combine
import com.oblevex.justinmobile.obscured.computeCrc16
import com.oblevex.justinmobile.obscured.hexToBytes
import com.oblevex.justinmobile.obscured.isValidHex

object InstallationIdUtils
{
	// Appends a CRC-16 to the 8-byte installation id and encodes the result in Base62.
	fun hexToBase62(data: String): String
	{
		if (!data.isValidHex())
		{
			throw IllegalArgumentException("Invalid InstallationId input, hex data expected")
		}

		val iIDBytes = data.hexToBytes()

		// Only 8 bytes are accepted; for example, 16 hex characters give 8 bytes, while 14 give 7
		// and are rejected.
		if (iIDBytes.size != 8)
		{
			throw IllegalArgumentException("invalid InstallationId size, got " + iIDBytes.size + " and " + "expected " + 8)
		}

		// A null result from combine becomes an exception, so encode never receives null.
		val idWithCrc = (iIDBytes combine computeCrc16(iIDBytes)) ?: throw IllegalArgumentException()
		return Base62Encoder.encode(idWithCrc)
	}
}
