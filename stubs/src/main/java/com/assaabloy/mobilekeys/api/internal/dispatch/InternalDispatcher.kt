// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// The SDK routes some calls through this obfuscation runtime by numeric keys. Plain stand-in: it routes
// nothing (no call table is rebuilt) and answers false.
package com.assaabloy.mobilekeys.api.internal.dispatch

object InternalDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any = false
}
