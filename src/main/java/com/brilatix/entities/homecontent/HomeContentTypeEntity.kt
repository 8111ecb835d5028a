/*
 * Three-value enum of home content types, with no conversion to a data-layer type.
 */
package com.brilatix.entities.homecontent

enum class HomeContentTypeEntity {
    EVENT_POST,
    POST,
    OFFER
}
