// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
package com.selbevia.origo.provisioning.data.response

class OrigoEndpointSetupErrorResponse(val status: Status) {
    enum class Status { INVALID_INVITATION_CODE, ENDPOINT_NOT_SET_UP }
}

/** A Google Wallet card provisioned for the endpoint. */
class OrigoProvisionResponse(val cardInstanceId: String)

/** The SDK's user name model, the `name` of a `User` (the tree lacks it); no member of it is called. */
class Name : java.io.Serializable
