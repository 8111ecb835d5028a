/*
 * A CoResourceBinder subtype that adds no members of its own.
 */
package com.brilatix.core.data.repository.coroutines

interface CoRemoteResourceBinder<QueryType, ResultType> :
    CoResourceBinder<QueryType, ResultType>
