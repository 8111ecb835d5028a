/*
 * Holds one class whose overrides each cast an untyped argument and pass it to a static library
 * function, plus stateless companion helpers for string building, hashing, vector paths, PDF
 * entries and crypto key registration. Only apply does real work: it walks database cursor rows
 * and turns them into a list of TransportContext values. Nothing is stored between calls, so the
 * methods can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package _COROUTINE

import android.database.Cursor
import android.util.Base64

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.LayoutNode

import com.assaabloy.mobilekeys.api.ble.ReaderScanningParams
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter
import com.assaabloy.mobilekeys.api.internal.j_2
import com.assaabloy.mobilekeys.api.network.NetworkConnectionCallback
import com.assaabloy.mobilekeys.api.network.NetworkConnectionListener
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName

import java.util.ArrayList

import org.apache.commons.lang3.function.FailableObjIntConsumer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi
import org.mozilla.gecko.util.GeckoBundle
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.StorageController
import org.mozilla.thirdparty.com.google.android.exoplayer2.extractor.Extractor
import org.mozilla.thirdparty.com.google.android.exoplayer2.extractor.ExtractorsFactory
import org.mozilla.thirdparty.com.google.android.exoplayer2.extractor.ts.AdtsExtractor

/**
 * Shared string/path helpers and callback bridges that forward to library lambdas.
 */
class CoroutineDebuggingKtExternalSyntheticOutline0 : SignalFilterCreator, j_2.a_2<Any?, Any?>,
    SQLiteEventStore.Function<Any?, Any?>, FailableObjIntConsumer<Any?, Throwable>,
    GeckoResult.OnValueMapper<Any?, Any?>, ExtractorsFactory {

    override fun accept(obj: Any?, i: Int) {
        // The int is passed before the object, the reverse of this method's parameter order.
        FailableObjIntConsumer.`$r8$lambda$a1RNnT3OjPeyBZmQWucsbjilmDI`(i, obj)
    }

    /**
     * The argument must be a Cursor, or the cast throws ClassCastException. Columns are read by
     * index: 1 is the backend name, 2 the priority int and 3 the Base64 extras.
     */
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        val encoding: Encoding = SQLiteEventStore.PROTOBUF_ENCODING
        val arrayList = ArrayList<TransportContext>()
        // Reading starts from the cursor's current position, so rows already passed are skipped.
        // An empty cursor yields an empty list. The cursor is left open for the caller.
        while (cursor.moveToNext()) {
            val priority = TransportContext.builder().setBackendName(cursor.getString(1)).setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val string = cursor.getString(3)
            // A null column gives null extras. Flag 0 is Base64.DEFAULT, and malformed input makes
            // decode throw IllegalArgumentException.
            arrayList.add(priority.setExtras(if (string == null) null else Base64.decode(string, 0)).build())
        }
        return arrayList
    }

    override fun createExtractors(): Array<Extractor> {
        return AdtsExtractor.`$r8$lambda$6FY_EdEq9T8f1oZJkbYAhPYDl0s`()
    }

    override fun createFilter(str: String?): SignalFilter? {
        return ReaderScanningParams.`$r8$lambda$1STdWNBXsxXHLJqQHT29BaG0pT4`(str)
    }

    override fun eventReceived(networkConnectionListener: Any?, obj: Any?) {
        // The listener argument must be a NetworkConnectionListener, or the cast throws.
        NetworkConnectionCallback.`$r8$lambda$HQeJxvSoK8G_KIevaTdycOESrbE`(networkConnectionListener as NetworkConnectionListener, obj)
    }

    override fun onValue_2(obj: Any?): Any? {
        // The value must be a GeckoBundle, or the cast throws.
        return StorageController.`$r8$lambda$9OVr9NTnAYvkH0IH2xmRhmxLtVE`(obj as GeckoBundle)
    }

    companion object {
        @JvmStatic
        fun combineHash(i: Int, i2: Int, z: Boolean): Int {
            // Boolean.hashCode is 1231 for true and 1237 for false, so combineHash(5, 31, true)
            // gives (1231 + 5) * 31 = 38316. Overflow wraps silently.
            return (z.hashCode() + i) * i2
        }

        @JvmStatic
        fun getAggregateChildKindSet(layoutNode: LayoutNode): Int {
            // The value is read only from the head of the node chain.
            return layoutNode.nodes.head.aggregateChildKindSet
        }

        @JvmStatic
        fun createLinePath(f: Float, f2: Float, f3: Float, f4: Float): PathBuilder {
            val pathBuilder = PathBuilder()
            // The start point is absolute but the line is relative, so the end is (f + f3, f2 +
            // f4). For example, (1, 2, 3, 4) ends at (4, 6). The builder is returned so callers
            // can keep adding segments.
            pathBuilder.moveTo(f, f2)
            pathBuilder.lineToRelative(f3, f4)
            return pathBuilder
        }

        @JvmStatic
        fun joinIntsAndStrings(i: Int, i2: Int, str: String?, str2: String?, sb: StringBuilder): String {
            // Values are added after whatever sb already holds, in the order i, str, i2, str2.
            // With an empty sb, (1, 2, "a", "b") gives "1a2b". A null string is written as "null".
            sb.append(i)
            sb.append(str)
            sb.append(i2)
            sb.append(str2)
            return sb.toString()
        }

        @JvmStatic
        fun appendExceptionMessage(illegalArgumentException: IllegalArgumentException, sb: StringBuilder): String {
            // A null message is written as "null".
            sb.append(illegalArgumentException.message)
            return sb.toString()
        }

        @JvmStatic
        fun concatWithException(str: String, exc: Exception?): String {
            // The exception is appended through its toString, and null becomes "null".
            return StringBuilder(str).append(exc).toString()
        }

        @JvmStatic
        fun concatStrings(str: String, str2: String?): String {
            return StringBuilder(str).append(str2).toString()
        }

        @JvmStatic
        fun appendLongAndChar(sb: StringBuilder, j: Long, c: Char): String {
            // For example, 42L and 'x' add "42x".
            sb.append(j)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun appendTwoStrings(sb: StringBuilder, str: String?, str2: String?): String {
            sb.append(str)
            sb.append(str2)
            return sb.toString()
        }

        @JvmStatic
        fun appendFourStrings(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?): String {
            sb.append(str)
            sb.append(str2)
            sb.append(str3)
            sb.append(str4)
            return sb.toString()
        }

        @JvmStatic
        fun registerSphincsPlusKeyConverter(bouncyCastleProvider: BouncyCastleProvider, aSN1ObjectIdentifier: ASN1ObjectIdentifier) {
            // Each call registers a new SPHINCSPlusKeyFactorySpi instance for the given
            // identifier.
            bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, SPHINCSPlusKeyFactorySpi())
        }

        @JvmStatic
        fun putFloatArray(fArr: FloatArray, pdfDictionary: PdfDictionary, pdfName: PdfName) {
            // Any existing entry under pdfName is replaced.
            pdfDictionary.put(pdfName, PdfArray(fArr))
        }

        @JvmStatic
        fun scaleAndOffset(i: Int, i2: Int, i3: Int, i4: Int): Int {
            // Integer division truncates toward zero, and i3 = 0 throws ArithmeticException. For
            // example, (10, 3, 2, 1) gives 7 / 2 = 3, then 3 + 1 = 4.
            return (i - i2) / i3 + i4
        }
    }
}
