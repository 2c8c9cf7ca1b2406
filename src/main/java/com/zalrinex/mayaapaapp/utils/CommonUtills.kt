/*
 * Gathers helpers that Android screens call for dialogs, navigation, date and time text, image
 * loading, clipboard, keyboard, money text and progress buttons. The older helpers sit in the
 * CommonUtills object, and the newer ones are top-level functions. The image loaders hand a URL to
 * Glide or Picasso and log and swallow any exception, so a bad URL never reaches the caller. The
 * only shared state is one loading dialog: showLoading creates it and hideLoading dismisses it, so
 * at most one spinner is up at a time across all screens. Many top-level helpers come as a plain
 * function plus an extension wrapper, and some wrappers carry their own JVM name.
 */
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
import android.app.Dialog
import android.database.Cursor
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.zalrinex.mayaapaapp.Adapters.ActionClickListener
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding
import com.github.razir.progressbutton.bindProgressButton as bindLibraryProgressButton
import com.github.razir.progressbutton.hideProgress as hideLibraryProgress
import com.github.razir.progressbutton.showProgress as showLibraryProgress

object CommonUtills {

    /**
     * Callback that dialogErrorMessage runs after the user taps OK and the dialog has been
     * dismissed.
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

        // A fresh builder and inflated layout on each call, so every call shows its own
        // independent dialog.
        val builder = AlertDialog.Builder(context)
        val mView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_layout_error, null)
        builder.setView(mView)
        // show() both creates and displays the dialog, and returns the instance that the OK
        // handler later dismisses. The message is set after showing, which still works because
        // mView is the same view the dialog displays.
        val alertDialog = builder.show()
        (mView.findViewById<View>(R.id.tvErrorMessage) as TextView).setText(errorMessage)
        val tvOk = mView.findViewById<TextView>(R.id.tvOk)
        tvOk.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Dismisses before calling the listener, so a listener that opens another dialog
                // never stacks it on this one.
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
        // Neither format is given a locale, so the AM/PM marker follows the device's default
        // locale. For example, "14:05" becomes "02:05 PM" under an English locale.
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
        // Any parse failure leaves goal null, so the caller gets an empty string instead of an
        // exception.
        return goal ?: ""
    }

    /**
     * Age calculation
     */

    fun getAge(year: Int, month: Int, day: Int): String? {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // Calendar.set(year, month, day) takes a zero-based month, so callers must pass 0 for
        // January. The time of day stays that of now, and only the date fields change.
        dob[year, month] = day
        // Example: born in month 5 of a year 24 years back, with today in month 2, gives 24 here
        // and 23 after the check below.
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // Takes a year off when today's month and day are still before the birthday's month and day.
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] ||
            (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            age--
        }
        val ageInt = age

