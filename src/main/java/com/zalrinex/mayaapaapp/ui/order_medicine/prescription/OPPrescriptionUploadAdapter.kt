/*
 * RecyclerView adapter that shows prescription files as thumbnails, each with a check box and a
 * delete button. Image types load their endpoint through Glide; every other type, including a null
 * type, shows a PDF icon. Clicks go through UploadAdapterClickListener to the companion's entry
 * points, which read the holder's position at click time. Selection lives in selectionStateArray,
 * keyed by position: onSelectClick toggles it and reports whether any row is selected. Delete only
 * hands the item and its position to deleteClickListener, and removeItemAt shifts the stored
 * selection.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.databinding.ItemViewOpPrescriptionPreviewBinding
import com.zalrinex.mayaapaapp.utils.fileTypeImage

/**
 * Selection is tracked by adapter position, not by item identity; removing a row moves the
 * selection of the rows after it up with them.
 */
class OPPrescriptionUploadAdapter(
    private val zoomClickListener: (item: PrescriptionData) -> Unit,
    private val deleteClickListener: (item: PrescriptionData, position: Int) -> Unit,
    private val itemSelectionState: (isRecordSelected: Boolean) -> Unit,
) : BaseRecyclerAdapter<PrescriptionData, ViewDataBinding>() {
    /**
     * Used when holders are created, to hide the check box, and on every bind, for the delete
     * button; set it before rows are created, or existing check boxes stay visible.
     */
    var isViewOnly = false
    /**
     * Kept in step with taps by onSelectClick only; selectedItemList() builds its result from
     * positions instead.
     */
    private val selectedItemList: MutableList<PrescriptionData> = mutableListOf()
    /**
     * Only true entries are stored, because deselecting deletes the key, so size() is the number
     * of selected rows.
     */
    private val selectionStateArray = SparseBooleanArray()
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_op_prescription_preview
    }

    /**
     * Does not notify the adapter, fire itemSelectionState or touch selectedItemList; the caller
     * must refresh the row.
     */
    fun selectItem(pos: Int) {
        selectionStateArray.put(pos, true)
    }

    override fun removeItemAt(position: Int) {
        // Example: selected {1, 3, 5} and position 3 removed gives kept {1, 5}, stored again below
        // as {1, 4}.
        val kept = (0 until selectionStateArray.size()).map { selectionStateArray.keyAt(it) }.filter { it != position }
        selectionStateArray.clear()
        kept.forEach { selectionStateArray.put(if (it > position) it - 1 else it, true) }
        super.removeItemAt(position)
    }

    fun selectedItemList(): List<PrescriptionData> {
        val outputList = mutableListOf<PrescriptionData>()
        val size = selectionStateArray.size()
        for (i in 0 until size) {
            // Keys come back in ascending order, so the result follows list order; a key past the
            // end of items would throw.
            outputList.add(items[selectionStateArray.keyAt(i)])
        }
        return outputList
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        if (binding is ItemViewOpPrescriptionPreviewBinding) {
            if (item.type?.fileTypeImage() == true) {
                Glide.with(binding.preview)
                    .load(item.endpoint)
                    .dontAnimate()
                    .into(binding.preview)
            } else {
                Glide.with(binding.preview)
                    .load(R.drawable.ic_pdf)
                    .dontAnimate()
                    .into(binding.preview)
            }
            // Set on every bind because holders are recycled; a missing key means unchecked.
            binding.checkBtn.isChecked = selectionStateArray.get(position, false)
            // Reset on every bind for the same reason: hidden in view-only mode or when the item
            // cannot be deleted.
            binding.deleteBtn.visibility = if (isViewOnly || !item.isDeleteable) {
                View.GONE
            } else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding
        if (binding is ItemViewOpPrescriptionPreviewBinding) {
            if (isViewOnly) {
                binding.checkBtn.visibility = View.GONE
                binding.deleteBtn.visibility = View.GONE
            }
            // Listeners are attached once per holder, not per bind; the holder supplies the
            // current position when clicked.
            binding.zoomBtn.setOnClickListener(UploadAdapterClickListener(holder, this, 0))
            binding.parent.setOnClickListener(UploadAdapterClickListener(holder, this, 1))
            binding.deleteBtn.setOnClickListener(UploadAdapterClickListener(holder, this, 2))
        }
        return holder
    }

    companion object {
        // Entry points of UploadAdapterClickListener: zoom, select, delete.
        @JvmStatic
        fun onZoomClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPPrescriptionUploadAdapter, view: View?) = with(adapter) {
                // NO_POSITION means the holder was removed or is waiting for layout, so the click
                // is ignored.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val model = getItem(holder.absoluteAdapterPosition)
                    zoomClickListener(model)
                }
        }

        @JvmStatic
        fun onSelectClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPPrescriptionUploadAdapter, view: View?) = with(adapter) {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val pos = holder.absoluteAdapterPosition
                    val model = getItem(pos)
                    // Toggle: a selected row is removed from both the list and the array, while an
                    // unselected row is added to both.
                    if (selectionStateArray.get(pos, false)) {
                        selectedItemList.remove(model)
                        if (selectionStateArray.indexOfKey(pos) >= 0) {
                            selectionStateArray.delete(pos)
                        }
                    } else {
                        selectedItemList.add(model)
                        selectionStateArray.put(pos, true)
                    }
                    // Redraws only this row so its check box matches the new state.
                    notifyItemChanged(pos)
                    // True while at least one row is selected, and false once the last one is
                    // cleared.
                    itemSelectionState(selectionStateArray.size() > 0)
                }
        }

        @JvmStatic
        fun onDeleteClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPPrescriptionUploadAdapter, view: View?) = with(adapter) {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val model = getItem(holder.absoluteAdapterPosition)
                    // The row is not removed here; the listener receives the item and its
                    // position.
                    deleteClickListener(model, holder.absoluteAdapterPosition)
                }
        }
    }
}
