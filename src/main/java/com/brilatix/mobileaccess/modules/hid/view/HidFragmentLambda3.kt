package com.brilatix.mobileaccess.modules.hid.view

// Forwards to a wrapped callback; classId tells which callback it stands for.
class HidFragmentLambda3(
  val function: () -> Unit, private val classId: Int
  ) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // Every classId runs the same wrapped callback; the id only tells instances apart.
                function()
            }
            1 -> {
                function()
            }
            else -> {
                function()
            }
        }
    }
}
