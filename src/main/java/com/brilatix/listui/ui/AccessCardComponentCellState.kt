/*
 * Holds the parts of an access card cell as Compose state, so the cell recomposes when any one of
 * them changes. Instances come only from the composable factory. It wraps plain values in
 * remembered states and passes the caller's own state objects through unchanged, so it must be
 * called during composition.
 */
package com.brilatix.listui.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A null field means the factory got no value, or blank text, for it. isLoading is always the
 * caller's own state, and so are titleText and poweredByText when kept, so writes through them are
 * seen on both sides.
 */
class AccessCardComponentCellState private constructor(
    var isLoading: MutableState<Boolean>,
    var image: MutableState<Any>,
    var placeholder: MutableState<Int>?,
    var logoImage: MutableState<Any>?,
    var logoPlaceholder: MutableState<Int>?,
    var titleText: MutableState<String>?,
    var poweredByText: MutableState<String>?,
) {
    companion object {
        @Composable
        fun newInstance(
            isLoading: MutableState<Boolean>,
            image: Any,
            @DrawableRes placeholder: Int? = null,
            logoImage: Any? = null,
            @DrawableRes logoPlaceholder: Int? = null,
            titleText: MutableState<String>? = rememberSaveable { mutableStateOf("") },
            poweredByText: MutableState<String>? = rememberSaveable { mutableStateOf("") },
        ): AccessCardComponentCellState {
            return AccessCardComponentCellState(
                isLoading = isLoading,
                image = remember { mutableStateOf(image) },
                placeholder = placeholder?.let { remember { mutableStateOf(placeholder) } },
                logoImage = logoImage?.let { remember { mutableStateOf(logoImage) } },
                logoPlaceholder = logoPlaceholder?.let { remember { mutableStateOf(logoPlaceholder) } },
                titleText = if (titleText?.value.isNullOrBlank()) null else titleText,
                poweredByText = if (poweredByText?.value.isNullOrBlank()) null else poweredByText,
            )
        }
    }
}
