// Stand-in (stubs/): the Origo SDK's site update model, which the tree lacks; `IpLocationHelper.updateSite`
// takes one. No member of it is called.
package com.selbevia.origo.network.model.site

class SiteUpdate
