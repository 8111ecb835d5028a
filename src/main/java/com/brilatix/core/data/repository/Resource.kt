/*
 * Wraps a result with a status and an optional error; each factory fixes the status, and success
 * and loading default the error to null.
 */
package com.brilatix.core.data.repository

data class Resource<ResultType>(
    val status: Status,
    val data: ResultType?,
    val error: Throwable?
) {
    companion object {
        fun <ResultType> success(data: ResultType?, err: Throwable? = null): Resource<ResultType> {
            return Resource(Status.SUCCESS, data, err)
        }

        /**
         * Unlike the other factories, error takes the throwable first and has no default.
         */
        fun <ResultType> error(err: Throwable?, data: ResultType?): Resource<ResultType> {
            return Resource(Status.ERROR, data, err)
        }

        fun <ResultType> loading(data: ResultType?, err: Throwable? = null): Resource<ResultType> {
            return Resource(Status.LOADING, data, err)
        }
    }
}
