/*
 * Opens the expert group screen for a service group whose slug arrives in the launch intent. On a
 * first start it asks the view model to fetch service groups and observes the result. When a
 * loaded group's slug matches the requested string, ignoring case, it starts ExpertGroupActivity
 * with that group and sets groupOpened. That flag goes into the saved state, so a recreated
 * activity neither fetches nor opens a group again. The toolbar's back arrow only finishes the
 * screen.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCallActivity: Hilt_VideoCallActivity() {

    private val viewModel: VideoCallViewModel by viewModels()

    /**
     * This is set only by onServiceGroupsLoaded when a slug matches. It is restored in onCreate
     * and saved in onSaveInstanceState.
     */
    private var groupOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call)

        // The `!!` throws if the layout has no view with R.id.toolbar.
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            onBackClick(this, it)
        }
        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_expert_screen")
        val group = intent.getStringExtra(EXTRA_GROUP)
        // The flag has to be restored before the check below. Otherwise, after recreation the
        // fetch and the group launch would run again on top of the already opened screen.
        groupOpened = savedInstanceState?.getBoolean(STATE_GROUP_OPENED) ?: false
        // Until the group has been opened, the fetch starts whether or not a group was passed, but
        // results are only acted on when EXTRA_GROUP is present.
        if (!groupOpened) {
            viewModel.fetchServiceGroup()
            if (group != null){
                // The activity is the lifecycle owner, so results are delivered only while it is
                // active.
                viewModel.videoCallGroups.observe(this) { onServiceGroupsLoaded(group, this, it) }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_GROUP_OPENED, groupOpened)
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    companion object {
        private const val EXTRA_GROUP = "group"
        private const val STATE_GROUP_OPENED = "group_opened"

        const val TYPE_RATING = "RATING"
        const val TYPE_REMINDER = "REMINDER"
        const val TYPE_BOOK = "BOOK"
        const val TYPE_PRESCRIPTION = "PRESCRIPTION"
        const val TYPE_EXPERT_REASSIGN = "EXPERT_REASSIGN"

        const val EXTRA_GROUPS = "groups"
        fun buildIntent(context: Context, groups: ArrayList<ServiceGroup>?): Intent {
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_GROUPS, groups)
            return intent
        }
        /**
         * The slug is read back in onCreate. A null group skips the observer, so nothing is
         * opened.
         */
        fun buildIntent(context: Context, group: String?): Intent {
            val intent = Intent(context, VideoCallActivity::class.java)
           intent.putExtra(EXTRA_GROUP, group)
            return intent
        }
        @JvmStatic
        fun onBackClick(activity: VideoCallActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onServiceGroupsLoaded(group :String?,activity: VideoCallActivity,resource: DataResource<*>) {
            if (resource is DataResource.Success<*>) {
                try {
                    val groups = resource.data as List<ServiceGroup>
                    groups.forEach {
                        // This is a case-insensitive comparison, so the request "Skin" matches the
                        // slug "skin".
                        if (group.equals(it.slug,true)){
                            val intent = Intent(activity, ExpertGroupActivity::class.java)
                            intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP",it)
                            // The flag is set before startActivity, so it is already true if state
                            // is saved while the new screen covers this one.
                            activity.groupOpened = true
                            activity.startActivity(intent)
                            // This is a non-local return from the inline forEach, so only the
                            // first matching group is opened.
                            return
                        }
                    }

                } catch (e: Exception) {
                    // A failure is only logged. The screen stays open with no group launched.
                    e.printStackTrace()
                }
            }
        }
    }



}
