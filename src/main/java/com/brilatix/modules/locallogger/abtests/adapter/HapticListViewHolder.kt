/*
 * Fills one flag row with the key, the value's toString text and a label built from the value's
 * type.
 */
package com.brilatix.modules.locallogger.abtests.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemAbTestsVariationBinding
import com.launchdarkly.sdk.LDValue
import java.util.Locale

class HapticListViewHolder(
    private val binding: ItemAbTestsVariationBinding
) : BaseViewHolder<Pair<String, LDValue>>(binding.root) {

    override fun bindView(item: Pair<String, LDValue>) {
        with(binding) {
            abVariationKey.setText(item.first)
            abVariationValue.setText(item.second.toString())
            // The type name is lowercased, then its first letter is titlecased and " :" is
            // appended, so a NUMBER value shows "Number :".
            abVariationValueType.setText(
                item.second.type.name.lowercase(Locale.getDefault())
                    .replaceFirstChar {
                        if (it.isLowerCase()) {
                            it.titlecase(Locale.getDefault())
                        } else {
                            it.toString()
                        }
                    } + " :"
            )
        }
    }
}
