/*
 * Holds the complaint screen's state for data binding: the parent category, the sub-category
 * chosen with a radio button, the typed problem text and a flag for the last option. Button
 * handlers raise two events that the activity observes, one to add an attachment and one to
 * submit. A radio change arrives through onRadioCheckedChanged, which matches the button's label
 * against the category's sub-category names.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.collect.Collections2;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.mayaDialog.CheckedChangeDispatcher;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactActivity;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ComplainSubCategoryViewModel extends AndroidViewModel {
    private static final String TAG = "ComplainSubCategoryView";
    private final ObservableField<ComplainCategory> complainCategory = new ObservableField<>();
    private final SingleLiveEvent<?> attachmentClickedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Class<?>> intentObserver = new SingleLiveEvent<>();
    public ObservableField<String> problem = new ObservableField<>();
    /**
     * True only when the selected sub-category is the last one in the category's list.
     */
    public ObservableField<Boolean> isOthers = new ObservableField<>(false);

    private final ObservableField<ComplainSubCategory> selectedSubCategory = new ObservableField<>();

    public ComplainSubCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void setComplainCategory(ComplainCategory complainCategory) {
        this.complainCategory.set(complainCategory);
        Timber.tag(TAG).d("setComplainCategory: ");
    }

    public void addAttachmentClicked(View view) {
        // Emits a null value; the observer only cares that the event happened.
        attachmentClickedEvent.setValue(null);
    }

    public SingleLiveEvent<?> getAttachmentClickedEvent() {
        return attachmentClickedEvent;
    }

    public ObservableField<ComplainCategory> getComplainCategory() {
        return complainCategory;
    }

    public ArrayList<String> getFiles(List<File> files) {
        // Collections2.transform returns a lazy view, so copying it into an ArrayList fixes the
        // paths once, in the order of the list.
        return new ArrayList<>(Collections2.transform(files, File::getAbsolutePath));
    }

    public SingleLiveEvent<Class<?>> getIntentObserver() {
        return intentObserver;
    }

    public ObservableField<ComplainSubCategory> getSelectedSubCategory() {
        return selectedSubCategory;
    }

    public RadioGroup.OnCheckedChangeListener onCheckedChangeListener() {
        return new CheckedChangeDispatcher(this);
    }

    public void onSubmitClicked(View view) {
        Timber.tag(TAG).d("onSubmitClicked: ");
        // postValue delivers the value on the main thread later, so the activity's observer runs
        // after this call returns.
        intentObserver.postValue(ComplainContactActivity.class);
    }

    /**
     * The first case-insensitive name match wins. With four sub-categories, matching the fourth
     * one (index 3) sets isOthers to true, while matching index 1 sets it to false. With no match,
     * the previous selection and flag stay as they were.
     */
    private void changedSelectedSubCategory(String text) {
        ComplainCategory complainCategory = this.complainCategory.get();
        // Does nothing until setComplainCategory has been called.
        if (complainCategory == null) return;

        for (int i = 0; i < complainCategory.getComplainSubCategories().size(); i++) {
            ComplainSubCategory complainSubCategory =
                    complainCategory.getComplainSubCategories().get(i);
            if (text.equalsIgnoreCase(complainSubCategory.getSubCategoryName())) {
                this.selectedSubCategory.set(complainSubCategory);
                this.isOthers.set((i ==
                        complainCategory.getComplainSubCategories().size() - 1));
                break;
            }
        }
        Timber.tag(TAG).d("changedSelectedSubCategory: %s", this.isOthers.get());
        Timber.tag(TAG).d("changedSelectedSubCategory: %s", this.selectedSubCategory);
        Timber.tag(TAG).d("changedSelectedSubCategory: %s", this.problem);
    }

    /**
     * Looks up the checked button by id inside the group and forwards its label, so button labels
     * must equal the sub-category names apart from case.
     */
    public static void onRadioCheckedChanged(
            ComplainSubCategoryViewModel subCategoryViewModel, RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        String text = radioButton.getText().toString();
        subCategoryViewModel.changedSelectedSubCategory(text);
    }
}
