/*
 * Hosts the onboarding navigation graph. It reads its launch arguments through navArgs and passes
 * them to the NavHostFragment's controller as the graph's start arguments, so fragments in the
 * graph receive the same "bundle" and "data" keys.
 */
package com.zalrinex.mayaapaapp.ui.onboarding

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ActivityOnBoardingBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Built lazily from the launching intent's extras on first access, which here is the Timber
     * call.
     */
    private val args: OnBoardingActivityArgs by navArgs()

    override fun getFeatureName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Timber.d("Args: $args")
        // The non-null cast throws if navHostFragment is missing from the inflated layout or is
        // not a NavHostFragment, so this must run after setContentView.
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.setGraph(R.navigation.navigation_onboarding, args.toBundle())
    }
}
