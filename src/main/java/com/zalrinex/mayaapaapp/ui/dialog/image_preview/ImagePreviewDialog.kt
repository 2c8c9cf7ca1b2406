/*
 * Shows a dialog with a title, an image loaded by Glide from a URL, and a close button that
 * dismisses it. Callers create it through buildDialog, which stores the URL and title in fields
 * that onViewCreated reads later, so both must be set before the view is created. The view binding
 * exists only from onCreateView until onDestroyView.
 */
package com.zalrinex.mayaapaapp.ui.dialog.image_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogPreviewImageBinding
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class ImagePreviewDialog : DialogFragment() {

    private var _binding: DialogPreviewImageBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var imageUrl: String? = ""
    private var title: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ImagePreviewDialogStyle)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = DialogPreviewImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed views be released even while the fragment
        // object lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title

        // The same drawable is shown while loading and when the load fails, so a null or bad URL
        // still shows an image.
        Glide.with(requireContext()).load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.image_placeholder1).error(R.drawable.image_placeholder1))
                .into(binding.image)

        binding.close.setOnClickListener { dismiss() }
    }


    companion object {

        @JvmField
        val tag: String = ImagePreviewDialog::class.java.name

        @JvmStatic
        fun buildDialog(imageUrl: String?, title: String?): ImagePreviewDialog {
            val previewDialog = ImagePreviewDialog()
            previewDialog.imageUrl = imageUrl
            previewDialog.title = title

            return previewDialog
        }
    }
}
