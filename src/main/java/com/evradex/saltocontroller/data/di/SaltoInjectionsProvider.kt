/*
 * Supplies SaltoHqoService and SaltoRepository instances to callers without exposing how they are
 * built.
 */
package com.evradex.saltocontroller.data.di

import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.evradex.saltocontroller.repositories.SaltoRepository

interface SaltoInjectionsProvider {

    fun saltoHqoService(): SaltoHqoService

    fun saltoRepository(): SaltoRepository
}