        return ageInt.toString()
    }

    /**
     * Reformats strDate from srcPattern to resPattern, for example "yyyy-MM-dd" to "dd MMM yyyy".
     * On any failure it returns the input string unchanged.
     */
    fun getFormattedDate(strDate: String, srcPattern: String, resPattern: String): String {
        var strDate = strDate
        try {
            var date: Date? = null
            try {
                val sdfSource = SimpleDateFormat(srcPattern)
                // On a ParseException date stays null. The date!! below then throws, and the outer
                // catch returns the original text.
                date = sdfSource.parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A malformed resPattern or srcPattern throws IllegalArgumentException, which only the
            // outer catch handles, so the input also comes back unchanged.
            val sdfDestination = SimpleDateFormat(resPattern)
            strDate = sdfDestination.format(date!!)
        } catch (e: Exception) {
        }
        return strDate
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage writes the bitmap into the shared image store and returns the new entry's
        // URI as a string, or null if the insert fails. That null becomes a null Uri here.
        val path: String? =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return path?.let { Uri.parse(it) }
    }


    fun goToNextActivity(context: Context, target: Class<out Activity>?) {
        val intent = Intent(context, target)
        context.startActivity(intent)
    }

    fun goToNextActivity(context: Context, target: Class<out Activity>?, bundle: Bundle) {
        val intent = Intent(context, target).putExtras(bundle)
        context.startActivity(intent)
    }


    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task, so target becomes the
     * root and Back leaves the app instead of returning.
     */
    fun goToNextActivityByClearingHistory(context: Context, target: Class<out Activity>?) {
        val intent = Intent(context, target)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun goToNextActivityByClearingHistory(context: Context, target: Class<out Activity>?, bundle: Bundle) {
        val intent = Intent(context, target).putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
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
                // A null or empty url still goes through Glide, which ends on the error drawable.
                // Here that is the same round placeholder, without the circle crop.
                Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .apply(RequestOptions.errorOf(R.drawable.round_place_holder)).into(imageView)
            }
        } catch (ignored: Exception) {
            // The exception text is logged as the tag with an empty message, and the image view
            // keeps whatever it showed before.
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

    /**
     * phoneNo must not be null because of the !!. Only a 14-character number starting with "+"
     * loses its first three characters, for example "+88" followed by 11 digits becomes the 11
     * digits. Anything else comes back as it is.
     */
    fun phoeNumberWithOutCountryCode(phoneNo: String?): String? {
        if (phoneNo!!.startsWith("+") && phoneNo.length == 14) {
            return phoneNo.substring(3)
        }
        return phoneNo
    }

    fun textCopy(context: Context, text: String?, label: String?, toastMessage: String?) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // label is the clip's description, not its content, and text is what gets pasted.
        val clip: ClipData = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Parses with Locale.US so month and day names match English text whatever the device locale.
     * Returns 0 when parsing fails or yields null, so callers cannot tell a failure from the
     * epoch.
     */
    fun timeInMillis(time: String, pattern: String): Long {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.US)
            val mDate = sdf.parse(time)
            mDate?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun timeInString(time: Long, pattern: String): String {
        val formatter: DateFormat = SimpleDateFormat(pattern, Locale.US)
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, here in the
        // device's default time zone.
        return formatter.format(time)
    }

    /**
     * Counts runs of non-space characters. Only ' ' separates words, so tabs and newlines do not.
     * For example, "  a  bc d" gives 3, and an empty string gives 0 because the loop never runs.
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

    /**
     * Upper-cases the first character and lower-cases all the rest, for example "hELLO wORLD"
     * becomes "Hello world". Null or empty input gives an empty string.
     */
    fun toWordCapitalize(str: String?): String {
        return if (str != null && !TextUtils.isEmpty(str)) {
            str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
                .lowercase(Locale.getDefault())
        } else str ?: ""
    }

    /**
     * Age in whole years from a "yyyy-MM-dd" birth date. An unparseable string gives 0.
     */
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
        dob.time = date
        // Writes back the date's own year, zero-based month and day, which is the form the
        // three-argument getAge expects.
        dob[dob[Calendar.YEAR], dob[Calendar.MONTH]] = dob[Calendar.DAY_OF_MONTH]
        // The other getAge takes a year off while this year's birthday is still ahead.
        var year: Int = getAge(dob[Calendar.YEAR], dob[Calendar.MONTH], dob[Calendar.DAY_OF_MONTH])!!.toInt()

        return when {
            // A birth date in the future gives a negative year, which is clamped to 0.
            year < 0 -> 0
            else -> year
        }
    }

    /**
     * Method to increment today's date by the given number of days
     */
    fun incrementDateByOne(increment: Int): String {
        // Starts from the current date and time, so the result is today shifted by increment days,
        // for example -1 for yesterday.
        var cal = Calendar.getInstance()

        cal.add(Calendar.DATE, increment)

        val outFormat = SimpleDateFormat("yyyy-MM-dd")

        val goal: String = outFormat.format(cal.time)

        return goal
    }

    fun replaceNull(value: String?): String {
        return value ?: "--"
    }

    /**
     * Unlike the other loaders, this one hides the view when there is no url and shows it again
     * when one arrives. Any exception also hides it.
     */
    fun loadRectImage(context: Context, url: String?, imageView: ImageView) {
        try {
            if (url != null && url.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                Glide.with(context).load(url)
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
                // Still hands the null or empty url to Glide for this view, so an earlier request
                // into the same view is replaced and cannot fill it later.
                Glide.with(context).load(url).into(imageView)

            }
        } catch (ignored: Exception) {
            imageView.visibility = View.GONE
            android.util.Log.d(ignored.toString(), "")
        }
    }

    /**
     * Same as the two-argument round loader, but with a caller-chosen placeholder and error
     * drawable, and it keeps the circle crop even without a url.
     */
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

    /**
     * No placeholder. The view is shown only when a url is present, and an empty url returns
     * before Picasso is touched.
     */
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
                image?.visibility = View.GONE
                return
            }
        } catch (ignored: Exception) {
            image?.visibility = View.GONE
        }
    }
}

