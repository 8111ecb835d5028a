/*
 * Receives JSON messages from a web page and parses them into card data. It then forwards either
 * the card or its first error to the callbacks supplied at construction.
 */
package com.brilatix.modules.webview.payment.webinterface

import android.webkit.JavascriptInterface
import com.brilatix.app.data.payments.entities.PaymentCardError
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.squareup.moshi.Moshi
import java.io.IOException

class PaymentWebAppInterface(
    private val callbackPayment: (PaymentCardScript) -> Unit,
    private val errorCallback: (PaymentCardError?) -> Unit
) {

    // Receives card data posted by the web page; reports the first error when the page sent any.
    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(message: String?) {
        val script = Moshi.Builder().build().adapter(PaymentCardScript::class.java).fromJson(message)
        // When parsing yields null, neither callback runs.
        if (script != null) {
            val errors = script.errors
            if (!errors.isNullOrEmpty()) {
                // A non-empty error list wins over card data, and only its first entry is
                // reported.
                errorCallback(errors.firstOrNull())
            } else {
                callbackPayment(script)
            }
        }
    }
}
