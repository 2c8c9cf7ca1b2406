/*
 * Shows one page of the onboarding feature grid, chosen by the integer "step" argument. Step 1
 * lists six service tiles and step 2 lists eight health-topic tiles, and each page has its own
 * title string. newInstance stores the step, and onCreateView inflates the binding. onViewCreated
 * builds the two-column adapter before filling it, so the adapter exists before either step method
 * calls addItems.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingFeatureBinding

class OnBoardingFeatureFragment : Fragment() {
    private var _binding: FragmentOnboardingFeatureBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is set in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var dataAdapter: OnBoardingFeatureAdapter

    companion object {
        val tag: String = OnBoardingFeatureFragment::class.java.name
        /**
         * Stores the page number in arguments rather than in a field, so it survives the system
         * recreating the fragment.
         */
        fun newInstance(step: Int) = OnBoardingFeatureFragment().apply {
            arguments = Bundle().apply { putInt("step", step) }
        }
    }

    /**
     * Falls back to 1 when there are no arguments or no "step" key, so a plain constructor call
     * shows the first page.
     */
    private val step get() = arguments?.getInt("step", 1) ?: 1

    private fun initRecyclerView() {
        dataAdapter = OnBoardingFeatureAdapter()
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Two columns laid out vertically: step 1's six tiles fill three rows, and step 2's
            // eight tiles fill four.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = dataAdapter
        }
    }

    private fun step1() {
        binding.title.text = getString(R.string.onboardingScreen_feature_title1)
        val features = ArrayList<FeatureData>().apply {
            add(FeatureData(getString(R.string.onboardingScreen_feature_text_consult),R.drawable.ic_text_consultation))
            add(FeatureData(getString(R.string.onboardingScreen_feature_video_call),R.drawable.ic_video_consultation))
            add(FeatureData(getString(R.string.onboardingScreen_feature_order_medicine),R.drawable.ic_medicine_order))
            add(FeatureData(getString(R.string.onboardingScreen_feature_lab_test),R.drawable.ic_lab_test))
            add(FeatureData(getString(R.string.onboardingScreen_feature_prescription),R.drawable.ic_prescription_e))
            add(FeatureData(getString(R.string.onboardingScreen_feature_shop),R.drawable.ic_shop))
        }
        // The adapter is created anew for each view, so these tiles are its only items.
        dataAdapter.addItems(features)
    }

    private fun step2() {
        binding.title.text = getString(R.string.onboardingScreen_feature_title2)
        val features = ArrayList<FeatureData>().apply {
            add(FeatureData(getString(R.string.onboardingScreen_feature_pregnancy),R.drawable.ic_pregnancy))
            add(FeatureData(getString(R.string.onboardingScreen_feature_general_health),R.drawable.ic_general_health))
            add(FeatureData(getString(R.string.onboardingScreen_feature_family_planing),R.drawable.ic_family_planning))
            add(FeatureData(getString(R.string.onboardingScreen_feature_psychology),R.drawable.ic_psychiatry))
            add(FeatureData(getString(R.string.onboardingScreen_feature_child_care),R.drawable.ic_child_care))
            add(FeatureData(getString(R.string.onboardingScreen_feature_dermatology),R.drawable.ic_dermatology))
            add(FeatureData(getString(R.string.onboardingScreen_feature_nutrition),R.drawable.ic_nutrition))
            add(FeatureData(getString(R.string.onboardingScreen_feature_more),R.drawable.ic_more))
        }
        dataAdapter.addItems(features)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Any step other than 1 or 2 leaves the title unchanged and adds no tiles.
        when(step) {
            1 -> step1()
            2 -> step2()
        }
    }
}
