/*
 * Shows the first onboarding screen: a spinner of five languages, preselected from the user's
 * stored language data, and a start button that opens the second screen with the navigation
 * arguments passed on unchanged. Picking a different language logs an analytics event, shows a
 * blocking progress dialog and asks SplashViewModel to set it. handleLanguageResult then recreates
 * the activity on success or rolls the selection back on error. selectedLanguage and
 * previousLanguage carry the current choice and the choice before the pending change between the
 * listener and that handler.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenOneBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel
import com.zalrinex.mayaapaapp.utils.spinner.CustomSpinnerAdapter
import com.zalrinex.mayaapaapp.utils.spinner.SpinnerItem
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog

@AndroidEntryPoint
class OnBoardingScreenOneFragment : Hilt_OnBoardingScreenOneFragment() {

    /**
     * Throws if read while _binding is null, before onCreateView or after onDestroyView; code that
     * may run after the view is gone uses _binding directly.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOnboardingScreenOneBinding? = null

    private val args: OnBoardingScreenOneFragmentArgs by navArgs()

    private var dialog: AlertDialog? = null

    private val viewModel: SplashViewModel by viewModels()

    private var selectedLanguage: String = KeyWords.keyLanguage

    /**
     * Value of selectedLanguage just before the latest change, restored by handleLanguageResult
     * when setting the language fails.
     */
    private var previousLanguage: String = KeyWords.keyLanguage

    private val languageList = mutableListOf<SpinnerItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingScreenOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before the binding is released so no progress dialog outlives the view.
        hideDialog()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view, so the list is emptied first; otherwise a rebuilt
        // view would append a second set of five entries.
        languageList.clear()

        languageList.add(
            SpinnerItem(
                getString(R.string.english),
                R.drawable.ic_flag_uk,
                KeyWords.keyLanguageEng
            )
        )
        languageList.add(
            SpinnerItem(
                getString(R.string.bangla),
                R.drawable.ic_flag_bd,
                KeyWords.keylanguageBd
            )
        )
        languageList.add(
            SpinnerItem(
                getString(R.string.hindi),
                R.drawable.ic_flag_india,
                KeyWords.keyLanguageIn
            )
        )
        languageList.add(
            SpinnerItem(
                getString(R.string.urdu),
                R.drawable.ic_flag_pk,
                KeyWords.keyLanguagePk
            )
        )
        languageList.add(
            SpinnerItem(
                getString(R.string.arabic),
                R.drawable.ic_flag_uae,
                KeyWords.keyLanguageUae
            )
        )

        // Setup adapter
        val adapter = CustomSpinnerAdapter(requireContext(), languageList)
        binding.spinner.adapter = adapter

        val userLanguageData = UsersSharedInfoHelper.getUserLanguageData(requireContext())
        val langInfo = viewModel.getLangInfo(userLanguageData)

        // For example, a stored language resolving to KeyWords.keylanguageBd gives position 1; a
        // code not in the list gives -1, leaving the spinner at position 0 and selectedLanguage at
        // its default.
        val position =
            languageList.indexOfFirst { it.countryCode == langInfo.lang }
        if (position != -1) {
            selectedLanguage = langInfo.lang!!
            binding.spinner.setSelection(position)
        }

        initClickLister()
    }

    private fun updateLanguage() {
        showDialog(getString(R.string.loading))

        val data = mutableListOf<AnalyticsModel>()
        data.add(AnalyticsModel("language", selectedLanguage))
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(), "welcome_screen", "login", "welcome_language_picker_submit", data
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each result
        // goes to handleLanguageResult with this fragment.
        viewModel.setLanguage(selectedLanguage).observe(viewLifecycleOwner) { handleLanguageResult(this, it) }
    }

    private fun initClickLister() {
        // Attach the selection listener after a short delay, only while resumed
        binding.spinner.postDelayed({
            // If the fragment is not resumed when the delay ends, no listener is attached for this
            // view, and spinner changes do nothing until the view is built again.
            if (!isResumed) return@postDelayed
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == -1) return
                    val newLanguage = languageList[position].countryCode
                    // This check also ends the rollback in handleLanguageResult: after an error
                    // resets selectedLanguage and moves the spinner back, the resulting callback
                    // finds equal codes. Example: from English, picking Bangla sets previous to
                    // English and selected to Bangla; on error both are English again.
                    if (selectedLanguage != newLanguage) {
                        previousLanguage = selectedLanguage
                        selectedLanguage = newLanguage
                        updateLanguage()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }, 1000)

        binding.startBtn.setOnClickListener {
            // The analytics event is logged only after navigate returns.
            findNavController().navigate(
                OnBoardingScreenOneFragmentDirections.actionScreenOneScreenTwo(
                    args.bundle,
                    args.data
                )
            )
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "welcome_screen", "login", "welcome_start", emptyList()
            )
        }
    }

    private fun showDialog(title: String) {
        // A new dialog is built on every call and replaces the stored reference.
        dialog = SpotsDialog.Builder().setContext(requireContext()).build()
        dialog?.setTitle(title)
        dialog?.setMessage(getString(R.string.please_wait))
        dialog?.setCancelable(false)

        if (isResumed && dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    private fun hideDialog() {
        dialog?.dismiss()
    }

    companion object {
        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun handleLanguageResult(fragment: OnBoardingScreenOneFragment, it: ApiResponse<*>): Unit = with(fragment) {
            // Response types other than Error and Success are ignored.
            when (it) {
                is ApiResponse.Error -> {
                    hideDialog()
                    selectedLanguage = previousLanguage
                    val position = languageList.indexOfFirst { lang -> lang.countryCode == previousLanguage }
                    if (position != -1) {
                        // The nullable binding is used because the result may arrive while the
                        // view is being torn down.
                        _binding?.spinner?.setSelection(position)
                    }
                }

                is ApiResponse.Success -> {
                    hideDialog()
                    // The rebuilt screen runs onViewCreated again, which reads the user's language
                    // data to choose the spinner entry.
                    ActivityCompat.recreate(requireActivity())
                }
            }
        }
    }
}
