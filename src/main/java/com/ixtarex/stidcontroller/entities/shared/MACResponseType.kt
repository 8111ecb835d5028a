package com.ixtarex.stidcontroller.entities.shared

/**
 * Each constant carries its wire name in type, written in lower camel case.
 */
enum class MACResponseType(val type: String) {
  ACTIVE_CREDENTIALS("activeCredentials"),
  ERROR("error"),
  FATAL_ERROR("fatalError"),
  IS_SETUP("isSetup"),
  LOG("log"),
  READER_CONNECTED("readerConnected"),
  READER_FAIL("readerFail"),
  READERS_IN_RANGE("readersInRange"),
  SETUP_STATUS("setupStatus"),
  STARTUP_STATUS("startupStatus"),
  SYNC_STATUS("syncStatus"),
}
