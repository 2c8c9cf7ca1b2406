/*
 * Reads the RoomManager and its current view state from RoomManagerProvider once, when the view is
 * created, and lists that state's audio devices. A pick goes to selectAudioDevice and the sheet
 * dismisses; the list does not follow later view state changes.
 */
package info.ixroza.twiliovideocall.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import info.ixroza.twiliovideocall.databinding.TwilioAudioDevicesBottomSheetBinding
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider
import javax.inject.Inject

/**
 * Lets the user pick where the call's sound plays; closes after a pick or when no call is in
 * progress.
 */
@AndroidEntryPoint
class AudioDevicesBottomSheetFragment : Hilt_AudioDevicesBottomSheetFragment() {

    @Inject
    lateinit var provider: RoomManagerProvider

    /**
     * Held only between onCreateView and onDestroyView.
     */
    private var binding: TwilioAudioDevicesBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheetBinding = TwilioAudioDevicesBottomSheetBinding.inflate(inflater, container, false)
        binding = sheetBinding
        return sheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val roomManager = provider.roomManager
        val state = roomManager?.viewState?.value
        // No manager, or no view state yet, means there is no call to act on, so the sheet closes
        // without a list.
        if (roomManager == null || state == null) {
            dismiss()
            return
        }
        // binding is set in onCreateView, which runs before onViewCreated.
        val recyclerView = binding!!.devicesRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = AudioDeviceRecyclerAdapter(state.audioDevices, state.selectedAudioDevice) { device ->
            roomManager.selectAudioDevice(device)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Tag passed to show() by OnGoingCallActivity.
         */
        const val TAG = "AudioDevicesBottomSheet"
    }
}
