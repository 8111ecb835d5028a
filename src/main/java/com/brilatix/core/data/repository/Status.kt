/*
 * Lists the three states a Resource can report.
 */
package com.brilatix.core.data.repository

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
