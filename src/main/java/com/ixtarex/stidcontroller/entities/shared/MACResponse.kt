/*
 * Response record pairing a MACResponseType with a two-string parameter pair.
 */
package com.ixtarex.stidcontroller.entities.shared

data class MACResponse(
  val type: MACResponseType,
  val params: Pair<String, String>
)
