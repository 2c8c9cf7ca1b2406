package com.zalrinex.mayaapaapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every method here runs on the caller's thread and keeps no state between calls.
 */
object CommonUtills {

    /**
     * Callback for the single OK button of dialogErrorMessage.
     */
    interface ClickListener {
        fun onOkClicked()
    }

    /**
     * ErrorDialog With one Button
     * Return :- Unit
     * param -> context,errorMessage and listener
     */
    fun dialogErrorMessage(
        context: Context,
        errorMessage: String,
        listener: ClickListener
    ) {

        val builder = AlertDialog.Builder(context)
        val mView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_layout_error, null)
        builder.setView(mView)
        // show() is called before the views are looked up. The views already exist once the layout
        // is inflated, so the text and the click handler are still set on the dialog that is
        // shown.
        val alertDialog = builder.show()
        (mView.findViewById<View>(R.id.tvErrorMessage) as TextView).setText(errorMessage)
        val tvOk = mView.findViewById<TextView>(R.id.tvOk)
        tvOk.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // The dialog closes before the listener runs, so the callback never sees it still
                // open.
                alertDialog.dismiss()
                listener.onOkClicked()

            }


        })

    }

    /**
     * method from24hrsTo12hrs to convert 24hrs time format to 12hrs format
     */
    @SuppressLint("SimpleDateFormat")
    fun from24hrsTo12hrs(time: String): String {
        // Input is 24-hour "HH:mm". For example "14:05" becomes "02:05 PM", with the AM/PM marker
        // taken from the default locale.
        val inFormat = SimpleDateFormat("HH:mm")
        val outFormat = SimpleDateFormat("hh:mm a")
        var date: Date? = null
        var goal: String? = null
        try {
            date = inFormat.parse(time)
            println(date)
            goal = outFormat.format(date)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Input that can't be parsed gives "" rather than null.
        return goal ?: ""
    }

    /**
     * Age calculation
     */

    fun getAge(year: Int, month: Int, day: Int): String? {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // Sets YEAR, MONTH and DAY_OF_MONTH. month is the 0-based Calendar month. The time of day
        // stays at the current time.
        dob[year, month] = day
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // Takes a year off when today's day-of-year is still before the birthday's day-of-year.
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        val ageInt = age

        return ageInt.toString()
    }

    fun getFormattedDate(strDate: String, srcPattern: String, resPattern: String): String {
        var strDate = strDate
        try {
            var date: Date? = null
            try {
                val sdfSource = SimpleDateFormat(srcPattern)
                date = sdfSource.parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdfDestination = SimpleDateFormat(resPattern)
            // If parsing failed, date is null and !! throws. The outer catch swallows that, so the
            // unchanged input string is returned.
            strDate = sdfDestination.format(date!!)
        } catch (e: Exception) {
        }
        return strDate
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Adds the bitmap to the shared MediaStore image collection under the title "Title".
        val path: String? =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    fun goToNextActivity(context: Context, target: Class<out Activity>?) {
        val intent = Intent(context, target)
        context.startActivity(intent)
    }

    fun goToNextActivity(context: Context, target: Class<out Activity>?, bundle: Bundle) {
        val intent = Intent(context, target).putExtras(bundle)
        context.startActivity(intent)
    }


    fun goToNextActivityByClearingHistory(context: Context, target: Class<out Activity>?) {
        val intent = Intent(context, target)
        // NEW_TASK lets a non-Activity context start the activity. CLEAR_TASK removes every
        // activity already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun goToNextActivityByClearingHistory(context: Context, target: Class<out Activity>?, bundle: Bundle) {
        val intent = Intent(context, target).putExtras(bundle)
        // NO_HISTORY keeps the new activity out of the back stack once the user leaves it.
        // Existing activities are not cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
        context.startActivity(intent)
    }

    /**
     * Method to increment the date by the given number of days
     */
    @Throws(ParseException::class)
    fun incrementDateByOne(dateInString: String, increment: Int): String {
        val dateStringFormat = "yyyy-MM-dd"
        var date: Date? = null
        val inputFormat = SimpleDateFormat(dateStringFormat)
        date = inputFormat.parse(dateInString)
        var cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, increment)
        return inputFormat.format(cal.time)
    }


    /**Check the given string is double or not*/
    fun isNumeric(strNum: String): Boolean {
        try {
            // Accepts anything Double parsing accepts, including "1e3", "NaN" and surrounding
            // whitespace.
            val test = strNum.toDouble()
        } catch (e: NumberFormatException) {
            return false
        }

        return true
    }

    /**
     * Load the glide round image
     */
    fun loadGlideImage(context: Context, url: String?, imageView: ImageView) {
        try {
            if (url != null && url.length > 0) {
                Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.errorOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView)

            } else {
                // A null or empty url is still passed to Glide so that any earlier request on this
                // view is cleared and the error drawable shows. No circle crop is applied here.
                Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.errorOf(R.drawable.round_place_holder)).into(imageView)
            }
        } catch (ignored: Exception) {
            android.util.Log.d(ignored.toString(), "")
        }
    }

    /**
     * Load the picasso Rect image
     */

    fun loadImage(context: Context, url: String?, image: ImageView?, places: Int) {
        try {
            if (url != null && url.length > 0) {
                Picasso.get().load(url)
                    .fit()
                    .noFade()
                    .placeholder(places)
                    .centerCrop()
                    .into(image)
            } else {
                // With a null url Picasso only sets the placeholder. An empty url makes Picasso
                // throw, and the catch logs it.
                Picasso.get().load(url)
                    .fit()
                    .noFade()
                    .placeholder(places)
                    .centerCrop()
                    .into(image)
            }
        } catch (ignored: Exception) {
            android.util.Log.d(ignored.toString(), "")
        }
    }

    /**
     * Load the glide Rect image
     */
    fun loadRectImage(context: Context, url: String?, imageView: ImageView, places: Int) {
        try {
            if (url != null && url.length > 0) {
                Glide.with(context).load(url).apply(RequestOptions.placeholderOf(places))
                    .apply(RequestOptions.errorOf(places)).into(imageView)
            } else {
                Glide.with(context).load(url).apply(RequestOptions.placeholderOf(places))
                    .apply(RequestOptions.errorOf(places)).into(imageView)

            }
        } catch (ignored: Exception) {
            android.util.Log.d(ignored.toString(), "")
        }
    }

    fun phoeNumberWithOutCountryCode(phoneNo: String?): String? {
        // phoneNo must not be null, because !! throws. Only a 14-character number starting with
        // "+" loses its first three characters, for example "+CC" followed by 11 digits gives the
        // 11 digits.
        if (phoneNo!!.startsWith("+") && phoneNo.length == 14) {
            return phoneNo.substring(3)
        }
        return phoneNo
    }

    fun textCopy(context: Context, text: String?, label: String?, toastMessage: String?) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    fun timeInMillis(time: String, pattern: String): Long {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.US)
            val mDate = sdf.parse(time)
            // Returns 0 when parsing fails or yields null. Locale.US keeps month and day names
            // independent of the device language.
            mDate?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun timeInString(time: Long, pattern: String): String {
        val formatter: DateFormat = SimpleDateFormat(pattern, Locale.US)
        return formatter.format(time)
    }

    /**
     * Only ' ' separates words. Tabs and newlines do not. An empty string gives 0, and "  a b"
     * gives 2.
     */
    fun wordcount(string: String): Int {
        var noOfWords = 0

        // create character array
        val chars = CharArray(string.length)
        for (i in string.indices) {
            chars[i] = string[i]
            // a word starts at a non-blank character that is first or follows a blank
            if (i > 0 && chars[i] != ' ' && chars[i - 1] == ' ' || chars[0] != ' ' && i == 0) {
                noOfWords++
            }
        }
        return noOfWords
    }

    fun toWordCapitalize(str: String?): String {
        return if (str != null && !TextUtils.isEmpty(str)) {
            // Only the first character is upper-cased and the rest are lower-cased, so "hELLO
            // World" becomes "Hello world". Null gives "".
            str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
                .lowercase(Locale.getDefault())
        } else str ?: ""
    }

    fun getAge(dobString: String): Int {
        var date: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) return 0
        val dob: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        dob.time = date
        dob[dob[Calendar.YEAR], dob[Calendar.MONTH] + 1] = dob[Calendar.DAY_OF_MONTH]
        // Only calendar years are compared, so a birthday still ahead this year does not lower the
        // result.
        var year: Int = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)

        return when {
            // A birth date in a future year gives 0.
            year < 0 -> 0
            else -> year
        }
    }

    /**
     * Method to increment today's date by the given number of days
     */
    fun incrementDateByOne(increment: Int): String {
        var cal = Calendar.getInstance()

        cal.add(Calendar.DATE, increment)

        val outFormat = SimpleDateFormat("yyyy-MM-dd")

        val goal: String = outFormat.format(cal.time)

        return goal
    }

    fun replaceNull(value: String?): String {
        // Only null is replaced. An empty string is returned as is.
        return value ?: "--"
    }

    fun loadRectImage(context: Context, url: String?, imageView: ImageView) {
        try {
            if (url != null && url.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                Glide.with(context).load(url)
                    .into(imageView)
            } else {
                // Hides the view but still loads the empty url, which clears any earlier Glide
                // request on it.
                imageView.visibility = View.GONE
                Glide.with(context).load(url).into(imageView)

            }
        } catch (ignored: Exception) {
            imageView.visibility = View.GONE
            android.util.Log.d(ignored.toString(), "")
        }
    }

    fun loadGlideImage(context: Context, url: String?, imageView: ImageView, places: Int) {
        try {
            if (url != null && url.isNotEmpty()) {
                Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf((places)))
                    .apply(RequestOptions.errorOf((places)))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView)

            } else {
                Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf((places)))
                    .apply(RequestOptions.errorOf((places)))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView)
            }
        } catch (ignored: Exception) {
            android.util.Log.d(ignored.toString(), "")
        }
    }

    fun loadImage(url: String?, image: ImageView?) {
        try {
            if (url != null && url.isNotEmpty()) {
                image?.visibility = View.VISIBLE
                Picasso.get().load(url)
                    .fit()
                    .noFade()
                    .centerCrop()
                    .into(image)
            } else {
                // Returns without calling Picasso, so the view only becomes hidden.
                image?.visibility = View.GONE
                return
            }
        } catch (ignored: Exception) {
            image?.visibility = View.GONE
        }
    }
}
