/*
 * Shows one medicine profile, passed in the MED_PROFILE argument, as a full-window dialog with its
 * name, gender, date of birth and photo. It copies that Profile into a MedProfile for the edit
 * callback. Close, edit, delete and add-profile taps either dismiss the dialog or go to the
 * OnUserInteraction listener. setOnActionChangedListener must supply that listener before any of
 * those taps.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogMedProfileBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class MedProfileDialog:DialogFragment() {
    /**
     * Captured in onCreate and used for window sizing and image loading; it stays null if there
     * was no activity at that point.
     */
    private var mContext: FragmentActivity? = null
    private var listener: OnUserInteraction? = null
    private var medsBinding: DialogMedProfileBinding? = null
    private lateinit var profile: Profile
    private lateinit var medProfile:MedProfile
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.BottomSheetDialogTheme)

        mContext = activity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        medsBinding = DialogMedProfileBinding.inflate(inflater)
        return medsBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        if (mContext != null) {
            // Stretches the window to the full display width and height in pixels. This is redone
            // on every resume, after the dialog window exists.
            val params = dialog!!.window!!.attributes
            params!!.height = mContext!!.resources.displayMetrics.heightPixels
            params!!.width = mContext!!.resources.displayMetrics.widthPixels
            dialog!!.window!!.attributes = params

        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Filled only when arguments were given. gender and dateOfBirth must be non-null, and
            // the date is reformatted from yyyy-MM-dd to dd.MM.yyyy.
            profile = requireArguments().getSerializable("MED_PROFILE") as Profile
            medsBinding!!.tvName.text = profile.name
            medsBinding!!.tvGender.text = resources.getString(
                R.string.medicine_reminder_profile_gender,
                CommonUtills.toWordCapitalize(profile.gender!!)
            )
            medsBinding!!.tvDob.text = resources.getString(
                R.string.medicine_reminder_profile_date_of_birth,
                CommonUtills.getFormattedDate(
                    profile.dateOfBirth!!,
                    "yyyy-MM-dd",
                    "dd.MM.yyyy"
                )
            )

            CommonUtills.loadGlideImage(
                mContext!!,
                profile.profilePicture,
                medsBinding!!.ivProfilePhoto,R.drawable.ic_med_avatar
            )

            // Copy in the MedProfile shape handed to onEdit. It is set only on this path, so an
            // edit tap works only when arguments were supplied.
            medProfile = MedProfile();
            medProfile!!.id=(profile.id);
            medProfile!!.name=(profile.name);
            medProfile!!.dob=(profile.dateOfBirth);
            medProfile!!.gender=(profile.gender);
            medProfile!!.profilePhoto=(profile.profilePicture);



        }

        medsBinding?.ivClose?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })

        medsBinding?.tvEdit?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Dismisses first and then passes the copied profile. Add-profile follows the same
                // order, while delete leaves the dialog open.
                dismiss()

                listener!!.onEdit(medProfile)

            }
        })
        medsBinding?.tvDelete?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Does not dismiss, so the dialog stays visible while the listener handles the
                // delete.
                listener!!.onDelete()
            }
        })
        medsBinding?.llAddProfile?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()

                listener!!.onAddProfile()

            }
        })
    }

    fun setOnActionChangedListener(l: OnUserInteraction) {
        listener = l
    }

    /**
     * Callbacks for the actions that leave this dialog. Each is called through listener!!, so a
     * tap with no listener set throws.
     */
    interface OnUserInteraction {
        fun onEdit(medProfile: MedProfile)

        fun onDelete()

        fun onAddProfile()
    }


}
