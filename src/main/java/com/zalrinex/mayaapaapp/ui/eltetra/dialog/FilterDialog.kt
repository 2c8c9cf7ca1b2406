/*
 * Shows a full-screen dialog that cannot be cancelled, listing SelectionData items as radio
 * buttons and reporting back the one the user picked. buildDialog places the title, the list and
 * the callback directly on a new instance. onViewCreated then sets up the toolbar and builds the
 * buttons. Tapping a button only records that choice. The save button passes it to the callback,
 * or shows a warning toast when nothing was picked, and the dialog closes either way. Both the
 * toolbar navigation and the save button are wired through FilterDialogClickListener, using codes
 * 0 and 1.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import app.eltetra.filter.FilterDialogClickListener
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogFilterBinding
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.utils.toast
import timber.log.Timber

class FilterDialog : DialogFragment() {

  private lateinit var binding: DialogFilterBinding
  private var selectedFilter: SelectionData? = null

  private var title: String? = "Filter"
  private var dataList: List<SelectionData> = listOf()

  private var onSelectionLister: ((SelectionData) -> Unit)? = null

  /**
   * Creates one radio button per item in dataList. All of the buttons share the same layout
   * params, tint and font. If the list is empty, no buttons are added.
   */
  private fun generateFilterUI() {
    val layoutParams = RadioGroup.LayoutParams(
      RadioGroup.LayoutParams.MATCH_PARENT,
      RadioGroup.LayoutParams.WRAP_CONTENT
    )
    layoutParams.gravity = Gravity.START
    // setMargins takes raw pixels, not dp, so the gap looks different on screens with different
    // densities.
    layoutParams.setMargins(32, 0, 16, 0)

    val colorStateList = ColorStateList.valueOf(
      ContextCompat.getColor(
        requireContext(), R.color.m_purple
      )
    )

    val font =
      ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)

    for (data in dataList) {
      val radioButton =
        MaterialRadioButton(requireContext()).also {
          // RadioGroup needs each child to have a unique id to keep only one button checked at a
          // time.
          it.id = ViewCompat.generateViewId()
          it.text = data.title
          it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
          it.buttonTintList = colorStateList
          it.layoutDirection = View.LAYOUT_DIRECTION_RTL
          it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
          it.typeface = font
          // The selection is stored only through this click. The group's checked state is never
          // read back.
          it.setOnClickListener {
            selectedFilter = data
            Timber.d("FilterDebug $data")
          }
        }

      binding.filterGroup.addView(radioButton, layoutParams)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Setting isCancelable to false stops the back button and outside taps from closing the
    // dialog. Only the toolbar navigation or save can close it.
    setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    isCancelable = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DialogFilterBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()

    // The window exists by onStart, so it can be stretched to fill the whole screen here.
    if (activity != null) {
      dialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.title = title
    binding.toolbar.setNavigationOnClickListener(FilterDialogClickListener(this, 0))

    // This has to run after onCreateView has set binding. Each time the view is recreated, a new
    // set of buttons is built.
    generateFilterUI()

    binding.saveBtn.setOnClickListener(FilterDialogClickListener(this, 1))
  }

  private fun onSaveClicked() {
      if (selectedFilter != null) {
        // selectedFilter is a mutable property, so Kotlin cannot smart-cast it after the null
        // check, and !! is needed.
        onSelectionLister?.invoke(selectedFilter!!)
      } else {
        toast(getString(R.string.poc_lab_filter_warnning))
      }

      // This is reached whether or not anything was picked, so closing without a selection only
      // shows the toast.
      dismiss()
  }

  companion object {
    // Entry points of FilterDialogClickListener.
    @JvmStatic
    fun onDismissClick(dialog: FilterDialog, view: View?) = dialog.dismiss()

    @JvmStatic
    fun onSaveClick(dialog: FilterDialog, view: View?) = dialog.onSaveClicked()

    @JvmField
    val tag: String = FilterDialog::class.java.name

    /**
     * The values are assigned straight onto the instance fields rather than passed through a
     * Bundle.
     */
    @JvmStatic
    fun buildDialog(
      title: String,
      dataList: List<SelectionData>,
      onSelectionLister: (SelectionData) -> Unit
    ): FilterDialog {
      return FilterDialog().apply {
        this.title = title
        this.dataList = dataList
        this.onSelectionLister = onSelectionLister
      }
    }
  }
}
