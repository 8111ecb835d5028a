/*
 * Shows a list of farms handed in through the fragment arguments, marks the preselected one, and
 * reports a tap back to the hosting activity as its result. newInstance packs the farms, the
 * selected position, the back label and the title under string keys, and onViewCreated reads the
 * same keys back. A tap sets RESULT_OK with the tapped position and finishes the activity. The
 * back button finishes it without setting a result.
 */
package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.databinding.FragmentFarmsListBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.utils.extensions.addDividerItemDecoration
import java.io.Serializable

class FarmListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentFarmsListBinding? = null

    val binding
        get() = _binding!!

    // Returns the picked farm position to the calling activity and closes it
    private val farmsAdapter by lazy {
        // Lazy, so one adapter lives for the fragment instance and is reused when the view is
        // recreated.
        FarmListAdapter {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.run {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("selected_farm_position", it)
                )
                finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFarmsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.setSupportActionBar(view.findViewById(R.id.toolbar))
            // Hides the up arrow and default title on the toolbar just installed, leaving the back
            // and title views from the layout.
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // A missing argument shows empty text rather than null.
        binding.back?.text = arguments?.getString("back_button_value") ?: ""
        binding.title?.text = arguments?.getString("toolbar_title_value") ?: ""
        // The farms handed in are listed, the selected one marked.
        farmsAdapter.setDefaultFarmPosition(arguments?.getInt("selected_farm_position", -1) ?: -1)
        // Anything that is not a list gives null. Elements that are not FarmEntity are dropped.
        farmsAdapter.submitList((arguments?.getSerializable("farms_list") as? List<*>)?.filterIsInstance<FarmEntity>())
        binding.list.adapter = farmsAdapter
        binding.list.addDividerItemDecoration()
        binding.back.setOnClickListener {
            // No result is set here, so the caller receives the activity's default result,
            // RESULT_CANCELED.
            requireActivity().finish()
        }
    }


    companion object {
        /**
         * The keys must match those read in onViewCreated, and farms should be a List of
         * FarmEntity for the cast there to succeed.
         */
        fun newInstance(farms : Serializable?, selectedFarmPosition : Int, backButtonValue: String?, toolbarTitle: String?) = FarmListFragment().apply {
            arguments = bundleOf(
                "farms_list" to farms,
                "selected_farm_position" to selectedFarmPosition,
                "back_button_value" to backButtonValue,
                "toolbar_title_value" to toolbarTitle,
            )
        }
    }
}
