/*
 * Shows a frameless, bottom-sheet themed dialog, stretched to the full display in onResume, that
 * lists the female profiles passed in its arguments. The entry flagged as default is pulled out of
 * the list and bound to the header, and the rest go into the recycler. Row clicks arrive through
 * the recycler dispatcher, and header, close and add clicks through click listeners built with
 * this dialog. Each lands in a static entry point that forwards to a private handler. Every
 * handler except cancel notifies the optional OnEditProfileClickedListener and then dismisses, so
 * the listener has to be set before the user can click.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.profiledialog.ProfileDialogClickListener;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleProfileBinding;
import com.zalrinex.mayaapaapp.ui.notification.RecyclerItemClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public class FemaleProfileDialog extends DialogFragment {

    public static final String EXTRA_FEMALES = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile.EXTRA_FEMALES";
    private final FemaleRecyclerAdapter femaleRecyclerAdapter = new FemaleRecyclerAdapter();
    /**
     * Built when the field is initialised, with this dialog, so it already exists when
     * initRecyclerView hands it to the adapter.
     */
    private final BaseRecyclerAdapter.RecyclerItemClickedListener<Female> femaleClickedListener = new RecyclerItemClickDispatcher(this);
    /**
     * Working copy of the argument list; showUI removes the default entry from it before the rest
     * reach the adapter.
     */
    private final List<Female> females = new ArrayList<>();
    private DialogFemaleProfileBinding femaleProfileBinding;
    private OnEditProfileClickedListener onEditProfileClickedListener;
    /**
     * Stays null when no entry is flagged default, and the edit handler then passes null to the
     * listener.
     */
    private Female defaultFemale;

    /**
     * These static entry points take the dialog as their first argument, which lets outside
     * dispatchers reach the private handlers.
     */
    public static void onCancelClicked(FemaleProfileDialog femaleProfileDialog, View view) {
        femaleProfileDialog.handleCancelClicked(view);
    }

    public static void onFemaleClicked(FemaleProfileDialog femaleProfileDialog, View view, Female female, int position) {
        femaleProfileDialog.handleFemaleClicked(view, female, position);
    }

    public static void onAddBabyClicked(FemaleProfileDialog femaleProfileDialog, View view) {
        femaleProfileDialog.handleAddBabyClicked(view);
    }

    public static void onEditClicked(FemaleProfileDialog femaleProfileDialog, View view) {
        femaleProfileDialog.handleEditClicked(view);
    }

    private void initRecyclerView() {
        femaleRecyclerAdapter.setItemClickedListener(femaleClickedListener);
        femaleProfileBinding.femaleProfilesRecyclerView.setNestedScrollingEnabled(true);
        femaleProfileBinding.femaleProfilesRecyclerView.setHasFixedSize(true);
        femaleProfileBinding.femaleProfilesRecyclerView.setAdapter(femaleRecyclerAdapter);
    }

    /**
     * Reports the tapped row as the new default; the view and position are not used.
     */
    private void handleFemaleClicked(View view, Female clickedItem, int position) {
        if (onEditProfileClickedListener != null)
            onEditProfileClickedListener.onDefaultChanged(clickedItem);
        this.dismiss();
    }

    private void handleEditClicked(View view) {
        if (onEditProfileClickedListener != null)
            onEditProfileClickedListener.onEditProfileClicked(defaultFemale);
        this.dismiss();
    }

    private void handleCancelClicked(View view) {
        this.dismiss();
    }


    private void handleAddBabyClicked(View view) {
        if (onEditProfileClickedListener != null)
            onEditProfileClickedListener.addBaby();
        this.dismiss();
    }

    /**
     * For the list [A, B(default), C], B goes to the header and the rows become [A, C]. The break
     * is needed because removing inside a for-each loop would throw
     * ConcurrentModificationException on the next step, so only the first default entry is pulled
     * out. With no default entry, the header is bound to null and every entry becomes a row.
     */
    private void showUI() {
        for (Female female : females) {
            if (female.isDefault()) {
                defaultFemale = female;
                females.remove(female);
                break;
            }
        }
        femaleProfileBinding.setFemale(defaultFemale);
        femaleRecyclerAdapter.addItems(females);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        femaleProfileBinding = DialogFemaleProfileBinding.inflate(inflater);
        return femaleProfileBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the fragment is not attached, since the display metrics come from the
        // context.
        if (getContext() == null) return;
        // Sizes the window to the full display width and height in pixels.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is attached before the data is read. The list is filled only when the
        // arguments hold a non-empty list; otherwise the header stays unbound and the list stays
        // empty.
        initRecyclerView();
        if (getArguments() != null) {
            List<Female> femaleList = getArguments().getParcelableArrayList(EXTRA_FEMALES);
            if (femaleList != null && femaleList.size() > 0) {
                females.addAll(femaleList);
                showUI();
            }
        }
        // The integer tells the three views apart for the shared click listener class.
        femaleProfileBinding.editProfileImageView.setOnClickListener(new ProfileDialogClickListener(this, 0));
        femaleProfileBinding.closeImageView.setOnClickListener(new ProfileDialogClickListener(this, 1));
        femaleProfileBinding.addBtn.setOnClickListener(new ProfileDialogClickListener(this, 2));
    }

    public void setOnEditProfileClickedListener(OnEditProfileClickedListener onEditProfileClickedListener) {
        this.onEditProfileClickedListener = onEditProfileClickedListener;
    }

    public interface OnEditProfileClickedListener {

        void onEditProfileClicked(Female female);

        void addBaby();

        void onDefaultChanged(Female female);
    }

}
