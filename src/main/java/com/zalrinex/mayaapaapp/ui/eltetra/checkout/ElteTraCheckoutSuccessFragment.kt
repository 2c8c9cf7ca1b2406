/*
 * Shows the confirmation screen after an appointment checkout, reading the booking and diagnostic
 * data once from the activity-scoped ElteTraDiagnosticViewModel when the view is created. initView
 * builds an agent-contact message whose highlighted range depends on the user's language, then
 * fills in the booking code and loads the logo. Back presses and the back button close the whole
 * activity, while the history button opens ElteTraHistoryActivity first. The click listeners reach
 * the private navigation code through the companion entry points.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutSuccessBinding
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElteTraCheckoutSuccessFragment : Hilt_ElteTraCheckoutSuccessFragment() {

    private var _binding: FragmentElteTraCheckoutSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView nulls _binding and
     * the !! would then throw.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment shares the same instance that earlier checkout
     * screens filled in.
     */
    private val viewModel by (activityViewModels<ElteTraDiagnosticViewModel>())
    private var appointmentResponse: AppointmentResponse? = null
    private var elteTraData: ElteTraData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back finishes the activity rather than returning to earlier checkout steps.
        val backPressCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElteTraCheckoutSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // These are snapshots taken once, so later LiveData updates do not reach initView.
        elteTraData = viewModel.elteTraData.value
        appointmentResponse = viewModel.appointmentResponse.value
        initView()
        initClickLister()
    }

    private fun initClickLister() {
        // Each button gets its own listener instance that differs only by the integer passed with
        // it.
        binding.backBtn.setOnClickListener(ElteTraCheckoutSuccessClickListener(this, 0))
        binding.historyBtn.setOnClickListener(ElteTraCheckoutSuccessClickListener(this, 1))
    }

    private fun onHistoryClicked() {
            startActivity(ElteTraHistoryActivity.bindIntent(requireContext()))
            // Finishing after starting history means back from history does not return to this
            // success screen.
            requireActivity().finish()
    }

    private fun initView() {

        val infoText = getString(
            R.string.poc_lab_success_agent_info,
            viewModel.contactNumber.get()
        )
        // Only the exact code "bn" picks the Bangla offsets, and every other value falls through
        // to the default range.
        val finalText =
            when (viewModel.userLanguage) {
                "bn" -> {
                    timeSpannableBangla(infoText)
                }
                else -> {
                    timeSpannable(infoText)
                }
            }

        binding.apply {
            agentTV.text = finalText
            bookingCodeTV.text =
                getString(R.string.poc_lab_success_booking_code, appointmentResponse?.bookingCode)

            // Binding Glide to the fragment ties the image request to the fragment's lifecycle.
            Glide.with(this@ElteTraCheckoutSuccessFragment).load(elteTraData?.logo).into(icon)
        }
    }



    /**
     * Highlights the last 11 characters in bold purple, so a 60-character text gets spans from 49
     * to 60, and the text must be at least 11 characters long.
     */
    private fun timeSpannable(infoText: String): SpannableStringBuilder {
        val str: SpannableStringBuilder = SpannableStringBuilder(infoText)
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple)),
            infoText.length - 11,
            infoText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            StyleSpan(BOLD),
            infoText.length - 11,
            infoText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }
    /**
     * Highlights a range counted back from the end, so a 60-character text gets spans from 11 to
     * 21, and the text needs at least 49 characters.
     */
    private fun timeSpannableBangla(infoText: String): SpannableStringBuilder {
        val str: SpannableStringBuilder = SpannableStringBuilder(infoText)
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple)),
            infoText.length - 49,
            infoText.length - 39,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            StyleSpan(BOLD),
            infoText.length - 49,
            infoText.length - 39,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    companion object {
        // Entry points of ElteTraCheckoutSuccessClickListener.
        @JvmStatic
        fun clickBack(fragment: ElteTraCheckoutSuccessFragment, view: View?) = fragment.requireActivity().finish()

        @JvmStatic
        fun clickHistory(fragment: ElteTraCheckoutSuccessFragment, view: View?) = fragment.onHistoryClicked()
    }
}
