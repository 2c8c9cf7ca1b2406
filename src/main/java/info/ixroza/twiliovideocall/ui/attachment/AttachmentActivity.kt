/*
 * Shows a list of image strings in a pager, one full-screen page each, with every page loaded by
 * Glide. The list comes from the intent built by buildIntent, and the close button finishes the
 * activity.
 */
package info.ixroza.twiliovideocall.ui.attachment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import info.ixroza.twiliovideocall.databinding.TwilioActivityAttachmentBinding
import info.ixroza.twiliovideocall.databinding.TwilioRowItemFullScreenImageBinding

/**
 * Shows the call's attached images full screen, one per page.
 */
class AttachmentActivity : AppCompatActivity() {

    private lateinit var binding: TwilioActivityAttachmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TwilioActivityAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImageView.setOnClickListener { onCloseClick(this, it) }
        // A missing extra gives an empty list, so the pager shows no pages rather than failing.
        val attachments = intent.getStringArrayListExtra(EXTRA_ATTACHMENTS) ?: arrayListOf()
        binding.viewPager.adapter = AttachmentAdapter(attachments)
    }

    private class AttachmentAdapter(private val images: List<String>) :
        RecyclerView.Adapter<AttachmentAdapter.ImageViewHolder>() {

        class ImageViewHolder(val binding: TwilioRowItemFullScreenImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(
                TwilioRowItemFullScreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Glide.with(view) ties the request to that view's lifecycle, and loading into the
            // same view on rebind replaces any earlier request for it.
            Glide.with(holder.binding.attachmentImageView).load(images[position]).into(holder.binding.attachmentImageView)
        }

        override fun getItemCount(): Int = images.size
    }

    companion object {
        private const val EXTRA_ATTACHMENTS = "attachments"

        /**
         * OnGoingCallActivity passes the call's attachments here; putStringArrayListExtra takes an
         * ArrayList.
         */
        fun buildIntent(context: Context, attachments: ArrayList<String>): Intent {
            return Intent(context, AttachmentActivity::class.java).putStringArrayListExtra(EXTRA_ATTACHMENTS, attachments)
        }

        @JvmStatic
        fun onCloseClick(activity: AttachmentActivity, view: View) {
            activity.finish()
        }
    }
}
