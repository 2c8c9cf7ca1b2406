/*
 * Shows the babies passed in the fragment arguments as a full-screen dialog: the baby flagged as
 * default is bound to the header and the rest go into a list. Actions are reported through
 * OnDefaultBabyChangedListener: tapping a list entry offers that baby as the new default, the add
 * button asks for a new baby, and the edit icon passes the header baby. Every action dismisses the
 * dialog. When no listener is set, the actions only dismiss it.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.babies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.databinding.DialogBabiesBinding;

import java.util.ArrayList;
import java.util.List;

public class BabiesDialogFragment extends DialogFragment {
    /**
     * The listener field is read when a click happens, so a listener set after the fragment is
     * created is still used.
     */
    private final BaseRecyclerAdapter.RecyclerItemClickedListener<Baby> babyClickedListener = (view, data, position) -> {
        if (this.onDefaultBabyChangedListener != null) {
            this.onDefaultBabyChangedListener.onDefaultBabyChanged(data);
        }
        dismiss();
    };

    private DialogBabiesBinding babiesBinding;

    private BabyRecyclerAdapter babyRecyclerAdapter;

    private final List<Baby> babies = new ArrayList<>();
    private Baby defaultBaby;
    private OnDefaultBabyChangedListener onDefaultBabyChangedListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        babiesBinding = DialogBabiesBinding.inflate(inflater);
        return babiesBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null)
        {
            // Stretches the dialog window to the full display size in pixels, while the dialog's
            // window exists.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before showUI adds items to it.
        initRecyclerView();
        if (getArguments() != null) {
            List<Baby> temp = getArguments().getParcelableArrayList("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.EXTRA_BABIES");
            // If the argument is missing or empty, nothing is listed and the header binding stays
            // unset.
            if (temp != null && temp.size() > 0) {
                babies.addAll(temp);
                showUI();
            }
        }


        babiesBinding.closeImageView.setOnClickListener(this::closeDialog);
        babiesBinding.editProfileImageView.setOnClickListener(this::openEditProfile);
        babiesBinding.addBtn.setOnClickListener(this::addBabyAndDismiss);

    }

    private void initRecyclerView() {
        babyRecyclerAdapter = new BabyRecyclerAdapter();
        babyRecyclerAdapter.setItemClickedListener(babyClickedListener);
        babiesBinding.babiesRecyclerView.setNestedScrollingEnabled(true);
        babiesBinding.babiesRecyclerView.setHasFixedSize(true);
        babiesBinding.babiesRecyclerView.setAdapter(babyRecyclerAdapter);
    }

    private void addBabyAndDismiss(View view) {
        if (onDefaultBabyChangedListener != null)
            onDefaultBabyChangedListener.addBaby();
        dismiss();
    }

    private void closeDialog(View view) {
        dismiss();
    }

    private void openEditProfile(View view) {
        // Dismisses the dialog before calling back. defaultBaby is null when no passed baby was
        // flagged as default.
        dismiss();
        if (onDefaultBabyChangedListener != null)
            onDefaultBabyChangedListener.onEditProfileClicked(defaultBaby);
    }

    private void showUI() {
        // Takes the first baby flagged as default out of the list so it appears only in the
        // header. Breaking right after remove avoids a ConcurrentModificationException from the
        // for-each iterator. If no baby is flagged, the header gets null and every baby is listed.
        for (Baby baby : babies) {
            if (baby.isDefault()) {
                defaultBaby = baby;
                babies.remove(baby);
                break;
            }
        }
        babiesBinding.setBaby(defaultBaby);
        babyRecyclerAdapter.addItems(babies);
    }


    public void setOnDefaultBabyChangedListener(OnDefaultBabyChangedListener onDefaultBabyChangedListener) {
        this.onDefaultBabyChangedListener = onDefaultBabyChangedListener;
    }

    /**
     * Implemented by the caller to act on the dialog's three actions.
     */
    public interface OnDefaultBabyChangedListener {
        void onDefaultBabyChanged(Baby baby);

        void addBaby();

        void onEditProfileClicked(Baby baby);

    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void onBabyItemClicked(BabiesDialogFragment fragment, View view, Baby baby, int position) {
        // Sends the click through the same lambda the adapter uses, so the listener is notified
        // and the dialog is dismissed.
        fragment.babyClickedListener.onItemClicked(view, baby, position);
    }
}
