/*
 * Presents a searchable, paged single-choice list in a dialog and reports the chosen item.
 * buildDialog stores the title, hint, starting list and selection callback on a new instance.
 * onViewCreated then builds a RadioSelectionAdapter from them, links the search box to its filter
 * and watches scrolling to ask for more items. The host answers a page request from
 * onLoadMoreLister by calling addMoreItems, gives the size of the whole set through
 * totalItemCount, and calls allItemLoaded when nothing remains. Every dismissal, whether from a
 * pick or the close button, ends by running onDismissLister.
 */
package com.zalrinex.mayaapaapp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.RadioSelectionDialogBinding
import com.zalrinex.mayaapaapp.utils.hideKeyboard

class RadioSelectionDialog : DialogFragment() {

    companion object {
        @JvmField
        val tag: String = RadioSelectionDialog::class.java.name
        @JvmStatic
        fun buildDialog(
            list: List<SelectionData>,
            title: String,
            hintMsg: String,
            onSelectionLister: (SelectionData) -> Unit
        ): RadioSelectionDialog {
            return RadioSelectionDialog().apply {
                this.title = title
                this.hintMsg = hintMsg
                this.list = list
                this.onSelectionLister = onSelectionLister
            }
        }
    }

    var onLoadMoreLister: ((Int) -> Unit)? = null
    var onDismissLister: (() -> Unit)? = null
    private var onSelectionLister: ((SelectionData) -> Unit)? = null
    private lateinit var binding: RadioSelectionDialogBinding
    private var title: String? = ""
    private var hintMsg: String? = ""
    private var list: List<SelectionData> = emptyList()
    /**
     * True while a page request is outstanding, and permanently once allItemLoaded is called. It
     * blocks further onLoadMoreLister calls.
     */
    private var isLoading: Boolean = false
    /**
     * Size of the whole set. While it stays 0, no page is ever requested, because itemCount is
     * never below 0.
     */
    private var totalCount: Int = 0
    private val visibleThreshold = 5
    private lateinit var dataAdapter: RadioSelectionAdapter

    /**
     * binding and dataAdapter are lateinit, set in onCreateView and onViewCreated. So this method
     * and addMoreItems must be called only after the view exists. Also hides the spinner shown
     * while the starting list was empty.
     */
    fun addItems(list: MutableList<SelectionData>) {
        isLoading = false
        dataAdapter.addItems(list)
        binding.progressBar.visibility = View.GONE
    }

    fun addMoreItems(list: MutableList<SelectionData>) {
        isLoading = false
        dataAdapter.addMoreItem(list)
    }

    fun allItemLoaded(){
        isLoading = true
    }

    fun totalItemCount(count: Int) {
        this.totalCount = count
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RadioSelectionDialogStyle)
        // Title, list and callbacks are not kept across recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = RadioSelectionDialogBinding.inflate(inflater,container,false)
        binding = v
        return v.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTV.text = title ?: "Select One"

        // With no starting items, the spinner stays until the host delivers a list through
        // addItems.
        if (list.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
        }
        if (!hintMsg.isNullOrEmpty()){
            binding.hintTV.text = hintMsg
            binding.hintTV.visibility = View.VISIBLE
        }

        binding.closeBtn.setOnClickListener {
            hideKeyboard()
            dismiss()
        }

        // A pick hides the keyboard, reports the item, then closes the dialog, which in turn runs
        // onDismissLister.
        dataAdapter = RadioSelectionAdapter { item ->
            hideKeyboard()
            onSelectionLister?.invoke(item)
            dismiss()
        }
        dataAdapter.addItems(list)
        binding.recyclerView.adapter = dataAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolling can start a page request.
                if (dy > 0) {
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // Worked case: with 20 rows, last fully visible position 15 and totalCount 50,
                    // the test 20 <= 15 + 5 holds and so does 20 < 50. The next page is requested
                    // with offset 20, and no further request follows until addItems or
                    // addMoreItems clears isLoading.
                    if (!isLoading && (totalItemCount<=lastVisibleItem + visibleThreshold && totalItemCount<totalCount)) {
                        isLoading = true
                        onLoadMoreLister?.invoke(totalItemCount)
                    }
                }
            }

        })

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already follows each change to the text.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                dataAdapter.filter.filter(newText)
                return true
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissLister?.invoke()
    }

}