// Screen helpers shared by the Kotlin screens (and by Java through CommonUtillsKt).

/**
 * Fills an empty/error state layout for the error: a network error offers a retry, a login error
 * the login, missing data only says so (or offers the action named in its data). Tapping the
 * button runs onClickListener with the error's type; for a login error it leads to the login.
 */
fun showError(
    context: Context?,
    binding: EmptyOrErrorStateLayoutBinding?,
    error: ApiError?,
    onClickListener: (ErrorType) -> Unit,
) {
    // Any missing piece makes this a no-op, which happens when a fragment is already detached and
    // its activity is null.
    if (context == null || binding == null || error == null) return
    // Both are made visible first, because only the no-data branch hides the button, and a layout
    // reused after that branch would otherwise keep the button gone.
    binding.rootLayout.visibility = View.VISIBLE
    binding.actionBtn.visibility = View.VISIBLE
    when (error.type) {
        ErrorType.NETWORK, ErrorType.TIMEOUT -> {
            binding.emptyImageView.setImageResource(R.drawable.ic_no_internet)
            binding.titleTextView.text = context.getString(R.string.no_internet_connected)
            binding.descTextView.text = context.getString(R.string.check_internet_connection)
            binding.actionBtn.text = context.getString(R.string.try_again)
        }
        ErrorType.LOGIN, ErrorType.UNAUTHORIZED -> {
            binding.emptyImageView.setImageResource(R.drawable.ic_login_error)
            binding.titleTextView.text = context.getString(R.string.no_login_title)
            binding.descTextView.text = context.getString(R.string.no_login_desc)
            binding.actionBtn.text = context.getString(R.string.login)
        }
        ErrorType.NO_DATA, ErrorType.NO_CONTENT, ErrorType.NOT_FOUND -> {
            binding.emptyImageView.setImageResource(R.drawable.ic_empty_bucket)
            binding.titleTextView.text = context.getString(R.string.no_data_found)
            binding.descTextView.text = error.message
            binding.actionBtn.visibility = View.GONE
        }
        ErrorType.NO_DATA_WITH_ACTION -> {
            binding.emptyImageView.setImageResource(R.drawable.ic_empty_bucket)
            binding.titleTextView.text = context.getString(R.string.no_data_found)
            binding.descTextView.text = error.message
            // The button's text comes from the error's data under "action", and it is null when
            // that entry is missing.
            binding.actionBtn.text = error.data?.get("action")?.toString()
        }
        else -> {
            binding.emptyImageView.setImageResource(R.drawable.ic_error)
            binding.titleTextView.text = context.getString(R.string.oops)
            binding.descTextView.text = error.message
            binding.actionBtn.text = context.getString(R.string.try_again)
        }
    }
    // Only an Activity context gets the ActionClickListener wrapper. Any other context runs
    // onClickListener directly.
    val activity = context as? Activity
    if (activity != null) {
        binding.actionBtn.setOnClickListener(ActionClickListener(error, activity) { onClickListener(error.type) })
    } else {
        binding.actionBtn.setOnClickListener { onClickListener(error.type) }
    }
}

/**
 * Shows nothing when the fragment has no activity, because the Context overload returns early on
 * null.
 */
