/*
 * SCResponceListener whose onReceived accepts an SCResponse and takes no action.
 */
package com.zalmelia.swiftconnectcontroller

class ScResponseListener : SCResponceListener {
  override fun onReceived(response: SCResponse) {
  }
}
