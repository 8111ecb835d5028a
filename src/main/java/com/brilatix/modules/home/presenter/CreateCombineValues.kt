/*
 * Allocates a null-filled array with one slot per given flow.
 */
package com.brilatix.modules.home.presenter

import kotlinx.coroutines.flow.Flow

fun createCombineValues(flows: Array<out Flow<*>>) = arrayOfNulls<Any>(flows.size)
