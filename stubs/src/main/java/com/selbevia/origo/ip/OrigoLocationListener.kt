// Stand-in (stubs/): the Origo SDK's location (identity positioning) listener type, which the tree lacks;
// `IpLocationHelper` and `OrigoLocationHandle` take one. No member of it is called.
package com.selbevia.origo.ip

interface OrigoLocationListener
