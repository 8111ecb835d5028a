/*
 * Collects the views of the company details screen from either of two generated layout bindings
 * into one holder, so screen code can work with a single type whichever layout was inflated. Each
 * factory copies the views its layout has and passes null for the rest. Code that reads a nullable
 * field must therefore handle it being absent in one of the layouts.
 */
package com.brilatix.modules.companydetails.view

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.databinding.FragmentCompanyDetailsV2Binding

/**
 * Both factories pass arguments by position. Reordering these parameters would silently put views
 * into the wrong fields wherever the types still match.
 */
data class CompanyDetailsViewHolder(
    val backdrop: ImageView,
    val title: TextView,
    val description: TextView,
    val mapButton: MaterialButton?,
    val companyLogo: ImageView?,
    val companyUrlButton: AppCompatImageView?,
    val appbar: AppBarLayout,
    val toolbar: Toolbar,
    val topLogo: RelativeLayout?,
    val nestedScrollView: NestedScrollView,
    val actionButton: AppCompatButton?,
    val locationGroup: Group?,
    val locationIcon: ImageView?,
    val addressFirstLine: TextView?,
    val openInMaps: TextView?,
    val toolbarTitle: TextView?
) {
    companion object {
        /**
         * For the V2 layout, mapButton, companyLogo, companyUrlButton and topLogo are null, and
         * the binding's address1Line view fills addressFirstLine.
         */
        fun fromFragmentCompanyDetailsV2Binding(binding: FragmentCompanyDetailsV2Binding): CompanyDetailsViewHolder {
            return CompanyDetailsViewHolder(
                binding.backdrop,
                binding.title,
                binding.description,
                null,
                null,
                null,
                binding.appbar,
                binding.toolbar,
                null,
                binding.nestedScrollView,
                binding.actionButton,
                binding.locationGroup,
                binding.locationIcon,
                binding.address1Line,
                binding.openInMaps,
                binding.toolbarTitle
            )
        }

        /**
         * For the older layout, the last six fields, from actionButton through toolbarTitle, are
         * null.
         */
        fun fromFragmentCompanyDetailsBinding(binding: FragmentCompanyDetailsBinding): CompanyDetailsViewHolder {
            return CompanyDetailsViewHolder(
                binding.backdrop,
                binding.title,
                binding.description,
                binding.mapButton,
                binding.companyLogo,
                binding.companyUrlButton,
                binding.appbar,
                binding.toolbar,
                binding.topLogo,
                binding.nestedScrollView,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
