// Stand-in (stubs/): the Origo SDK's issuance response model, which the tree lacks; `IpHelperStatus.setConfig`
// takes one. No member of it is called.
package com.selbevia.origo.network.model

class IssuanceResponse
