/*
 * The repository type, with no members, that the injected implementation fulfils.
 */
package com.brilatix.liftoff.services

interface LiftoffRepository {
}
