/*
 * A slimmer reader record with a designator in place of the zone, signal and door fields; every
 * field is nullable and the object is Serializable.
 */
package com.dallanex.kastlecontroller

import java.io.Serializable

data class DallanexRemoteReaderModel(
    var readerId : Int?,
    var readerModeOfOperation: Int?,
    var description: String?,
    var readerDesignator : String?,
    var readerModeOfOperationString: String?,
    var readerType:Int?,
    var readerTypeString: String?):
    Serializable
