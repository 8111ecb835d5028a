/*
 * Orders credential groups by their names' natural order, with compareValues placing a null name
 * before others.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupEntity

class CredentialGroupNameComparator : Comparator<UserCredentialGroupEntity> {
    override fun compare(o1: UserCredentialGroupEntity, o2: UserCredentialGroupEntity) = compareValues(o1.name, o2.name)
}
