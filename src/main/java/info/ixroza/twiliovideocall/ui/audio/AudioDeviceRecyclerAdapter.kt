/*
 * Shows one row per AudioDevice with its name, marks the row equal to selectedDevice as selected,
 * and passes a tapped device to onDeviceSelected. AudioDevicesBottomSheetFragment supplies all
 * three from the room's view state.
 */
package info.ixroza.twiliovideocall.ui.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import info.ixroza.twiliovideocall.databinding.TwilioRowItemAudioDeviceBinding

/**
 * Lists the audio outputs; the one in use is marked selected.
 */
class AudioDeviceRecyclerAdapter(
    private val devices: List<AudioDevice>,
    private val selectedDevice: AudioDevice?,
    private val onDeviceSelected: (AudioDevice) -> Unit
) : RecyclerView.Adapter<AudioDeviceRecyclerAdapter.AudioDeviceRecyclerViewHolder>() {

    class AudioDeviceRecyclerViewHolder(val binding: TwilioRowItemAudioDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioDeviceRecyclerViewHolder {
        return AudioDeviceRecyclerViewHolder(
            TwilioRowItemAudioDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AudioDeviceRecyclerViewHolder, position: Int) {
        val device = devices[position]
        holder.binding.nameTextView.setText(device.nameRes)
        // A null selectedDevice leaves every row unselected.
        holder.binding.nameTextView.isSelected = device == selectedDevice
        // The listener is set again on each bind, so a reused row reports the position it was last
        // bound to.
        holder.binding.root.setOnClickListener { onAudioDeviceClicked(position, this, holder, it) }
    }

    override fun getItemCount(): Int = devices.size

    companion object {
        @JvmStatic
        fun onAudioDeviceClicked(
            position: Int,
            adapter: AudioDeviceRecyclerAdapter,
            holder: AudioDeviceRecyclerViewHolder,
            view: View
        ) {
            // Looks the device up by that bound position and hands it to the callback.
            adapter.onDeviceSelected(adapter.devices[position])
        }
    }
}
