/*
 * Handles call broadcasts by dispatching on the TYPE extra to a RoomManager taken from the current
 * room component. Each onReceive re-reads the component from the injected provider; when it is
 * null, roomManager keeps its earlier value, null on a fresh receiver, so every room call is
 * skipped, though ACCEPT still opens the call screen. ACCEPT parses JSON options and connects on
 * an IO coroutine, while the other types call RoomManager directly on the broadcast thread.
 */
package info.ixroza.twiliovideocall.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import info.ixroza.twiliovideocall.data.model.CallOptions
import info.ixroza.twiliovideocall.di.RoomEntryPoint
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity
import info.ixroza.twiliovideocall.ui.room.RoomManager
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "VideoCallReceiver"

@AndroidEntryPoint
class VideoCallReceiver : Hilt_VideoCallReceiver() {

    @Inject
    lateinit var provider: RoomManagerProvider

    private var roomManager: RoomManager? = null

    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    init {
        job.invokeOnCompletion {
            scope.cancel()
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects fields here, so provider must not be read before
        // this call.
        super.onReceive(context, intent)
        Log.d(TAG, "onReceive: ${intent?.getStringExtra("TYPE")}")
        val component = provider.roomComponent
        if (component != null) {
            roomManager = EntryPoints.get(component, RoomEntryPoint::class.java).roomManager
        }
        if (intent?.action == "ACTION_CALL") {
            when (intent.getStringExtra("TYPE")) {
                "ACCEPT" -> {
                    val option = intent.getStringExtra("options")
                    val callOptions = Gson().fromJson(option, CallOptions::class.java)
                    Log.d(TAG, "onReceive: $option")
                    Log.d(TAG, "onReceive: $callOptions")
                    // Connect runs in the background so onReceive returns without waiting; a null
                    // parse result, as from a missing options extra, skips connecting.
                    scope.launch { callOptions?.let { roomManager?.connect(it) } }
                    val activityIntent = Intent(context, OnGoingCallActivity::class.java)
                    // NEW_TASK is needed to start an activity from a non-activity context, and
                    // SINGLE_TOP reuses an instance already at the top.
                    activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context?.startActivity(activityIntent)
                }

                "REJECT" -> roomManager?.disconnect(reject = true)
                "MISSED_CALL" -> roomManager?.disconnect(missedCall = true)
                "END" -> roomManager?.disconnect()
                "RINGING" -> roomManager?.setRinging()

            }
        }


    }
}