fun showError(fragment: Fragment, binding: EmptyOrErrorStateLayoutBinding?, error: ApiError?, onClickListener: (ErrorType) -> Unit) {
    showError(fragment.activity, binding, error, onClickListener)
}

@JvmName("showActivityError")
fun Activity.showError(binding: EmptyOrErrorStateLayoutBinding?, error: ApiError?, onClickListener: (ErrorType) -> Unit) {
    showError(this, binding, error, onClickListener)
}

/**
 * This extension would compile to the same JVM signature as the Fragment-taking showError above,
 * so it carries its own JVM name.
 */
@JvmName("showFragmentError")
fun Fragment.showError(binding: EmptyOrErrorStateLayoutBinding?, error: ApiError?, onClickListener: (ErrorType) -> Unit) {
    showError(activity, binding, error, onClickListener)
}

/**
 * The error state's button: a login error leads to the login (an expired session logs out first),
 * any other error retries.
 */
fun onErrorActionClicked(error: ApiError, activity: Activity, onAction: (Boolean) -> Unit, view: View) {
    when (error.type) {
        ErrorType.UNAUTHORIZED -> AuthenticateHelper.logoutAndOpenLoginActivity(activity)
        ErrorType.LOGIN -> RedirectUtils.gotoLoginActivity(activity, null)
        else -> onAction(true)
    }
}

/**
 * The one loading dialog shared by every screen. It is null whenever no spinner is up.
 */
private var loadingDialog: Dialog? = null

/** Shows a spinner over the screen until hideLoading; the user cannot dismiss it. */
fun showLoading(context: Context) {
    // A second call while the spinner is showing does nothing, so nested show calls do not stack
    // dialogs. A single hide then removes it for all of them.
    if (loadingDialog?.isShowing == true) return
    loadingDialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        // A transparent window background leaves only the bare ProgressBar visible over the
        // screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        show()
    }
}

/**
 * context is not used. This dismisses whichever screen's dialog is current and clears the
 * reference, so a later show builds a new one.
 */
fun hideLoading(context: Context) {
    loadingDialog?.let { if (it.isShowing) it.dismiss() }
    loadingDialog = null
}

fun showLoading(fragment: Fragment) {
    fragment.context?.let { showLoading(it) }
}

fun hideLoading(fragment: Fragment) {
    fragment.context?.let { hideLoading(it) }
}

/**
 * Context.showLoading() and the extensions below would compile to the same Java signatures as the
 * plain functions they call, hence the distinct JVM names.
 */
@JvmName("showContextLoading")
fun Context.showLoading() = showLoading(this)

@JvmName("hideContextLoading")
fun Context.hideLoading() = hideLoading(this)

@JvmName("showFragmentLoading")
fun Fragment.showLoading() = showLoading(this)

@JvmName("hideFragmentLoading")
fun Fragment.hideLoading() = hideLoading(this)

fun toast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastContext")
fun Context.toast(message: String?) = toast(this, message)

/**
 * Does nothing when the fragment is no longer attached to a context.
 */
fun Fragment.toast(message: String?) {
    context?.let { toast(it, message) }
}

