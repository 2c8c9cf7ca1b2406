package com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TestCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("tests")
    var tests: List<TestData> = mutableListOf(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("lab")
    var lab: Int = 0
) : Parcelable {

    companion object {
        /**
         * Each mapped entry starts unselected (isSelected false). The lab id is passed as parentId,
         * and the tests list is not carried over.
         */
        fun mapToSelection(model: TestCategory): SelectionData {
            return SelectionData(
                id = model.id,
                title = model.name,
                isSelected = false,
                parentId = model.lab
            )
        }
    }
}
