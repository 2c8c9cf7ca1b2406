/*
 * Asks the user to rate a question or a video call in a bottom sheet and reports the result
 * through an optional listener. newInstance stores the RatingType name in the arguments, and
 * onViewCreated reads it back to choose the title and the avatar visibility. Rating changes are
 * debounced on a main-thread Handler, so only the last change within the delay is reported, after
 * which the sheet dismisses itself.
 */
package com.zalrinex.mayaapaapp.mayaDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentRatingDialogBinding
import com.zalrinex.mayaapaapp.enums.RatingType
import timber.log.Timber

class RatingBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set by the host. Every call on it is a safe call, so while it is null, ratings and skips go
     * unreported.
     */
    var onRatingChangedListener: OnRatingChangedListener? = null
    private var binding: FragmentRatingDialogBinding? = null
    private var ratingType = RatingType.NONE
    private var scheduleId = 0
    /**
     * One Handler is shared by all rating changes, so each new change can cancel the report still
     * pending from the previous one.
     */
    private val reportHandler = Handler(Looper.getMainLooper())

    interface OnRatingChangedListener {
        fun onRatingChanged(rating: Float)
        fun onRatingDismiss()
    }


    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
           // The slide animation is applied once the dialog's window exists. Any failure is
           // printed instead of crashing the sheet.
           dialog?.window?.attributes?.windowAnimations = R.style.SlideAnimation
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatingDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments or no such key.
        scheduleId = arguments?.getInt("scheduleId", 0) ?: 0
        // Missing arguments resolve to NONE. A string that is not a constant name makes valueOf
        // throw IllegalArgumentException. newInstance always writes ratingType.name, so that value
        // reads back unchanged.
        ratingType = RatingType.valueOf(arguments?.getString("ratingType") ?: "NONE")
        // NONE, and any other type, leaves the layout's default title and avatar untouched.
        when(ratingType) {
           RatingType.QUESTION -> {
               binding?.profilePic?.visibility= View.GONE
               binding?.titleTextView?.text = getString(R.string.you_forgot_to_rate_last_question)
           }

            RatingType.VIDEO_CALL -> {
                binding?.profilePic?.visibility = View.VISIBLE
                binding?.titleTextView?.text = getString(R.string.rating_video_call_title)
            }

            else -> {

            }
        }
        // The third lambda parameter is the fromUser flag. It is only logged, so every change is
        // reported, whatever its source.
        binding?.ratingBar?.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, ratingChanged: Boolean ->
            Timber.d("onRatingChanged: %s", ratingChanged)
            Timber.d("onRatingChanged: %s", rating)
            // The rating is reported and the sheet dismissed 500 ms after the last change, on the main
            // thread.
            reportHandler.removeCallbacksAndMessages(null)
            // Example: changes at 0 ms and 300 ms cancel the first report, and the rating from the
            // second is reported at 800 ms.
            reportHandler.postDelayed({
                onRatingChangedListener?.onRatingChanged(rating)
                dismiss()
            }, 500)
        }
        binding?.skipBtn?.setOnClickListener {
            // Skip dismisses before notifying the listener, while a rating notifies the listener
            // before dismissing.
            dismiss()
            onRatingChangedListener?.onRatingDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val tag:String = RatingBottomSheet::class.java.canonicalName ?: "RatingBottomSheet"
        @JvmStatic
        fun newInstance(ratingType: RatingType): RatingBottomSheet {
            return RatingBottomSheet().apply {
                // Only the enum name is stored, as a String.
                arguments = bundleOf("ratingType" to ratingType.name)
            }
        }
    }
}
