/*
 * Hosts the paths screen: a toolbar with back and info actions, a title from the route, and tabs
 * over a ViewPager2 of outbound and inbound pages. The route travels in the arguments bundle set
 * by newInstance and is read again on each access, then handed to the pager adapter and, on info
 * taps, to the presenter. Dependencies come from a lazily built Dagger component created from the
 * application's app component and this fragment.
 */
package com.brilatix.modules.shuttle.paths.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentPathsBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.adapter.PathsViewPagerAdapter
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.di.PathsComponent
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter
import com.brilatix.modules.shuttle.paths.di.DaggerPathsComponent
import com.brilatix.app.HqoApplication

class PathsFragment: BaseToolbarFragment<PathsPresenter, PathsContract.View, FragmentPathsBinding>(),
        PathsContract.View {

  /**
   * Null when arguments are missing or hold no route under the key; each use here accepts null.
   */
  private val routeEntity get() = arguments?.getSerializableExtra(RouteEntity::class.java, KEY_ROUTE_ENTITY)

  private lateinit var viewPagerAdapter: PathsViewPagerAdapter

  /**
   * requireActivity throws if the fragment is detached, and the cast expects the application to be
   * HqoApplication.
   */
  private val component: PathsComponent by lazy { DaggerPathsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

  companion object {
    private const val KEY_ROUTE_ENTITY = "route_entity"

    fun newInstance(entity: RouteEntity?): PathsFragment {
      return PathsFragment().apply {
        arguments = bundleOf(KEY_ROUTE_ENTITY to entity)
      }
    }
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathsBinding
    get() = FragmentPathsBinding::inflate

  override val toolbarId: Int
    get() = R.id.toolbar

  /**
   * The presenter requests these keys after view creation; setLocalization reads the same key, so
   * both must change together.
   */
  override fun getLocalizationKeys(): List<String> = listOf(
      "Accessibility_back_button"
    )

  override val viewForBind: PathsContract.View
    get() = this

  override fun injectDependencies() {
    component.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed for onCreateOptionsMenu to add the info item.
    setHasOptionsMenu(true)
  }

  @Deprecated("Deprecated in Java")
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_info, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  @Deprecated("Deprecated in Java")
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // An info tap sends the current route, possibly null, to the presenter; other items go to the
    // superclass.
    return if (item.itemId == R.id.info) {
      presenter.handleInfoClick(routeEntity)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    // Created per view, so each new view hierarchy gets an adapter for the current route.
    viewPagerAdapter = PathsViewPagerAdapter(
      fragment = this,
      route = routeEntity
    )

    binding.viewPager.adapter = viewPagerAdapter
    // Tab labels come from the adapter, so tab order matches its page positions.
    TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
      tab.text = viewPagerAdapter.getPageTitle(position)
    }.attach()

    // With no route the title keeps whatever text the layout gives it.
    routeEntity?.let {
      binding.title.text = it.name
    }
  }

  override fun showLoading() {
    showActivityProgress(true)
  }

  override fun hideLoading() {
    showActivityProgress(false)
  }

  override fun applyFonts() {
    binding.apply {
      applyToViews(fontsProvider.bodyBoldFont, title)
    }
  }

  override fun applyColors() {}

  override fun setLocalization(texts: Map<String, String>) {
    // A missing key leaves the description null.
    binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
  }

}
