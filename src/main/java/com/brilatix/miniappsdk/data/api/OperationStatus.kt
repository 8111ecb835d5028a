/*
 * Two outcomes; the integer is a constructor parameter only, never stored.
 */
package com.brilatix.miniappsdk.data.api

enum class OperationStatus(value: Int) {
    OPERATION_SUCCESS(1),
    OPERATION_FAILURE(2),
}
