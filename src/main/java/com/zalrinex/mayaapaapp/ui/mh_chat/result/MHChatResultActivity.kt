/*
 * Shows the outcome of a mental-health question flow as a list. It reads an MHQuestion from the
 * launching intent, turns it into a sequence of MHChatResultUI rows and hands them to
 * MHChatResultRecyclerAdapter. The adapter calls back into this activity through
 * MHResultUIInteraction when the user taps ask, video call or recheck, and each callback moves to
 * another screen through RedirectUtils. The ViewModel must exist before the adapter is built,
 * because the adapter takes its language from it.
 */
package com.zalrinex.mayaapaapp.ui.mh_chat.result

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.MHChatResultUI
import com.zalrinex.mayaapaapp.data.model.MHQuestion
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatResultBinding
import com.zalrinex.mayaapaapp.ui.mh_chat.MhChatViewModel
import com.zalrinex.mayaapaapp.ui.symptom.disclaimer.SymptomDisclaimerActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils

class MHChatResultActivity : BaseActivity(),
    MHChatResultRecyclerAdapter.MHResultUIInteraction {
    private lateinit var mhchatResultBinding: ActivityMhchatResultBinding
    private lateinit var mhChatViewModel: MhChatViewModel
    private lateinit var mhChatResultRecyclerAdapter: MHChatResultRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mhchatResultBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_mhchat_result)
        mhChatViewModel = ViewModelProvider(this)[MhChatViewModel::class.java]
        mhchatResultBinding.backImageView.setOnClickListener { finish() }
        // Must run after the ViewModel is assigned, because the adapter constructor reads
        // mhChatViewModel.getLang().
        initRecyclerView()
        val result = intent.getParcelableExtra<MHQuestion>(RESULT)
        // A missing extra closes the screen at once, with nothing shown.
        if (result == null) {
            finish()
        } else {
            // With results, the rows run Header, one Result per entry, RecheckMH, then Promotion,
            // so two results give five rows.
            if (!result.result.isNullOrEmpty()) {
                val list = mutableListOf<MHChatResultUI>()
                list += MHChatResultUI.Header()
                list += result.result.orEmpty().map { MHChatResultUI.Result(it) }
                list += MHChatResultUI.RecheckMH()
                list += MHChatResultUI.Promotion()
                mhChatResultRecyclerAdapter.addItems(list)
            } else {
                // With a null or empty result list, the question's own text fills a NoResult row,
                // followed by the same recheck and promotion rows.
                mhChatResultRecyclerAdapter.addItems(
                    mutableListOf(
                        MHChatResultUI.NoResult(result.text), MHChatResultUI.RecheckMH(),
                        MHChatResultUI.Promotion()
                    )
                )
            }
        }
    }

    private fun initRecyclerView() {
        mhChatResultRecyclerAdapter =
            MHChatResultRecyclerAdapter(mhChatViewModel.getLang(), this)
        mhchatResultBinding.resultRecyclerView.setHasFixedSize(true)
        mhchatResultBinding.resultRecyclerView.adapter = mhChatResultRecyclerAdapter
    }

    companion object {
        /**
         * Intent extra key under which the caller must put the MHQuestion that onCreate reads.
         */
        const val RESULT = "result"
    }

    override fun onAskQuestionClicked() {
        RedirectUtils.gotoDesActivity(this, AskQuestionActivity::class.java)
    }

    override fun onVideoCallClicked() {
        // Asks the redirect helper for the video call action and passes the current login state
        // from the ViewModel.
        RedirectUtils.navRedirectScreen(
            this, "", RedirectActionOptions(RedirectAction.video_call, null, false),
            mhChatViewModel.isLoggedIn(), false
        )
    }

    override fun onRecheckClicked() {
        RedirectUtils.gotoDesActivity(
            this,
            SymptomDisclaimerActivity::class.java,
            bundleOf("type" to 2)
        )
        // Finishing after the disclaimer is launched removes this result screen from the back
        // stack, so the new check does not return here.
        finish()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.mental_health.name
    }
}
