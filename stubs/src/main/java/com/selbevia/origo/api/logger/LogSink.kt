// Stand-in (stubs/): the Origo SDK's log sink type, which the tree lacks; `FileLogger.LogConfig` holds one
// (its `NullLogSink` by default). No member of it is called.
package com.selbevia.origo.api.logger

interface LogSink
