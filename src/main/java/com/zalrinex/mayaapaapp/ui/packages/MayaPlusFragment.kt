/*
 * Shows a ViewPager2 with two pages, a PackageFragment page and a OneTimePackageFragment page, and
 * a TabLayout whose tab labels come from the adapter. onCreateView inflates the binding.
 * onViewCreated then builds the pager and registers a page callback, and both of these steps need
 * that binding. Selecting the second page logs a one-time plan tap event through AnalyticsHelper.
 */
package com.zalrinex.mayaapaapp.ui.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrinex.mayaapaapp.Adapters.ViewPagerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentMayaPlusBinding
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageFragment
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment
import com.zalrinex.mayaapaapp.utils.reduceDragSensitivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MayaPlusFragment : Hilt_MayaPlusFragment() {
    private lateinit var binding: FragmentMayaPlusBinding

    private fun setupViewPager() {
        // Pages are added in order, so index 0 is the PackageFragment page and index 1 is the
        // one-time page; the analytics check in onPageSelected relies on index 1.
        val adapter = ViewPagerAdapter(this@MayaPlusFragment).apply {
            addFragment(PackageFragment(), getString(R.string.maya_package))
            addFragment(OneTimePackageFragment(), getString(R.string.one_time_package))
        }
        binding.viewPager.apply {
            reduceDragSensitivity()
            this.adapter = adapter
            // With only two pages, a limit of 2 keeps both pages built, so switching tabs does not
            // recreate the other page.
            offscreenPageLimit = 2
        }
        // The two flags are autoRefresh false and smoothScroll true, so tabs are not rebuilt when
        // the adapter changes later, and tapping a tab scrolls smoothly to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
            configureTab(
                adapter, tab, position
            )
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMayaPlusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This runs on every selection of position 1, including repeat visits, so each
                // switch to the one-time tab records another event.
                if (position == 1) {
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        requireContext(),
                        "plan_screen",
                        "plan",
                        "plan_one_time_tap",
                        emptyList()
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun configureTab(
            viewPagerAdapter: ViewPagerAdapter, tab: TabLayout.Tab, position: Int
        ) {
            // The mediator calls this for each page while attaching, and the label is whatever the
            // adapter returns for that position.
            tab.text = viewPagerAdapter.getTitle(position)
        }
    }
}
