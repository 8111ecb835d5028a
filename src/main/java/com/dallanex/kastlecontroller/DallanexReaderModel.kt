/*
 * Describes one reader: its identity, zone, signal strength, door and tapping flags, and its type
 * and mode both as codes and as text.
 */
package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Nullable vars let fields stay unset, and Serializable lets the object go into an Intent or
 * Bundle extra.
 */
data class DallanexReaderModel(
    var readerId: Int?,
    var readerModeOfOperation: Int?,
    var readerZone: Int?,
    var readerRSSI: Int?,
    var description: String?,
    var isNCBLEIntentRequired: Boolean?,
    var isDoorOpened: Boolean?,
    var doorOpenTime: Long?,
    var isReaderTappingEnabled: Boolean?,
    var readerTypeString: String?,
    var readerType: Int?,
    var deviceType: String?,
    var readerModeOfOperationString: String?,
    var identifier: String?
) : Serializable
