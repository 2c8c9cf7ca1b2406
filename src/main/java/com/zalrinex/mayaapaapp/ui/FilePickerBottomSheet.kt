package com.zalrinex.mayaapaapp.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrinex.mayaapaapp.BuildConfig
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.BottomSheetFilePickerBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FilePickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetFilePickerBinding

    /**
     * All launchers are registered as property initializers because registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onCameraPermissionResult(it) }

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onStoragePermissionResult(it) }

    private val imageCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { onImageCaptured(it) }

    private val filesPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { onFilesPicked(it) }

    /**
     * MIME filter read from the arguments and passed unchanged to GetMultipleContents.
     */
    private var type: String? = null
    /**
     * Every result handler calls this through ?., so with no listener the sheet still dismisses
     * but the result is dropped.
     */
    private var listener: ((List<Uri>, Int) -> Unit)? = null
    /**
     * Stays 0 until a click sets it to 1 (camera) or 2 (files), so the direct picker launch in
     * onViewCreated reports 0.
     */
    private var source = 0
    private var captureImageUri: Uri? = null
    /**
     * Set only after getImageUri succeeds; onImageCaptured reports this path, not captureImageUri.
     */
    private var currentPhotoPath: String? = ""


    private fun onCameraPermissionResult(permissions: Map<String, Boolean>) {
        // all returns true on an empty map, but captureImage checks the real grant again before
        // launching the camera.
        if (permissions.values.all { it }) {
            captureImage()
        } else {
            ContentToastHelper.showMayaErrorToast(
                requireContext(),
                getString(R.string.give_permission_to_use_this_feature)
            )
            dismiss()
        }
    }

    private fun captureImage() {
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            // The camera is launched only if a file Uri was created; a null from getImageUri
            // closes the sheet instead.
            getImageUri()?.let { imageCaptureLauncher.launch(it) } ?: dismiss()
        } else {
            cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private fun onFilesPicked(files: List<Uri>){
        listener?.invoke(files, source)
        dismiss()
    }

    private fun getImageUri(): Uri? {
        // Cleared first, so a failure below cannot return the Uri from an earlier capture.
        captureImageUri = null
        activity?.let {
            val dir = File(
                (activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
            )
            dir.mkdirs()
            val file = File(dir, "${getTimestampString()}.png")
            // File names have one-second resolution, so a second capture within the same second
            // replaces the earlier file.
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
                // The authority is the application id followed by the provider-name string, and it
                // has to match the FileProvider declared for the app.
                captureImageUri = FileProvider.getUriForFile(
                    requireContext(),
                    BuildConfig.APPLICATION_ID + getString(R.string.file_provider_name),
                    file
                )
                currentPhotoPath = file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // On IOException or with no activity, this returns null.
        return captureImageUri
    }

    private fun getTimestampString(): String {
        val calendar = Calendar.getInstance()
        // With spaces removed this gives 14 digits: year, month, day, 24-hour hour, minute,
        // second. Locale.US keeps the digits ASCII.
        return SimpleDateFormat("yyyy MM dd HH mm ss", Locale.US)
            .format(calendar.time)
            .replace(" ", "")
    }

    private fun onImageCaptured(captured: Boolean) {
        // A cancelled capture leaves the sheet open and does not call the listener.
        if (!captured) {
            return
        }
        currentPhotoPath?.let {
            // toUri parses the absolute path as it is, so the reported Uri has no scheme and is
            // not the content Uri given to the camera.
            listener?.invoke(listOf(it.toUri()), source)
            dismiss()
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        val status = ContextCompat.checkSelfPermission(
            requireContext(), permission
        )
        return status == PackageManager.PERMISSION_GRANTED
    }

    private fun onCameraClick(v: View) {
        source = 1
        captureImage()
    }

    private fun onFileClick(v: View){
        source = 2
        pickFiles()
    }

    private fun pickFiles() {
        // From Android 11 the picker opens directly; before that it needs read and write storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            filesPickerLauncher.launch(type)
        } else {
            storagePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    private fun onStoragePermissionResult(permissions: Map<String, Boolean>) {
        // Re-entering pickFiles checks the grants again before it launches the picker.
        if (permissions.values.all { it }) {
            pickFiles()
        } else {
            ContentToastHelper.showMayaErrorToast(
                requireContext(),
                getString(R.string.give_permission_to_use_this_feature)
            )
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
        // Reading the type from the arguments Bundle lets it survive fragment recreation.
        type = arguments?.getString(EXTRA_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Anything other than images goes straight to the file picker
        if ("image/*" != type) {
            filesPickerLauncher.launch(type)
        } else {
            // The 0 and 1 passed here are separate from the 1 and 2 that onCameraClick and
            // onFileClick store in source.
            binding.cameraImageView.setOnClickListener(FilePickerClickListener(this, 0))
            binding.fileImageView.setOnClickListener(FilePickerClickListener(this, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_TYPE = "type"

        // FilePickerClickListener routes the camera and file clicks here.
        @JvmStatic
        fun onCameraClick(sheet: FilePickerBottomSheet, v: View) = sheet.onCameraClick(v)

        @JvmStatic
        fun onFileClick(sheet: FilePickerBottomSheet, v: View) = sheet.onFileClick(v)

        // Entry points for FilePickerResultCallback. The launchers keep Kotlin callbacks: a raw Java
        // callback does not fit their typed ActivityResultCallback.
        @JvmStatic
        fun onCameraPermissionsResult(sheet: FilePickerBottomSheet, permissions: Map<String, Boolean>) =
            sheet.onCameraPermissionResult(permissions)

        @JvmStatic
        fun onStoragePermissionsResult(sheet: FilePickerBottomSheet, permissions: Map<String, Boolean>) =
            sheet.onStoragePermissionResult(permissions)

        /**
         * captured is false when the user backs out of the camera.
         */
        @JvmStatic
        fun onTakePictureResult(sheet: FilePickerBottomSheet, captured: Boolean) = sheet.onImageCaptured(captured)

        @JvmStatic
        fun onContentsPicked(sheet: FilePickerBottomSheet, files: List<Uri>) = sheet.onFilesPicked(files)

        fun buildPicker(
            type: String,
            listener: (List<Uri>, Int) -> Unit
        ): FilePickerBottomSheet {
            val args = bundleOf().apply {
                putString(EXTRA_TYPE, type)
            }
            val fragment = FilePickerBottomSheet()
            // The listener is kept only on this instance and is not put in the Bundle.
            fragment.listener = listener
            fragment.arguments = args
            return fragment
        }
    }
}
