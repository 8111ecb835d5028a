// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
package com.oblevex.justinmobile.sdk.common

enum class UnlockingMode { STANDARD_MODE }

enum class TechnologyVersion { V1 }

class DigitalKeyRetrieveParams(val technologyVersion: TechnologyVersion)

class UnlockingParams private constructor(val unlockingMode: UnlockingMode, val technologyVersion: TechnologyVersion) {
    class Builder {
        private var unlockingMode = UnlockingMode.STANDARD_MODE
        private var technologyVersion = TechnologyVersion.V1

        fun unlockingMode(mode: UnlockingMode) = apply { unlockingMode = mode }
        fun technologyVersion(version: TechnologyVersion) = apply { technologyVersion = version }
        fun build() = UnlockingParams(unlockingMode, technologyVersion)
    }
}
