package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm.ReminderVM
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class AlarmDialogActivity : BaseActivity() {
    companion object {
        private const val EXTRA_MEDICINE_GSON = "medicine"
        fun buildIntent(context: Context, medicineGson: String?): Intent {
            val intent = Intent(context, AlarmDialogActivity::class.java)
            intent.putExtra(EXTRA_MEDICINE_GSON, medicineGson)
            return intent
        }

        fun getMedicineItem(intent: Intent): MedicineItem? {
            val medString: String? = intent.getStringExtra("medicine")
            return try {
                Gson().fromJson(medString, MedicineItem::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_reminder.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val medicineAlarmItem = getMedicineItem(intent)
        if (medicineAlarmItem == null) {
            finish()
            return
        }
        dialogRefillReminder(medicineAlarmItem)
    }

    private fun dialogRefillReminder(item: MedicineItem) {
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        val ringtone: MediaPlayer = MediaPlayer.create(this, notification)
        ringtone.isLooping = true
        val medHomeVM = ViewModelProvider(this).get(ReminderVM::class.java)
        medHomeVM.takeMedicineBody.medicineId = item.id
        medHomeVM.takeMedicineBody.unit = item.unit
        medHomeVM.takeMedicineBody.takenTime =
            CommonUtills.getFormattedDate(
                item.takenTime!!,
                "dd-MMM-yyyy",
                "yyyy-MM-dd"
            ) + " " + CommonUtills.timeInString(System.currentTimeMillis(), "hh:mm aa")
        medHomeVM.takeMedicineBody.doseId = item.doseId
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setCancelable(false)
        val mAlertDialog = mBuilder.create()
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.dialog_layout_show_alarm, null)
        mAlertDialog.setView(layout)
        val takeTime =
            CommonUtills.getFormattedDate(
                item.takenTime, "dd-MMM-yyyy hh:mm aa",
                "hh:mm aa"
            )
        val lastTakenTime =
            if (item.lastTakenTime != null) CommonUtills.getFormattedDate(
                item.lastTakenTime,
                "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm aa"
            ) else resources.getString(
                R.string.medicine_reminder_not_taken_yet
            )
        CommonUtills.loadImage(
            this,
            item.icon,
            layout.findViewById(R.id.ivIcon),
            R.drawable.ic_medicine_type_not_selected
        )
        (layout.findViewById(R.id.tvWelcomeMessage) as TextView).text = resources.getString(
            R.string.medicine_reminder_alarm_welcome_message,
            item.userName,
            takeTime
        )
        (layout.findViewById(R.id.tvTakeTime) as TextView).text = takeTime
        (layout.findViewById(R.id.tvName) as TextView).text = item.medicineName
        (layout.findViewById(R.id.tvStrength) as TextView).text = item.strength
        // "0" before meal, "1" after meal, "2" other instructions
        when (item.instructions) {
            "0" -> (layout.findViewById(R.id.tvInstruction) as TextView).text =
                resources.getString(
                    R.string.medicine_reminder_instructions_before_meal,
                    item.unit
                )
            "1" -> (layout.findViewById(R.id.tvInstruction) as TextView).text =
                resources.getString(
                    R.string.medicine_reminder_instructions_after_meal,
                    item.unit
                )
            "2" -> (layout.findViewById(R.id.tvInstruction) as TextView).text =
                resources.getString(
                    R.string.medicine_reminder_instructions_others,
                    item.unit
                )
        }
        (layout.findViewById(R.id.tvLastTaken) as TextView).text = resources.getString(
            R.string.medicine_reminder_last_taken,
            lastTakenTime
        )
        mAlertDialog.show()
        ringtone.start()
        layout.findViewById<LinearLayout>(R.id.llSkipDose).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mAlertDialog.dismiss()
                medHomeVM.takeMedicineBody.status =
                    AppConstant.ALARM_STATUS_SKIP
                medHomeVM.takeMedicine()
                ringtone.stop()
                finish()

            }
        })
        layout.findViewById<LinearLayout>(R.id.llTakeDose).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mAlertDialog.dismiss()
                medHomeVM.takeMedicineBody.status =
                    AppConstant.ALARM_STATUS_TAKEN
                medHomeVM.takeMedicine()
                ringtone.stop()
                finish()
            }
        })
        layout.findViewById<LinearLayout>(R.id.llSnoozeAlarm).setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mAlertDialog.dismiss()
                medHomeVM.takeMedicineBody.status =
                    AppConstant.ALARM_STATUS_SNOOZE
                medHomeVM.takeMedicine()
                ringtone.stop()
                finish()
            }
        })
    }
}
