package com.brilatix.core.di

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity

/**
 * Both lists may hold null entries, so readers must skip them. log leaves sendHelix false unless
 * the caller passes true.
 */
public interface LocalLoggerListener {

    /**
     * logs - the locally stored logs
     */
    public val logs: List<LocalLoggerDataEntity?>

    /**
     * accessOverviewData - the locally stored access overview entries
     */
    public val accessOverviewData: List<LocalLoggerOverviewEntity?>

    /**
     * enableEmbrace - to enable tracking of embrace sdk logs
     */
    public val enableEmbrace: Boolean

    /**
     * enableHelix - to enable tracking of helix sdk logs
     */
    public val enableHelix: Boolean

    /**
     * log - to send the log data received to display in inspector/send helix metrics
     * * @param locaLoggerData
     * * @param sendHelix
     */
    public fun log(locaLoggerData: LocalLoggerDataEntity, sendHelix: Boolean = false)

    /**
     * isRealSdk - to validate if SDK exists/enabled
     * @param sdk: sdk name
     */
    public fun isRealSdk(sdk: String): Boolean

    /***
     * clearLogs - to clear all logs
     */
    public fun clearLogs()

    /**
     * Returns the exported logs for logType as a String.
     */
    public fun exportLogs(logType: String): String
}
