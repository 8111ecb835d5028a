// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files call.
package com.oblevex.justinmobile.sdk.common

@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
