/*
 * Formats log entries by loading the timestamp into a per-thread Date and rendering it with
 * per-thread SimpleDateFormat instances, so threads never share these formatter objects. The full
 * form adds process id, thread id, tag, message and throwable text through String.format, and the
 * short form returns only the rendered time.
 */
package com.selbevia.origo.api.logger

import android.os.Process
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DefaultLogFormatter: LogFormatter

   {
       private val pattern: String = "".intern()

       private val currentDate: ThreadLocal<SimpleDateFormat> = TimeFormatHolder()

       private val shortTimeFormat:ThreadLocal<SimpleDateFormat> = LogTimeFormatHolder()

       private val fullTimeFormat: ThreadLocal<Date> = DateHolder()

       override fun format(time: Long, tag: String?, message: String?, throwable: String?): String {
           // The thread's Date is reused rather than allocated per call, so its time must be set
           // before it is formatted.
           fullTimeFormat.get().time = time
           return String.format(
               Locale.ENGLISH, pattern,
               currentDate.get().format(fullTimeFormat.get()),
               Process.myPid(),
               Process.myTid(),
               tag,
               message,
               throwable
           )
       }

       override fun format(time: Long): String {
           fullTimeFormat.get().time = time
           return shortTimeFormat.get().format(fullTimeFormat.get()) + ""
       }
   }
