/*
 * Holds the three mutable values that drive ContentTextPairComponentCell, and its private
 * constructor leaves newInstance as the only way to build one. newInstance must run inside a
 * composable, where it remembers both texts but leaves the loading flag with the caller.
 */
package com.brilatix.listui.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Class that represents the state of the ContentTextPairComponentCell.
 */
class ContentTextPairComponentCellState private constructor(
    var isLoading: MutableState<Boolean>,
    var topText: MutableState<String>,
    var bottomText: MutableState<String>
) {

    companion object {
        @Composable
        fun newInstance(
            isLoading: MutableState<Boolean>,
            topText: String = "",
            bottomText: String = "",
        ): ContentTextPairComponentCellState {

            // The remember call has no keys, so only the first topText argument is kept, and later
            // changes must be written to topText.value.
            val topTextState = remember {
                mutableStateOf(topText)
            }

            val bottomTextState = remember {
                mutableStateOf(bottomText)
            }

            return ContentTextPairComponentCellState(
                isLoading,
                topTextState,
               bottomTextState
            )
        }
    }
}
