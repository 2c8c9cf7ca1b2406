/*
 * Shows the second onboarding screen: a two-page ViewPager2 of feature pages, a row of dot
 * indicators and a login button. onViewCreated builds the adapter, creates the dots, then hooks
 * page changes so the highlighted dot follows the visible page. The view binding exists only
 * between onCreateView and onDestroyView. stepCount has to equal the number of pages added to the
 * adapter.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenTwoBinding

class OnBoardingScreenTwoFragment : Fragment() {
    private var _binding: FragmentOnboardingScreenTwoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val args: OnBoardingScreenTwoFragmentArgs by navArgs()
    /**
     * Number of pages and dots; setIndicator indexes dots 0 to stepCount-1, so it must match the
     * two addFragment calls.
     */
    private val stepCount = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingScreenTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy
        // reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPagerAdapter = ViewPagerAdapter(requireActivity()).apply {
            addFragment(OnBoardingFeatureFragment.newInstance(1),"Step1")
            addFragment(OnBoardingFeatureFragment.newInstance(2),"Step2")
        }

        // Dots are created before the page callback is registered, because setIndicator casts each
        // child of circles and expects all stepCount of them to exist.
        buildCircles()
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setIndicator(position)
            }
        })

        binding.loginBtn.setOnClickListener {
            // Navigates by the bare action id, so no arguments reach the login destination; the
            // host activity is finished after the navigate call.
            findNavController().navigate(R.id.action_onboarding_Login)
            requireActivity().finish()
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "welcome_screen",
                "login",
                "welcome_login_clicked",
                emptyList()
            )
        }
    }

    private fun buildCircles() {
        val scale = resources.displayMetrics.density
        // Converts 5dp to pixels with rounding; at density 2.0 this is 5*2+0.5 = 10.5, truncated
        // to 10 px on each side.
        val padding = (5 * scale + 0.5f).toInt()

        for (i in 0..stepCount-1) {
            val circle = ImageView(requireContext())
            circle.setImageResource(R.drawable.dot2)
            circle.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            circle.adjustViewBounds = true
            circle.setPadding(padding, 0, padding, 0)
            binding.circles.addView(circle)
        }

        setIndicator(0)
    }

    private fun setIndicator(index: Int) {
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.purple_300)
        // Positions at or beyond stepCount are ignored instead of indexing a dot that does not
        // exist.
        if (index < stepCount) {
            for (i in 0..stepCount-1) {
                val iv = binding.circles.getChildAt(i) as ImageView
                // Both states use the same tint, so only the drawable marks which dot is selected.
                if (i == index) {
                    iv.setImageResource(R.drawable.ic_dot_purple_selected)
                    iv.imageTintList = ColorStateList.valueOf(selectedColor)
                } else {
                    iv.setImageResource(R.drawable.ic_dot_purple_unselected_circle)
                    iv.imageTintList = ColorStateList.valueOf(selectedColor)
                }
            }
        }
    }
}
