/*
 * Fills one company row from a CompanyEntity. It shows the name as the title, tags the image with
 * a per-company transition name, and shows either a default background or a remote logo. It then
 * applies the body font and the default text color.
 */
package com.brilatix.modules.companies.adapter

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompanyViewHolder(
    val binding: ItemCompanyBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        binding.run {
            title.text = item.name
            // For uuid "abc" this gives "transition_company_image_abc", so every company's image
            // gets its own transition name.
            image.transitionName = String.format("transition_company_image_%s", item.uuid)

            // A null or empty logo clears the drawable so a recycled row does not keep the
            // previous company's logo.
            if (item.logoUrl.isNullOrEmpty()) {
                image.setImageDrawable(null)
                image.setBackgroundResource(R.drawable.bg_default_image)
            } else {
                // company_logo_radius is written into the URL four times, once per corner. A
                // separate dimension, companies_list_logo_radius, goes to loadImage.
                val cornerRadius = image.resources.getDimensionPixelSize(R.dimen.company_logo_radius)
                image.loadImage(
                    url = String.format(
                        "https://images.example/%s?mask=corners&corner-radius=%s,%s,%s,%s",
                        item.logoUrl, cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    ),
                    cornersRadius = binding.image.resources.getDimensionPixelSize(R.dimen.companies_list_logo_radius),
                    placeholderSrc = R.drawable.loading_image_progress_medium,
                    crop = true
                )
            }

            // When bodyFont is null the title keeps whatever typeface it already has.
            fontsProvider.bodyFont?.let(title::applyTypeface)

            setColorToViews(colorsProvider.getDefaultTextColor(), title)
        }
    }
}
