/*
 * Two-value enum, BACKEND or CLIENT_APP, with no conversion to a data-layer type.
 */
package com.brilatix.entities.homecontent

enum class HomeContentSourceTypeEntity {
    BACKEND,
    CLIENT_APP
}