/** Shows (true) or removes (false) a view. */
fun visibility(view: View, visible: Boolean) {
    // GONE removes the view from layout, whereas INVISIBLE would keep its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibility")
fun View.visibility(visible: Boolean) = visibility(this, visible)

fun hideKeyboard(activity: Activity) {
    // With no focused view it falls back to a new, unattached View, so the call below needs no
    // null check.
    val view = activity.currentFocus ?: View(activity)
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideActivityKeyboard")
fun Activity.hideKeyboard() = hideKeyboard(this)

fun Fragment.hideKeyboard() {
    activity?.let { hideKeyboard(it) }
}

/**
 * Hides the keyboard using the given field's window token, and needs no activity.
 */
fun hideKeyBoard(context: Context, editText: EditText) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(editText.windowToken, 0)
}

fun showSoftKeyboard(context: Context, editText: EditText) {
    // Focus is requested first, because the input method shows the keyboard for the focused view.
    editText.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** The file path behind a picked content URI (or the URI's own path), or null if unknown. */
fun getRealPathFromURI(context: Context, uri: Uri?): String? {
    if (uri == null) return null
    // A file URI already holds the path, so no query is needed.
    if (uri.scheme == "file") return uri.path
    var cursor: Cursor? = null
    return try {
        // Asks the content provider for its DATA column, which holds a file path for media
        // entries.
        cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        } else {
            // Also used when the query returns no rows or fails, so the caller gets the URI's own
            // path rather than null.
            uri.path
        }
    } catch (e: Exception) {
        uri.path
    } finally {
        // The cursor is closed on every path, including after an exception.
        cursor?.close()
    }
}

fun getRealPathFromURI(context: Context, uri: String?): String? =
    getRealPathFromURI(context, uri?.let { Uri.parse(it) })

/**
 * An amount with the currency sign of the user's region: Taka for Bangladesh ("bd", the default),
 * Rupee for Pakistan ("pk"), Pound elsewhere. With decimal, two decimal places are shown, else
 * whole units.
 */
fun getAmountWithSign(amount: Double?, region: String?, decimal: Boolean = false): String {
    // Region matching ignores case, so "PK" and "pk" both give "Rs ".
    val sign = when (region?.lowercase(Locale.ROOT)) {
        null, "", "bd" -> "\u09f3"
        "pk" -> "Rs "
        else -> "\u00a3"
    }
    val value = amount ?: 0.0
    // Locale.US keeps a dot as the decimal separator. For example, 1234.5 with "pk" gives "Rs
    // 1234.50" with decimal, and "Rs 1235" without, since %.0f rounds half up. A null amount
    // prints as 0.
    return sign + if (decimal) String.format(Locale.US, "%.2f", value) else String.format(Locale.US, "%.0f", value)
}

@JvmName("getAmountOfWithSign")
fun Double?.getAmountWithSign(region: String?): String = getAmountWithSign(this, region)

/** A date picker's selection (milliseconds) written in the given pattern. */
fun timeStampFromDate(timeInMillis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.US).format(Date(timeInMillis))

/** complete_text with every occurrence of colorize_text drawn in color. */
fun colorized(context: Context, complete_text: String, colorize_text: String, color: Int = Color.BLACK): Spannable {
    val spannable = SpannableString(complete_text)
    // An empty search text returns at once, because indexOf("") would find position 0 again on
    // every pass and the loop would never end.
    if (colorize_text.isEmpty()) return spannable
    var start = complete_text.indexOf(colorize_text)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + colorize_text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search restarts after the end of each match, so matches never overlap. For example,
        // "aa" in "aaa" colors only positions 0 to 1.
        start = complete_text.indexOf(colorize_text, start + colorize_text.length)
    }
    return spannable
}

/** Makes a pager need a longer swipe before it turns the page (four times the touch slop). */
fun ViewPager2.reduceDragSensitivity() {
    try {
        // Reads private fields of ViewPager2 and RecyclerView by reflection. If either field is
        // missing, the exception is printed and the pager keeps its normal sensitivity.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Each call multiplies the current value again, so calling twice on one pager gives 16
        // times the original slop. For example, a slop of 8 px becomes 32 after one call.
        touchSlopField.set(recyclerView, touchSlop * 4)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Lets the button show a spinner in place of its text, for the owner's lifetime. */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    // Binds the button to this owner's lifecycle and animates text changes, which must happen
    // before showProgress is used on it.
    bindLibraryProgressButton(button)
    button.attachTextChangeAnimator()
}

fun showProgress(button: TextView) {
    // Disabled while the spinner shows, so repeated taps cannot start the action again.
    button.isEnabled = false
    button.showLibraryProgress()
}

/** Puts the text back; after a success the button stays disabled. */
fun hideProgress(button: TextView, text: String, isSuccess: Boolean) {
    button.hideLibraryProgress(text)
    button.isEnabled = !isSuccess
}
