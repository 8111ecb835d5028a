/*
 * Logs each OkHttp call through Timber as a cURL-style command, together with its response and
 * timing. intercept builds the command text from the request's method, headers, body and URL
 * before sending it. If sending fails, it logs the error and rethrows. If sending succeeds, it
 * buffers the whole response body, logs it and returns a rebuilt response carrying the same bytes.
 * CurlPrinter formats both outcomes into one START/END block with start and end timestamps.
 */
package com.brilatix.miniappsdk.data.api.interceptors

import android.text.TextUtils
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CurlLoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var buffer: Buffer
        var contentType: String
        // Taken before the command is built, so the logged start time covers the formatting work
        // as well as the network call.
        val requestStartTime = System.currentTimeMillis()

        val request = chain.request()
        val httpUrl = request.url.toString()
        val curlCmd = StringBuilder()

        //add method
        curlCmd.append("cURL -X ")
            .append(request.method.uppercase(Locale.getDefault()))
            .append(" ")

        // names() holds each distinct name once and get returns a single value, so a header
        // repeated in the request shows up once with one of its values.
        request.headers.run {
            for (name: String in names()) {
                val value = this[name]
                curlCmd.append("-H ")
                    .append("\"")
                    .append(name)
                    .append(": ")
                    .append(value)
                    .append("\"")
                    .append(" ")
            }
        }

        request.body?.run {
            // writeTo copies the body into a local buffer so its text can be read for the log,
            // while the request itself is sent later as it stands.
            buffer = Buffer().also { writeTo(it) }
            contentType().also {
                // Without a content type, neither the Content-Type header nor the -d part is
                // added, even when the body has bytes.
                if (it != null) {
                    contentType = request.body!!.contentType().toString()
                    curlCmd.append("-H ")
                        .append("\"")
                        .append("Content-Type: ")
                        .append(contentType)
                        .append("\"")
                        .append(" ")

                    val charset: Charset =
                        it.charset(Charsets.UTF_8) ?: Charset.defaultCharset()
                    var requestBody = buffer.readString(charset)
                    try {
                        // A JSON object body is re-indented with four spaces. A JSON array or
                        // plain text throws JSONException, which is printed, and the raw text
                        // stays in place.
                        requestBody = JSONObject(requestBody).toString(4) //Indent space
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    curlCmd.append(" -d ")
                        .append("'")
                        .append(requestBody)
                        .append("'")
                }
            }
        }
        curlCmd.append(" \"").append(httpUrl).append("\"").append(" -L")
        lateinit var originalResponse: Response
        try {
            // The command text is only logged and is never sent.
            originalResponse = chain.proceed(chain.request())
        } catch (e: Exception) {
            // The exception text is appended to the same command builder and logged with no
            // response, then the exception is rethrown so callers still see it.
            val errorMsg = curlCmd.append("\nError: ").append(e)
            val requestEndTime = System.currentTimeMillis()
            CurlPrinter.print(
                httpUrl,
                requestStartTime,
                requestEndTime,
                errorMsg.toString(),
                null
            )
            throw e
        }

        val responseBody = originalResponse.body!!
        // bytes() reads the whole body and closes it, so a new body is built from those bytes for
        // the returned response.
        val responseBytes = responseBody.bytes()
        // The log text is decoded with the content type's charset, falling back to UTF-8; the
        // bytes are handed on unchanged under the original content type.
        val responseString = String(responseBytes, responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        val newResponseBody = originalResponse.newBuilder().body(
            ResponseBody.create(responseBody.contentType(), responseBytes)
        ).build()
        // Taken after the full body is read, so the end time covers the download as well as the
        // headers.
        val requestEndTime = System.currentTimeMillis()
        CurlPrinter.print(
            httpUrl,
            requestStartTime,
            requestEndTime,
            curlCmd.toString(),
            responseString
        )
        return newResponseBody
    }

    object CurlPrinter {
        @JvmField
        val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

        @JvmStatic
        fun print(
            url: String?,
            startTime: Long,
            endTime: Long,
            oneCurl: String?,
            oneResponse: String?
        ) {
            val logMsg = StringBuilder()
            logMsg.append("\n")
                .append("---------------- START ----------------")
                .append("\n")
                .append("\n")
                .append("URL: ")
                .append(url)
                .append("\n")
                .append("Start time: ")

            logMsg.append(mDateFormat.format(Date(startTime)))

            logMsg.append("\n")
                .append("End time: ")

            logMsg.append(mDateFormat.format(Date(endTime)))
                .append("\n")
                .append("────────────────────────────────────────────")
                .append("\n")
                .append(oneCurl).append("  \n")
                .append("────────────────────────────────────────────")
                .append(" \n ")

            // Skipped when the response is null, as on the failure path, or empty.
            if (!TextUtils.isEmpty(oneResponse)) {
                logMsg.append("Response: ")
                    .append(oneResponse)
                    .append(" \n ")
            }
            logMsg.append("---------------- END ----------------").append("\n")
            // The whole block goes out as one Timber debug entry, so it appears only where a
            // Timber tree is planted.
            Timber.d(logMsg.toString())
        }
    }
}
