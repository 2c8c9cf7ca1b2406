/*
 * Shows a paged list of users with an optional loading row at the end. Pages arrive through
 * addAll, and a caller brackets a fetch with addLoadingFooter and removeLoadingFooter. While
 * isLoadingAdded is true, the last entry is a blank UserData that getItemViewType reports as
 * LOADING and binding skips. Each add or remove sends a per-item notification, so the RecyclerView
 * animates single changes.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.UserData;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MultipleQuizUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private List<UserData> userDataList = new ArrayList<>();
    /**
     * True only while the last entry is the placeholder added by addLoadingFooter.
     */
    private boolean isLoadingAdded = false;


    public void addAll(List<UserData> userDataList) {
        for (UserData userData : userDataList) {
            addUser(userData);
        }

    }

    /**
     * Appends an empty UserData as the footer's entry; it has to stay last for getItemViewType to
     * show it as the loading row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        addUser(new UserData());
    }

    public void addUser(UserData userData) {
        userDataList.add(userData);
        notifyItemInserted(userDataList.size() - 1);
    }


    /**
     * Removes entries one at a time from the front, each with its own removal notice, until none
     * are left.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public UserData getItem(int index) {
        return userDataList.get(index);
    }

    @Override
    public int getItemCount() {
        return userDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loading row, and only while the footer flag is set.
        return position == userDataList.size() - 1 && isLoadingAdded ? LOADING : ITEM;
    }

    public List<UserData> getUserDataList() {
        return userDataList;
    }

    public boolean isEmpty() {
        return userDataList.size() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder.getItemViewType() == ITEM) {
            MultipleQuizUserHolder multipleQuizUserHolder = (MultipleQuizUserHolder) holder;
            multipleQuizUserHolder.bindUser(userDataList.get(position));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LOADING:
                return new LoadingViewHolder(inflater.inflate(R.layout.load_more_item, parent, false));
            case ITEM:
                return new MultipleQuizUserHolder(inflater.inflate(R.layout.user_list_row, parent, false));
            default:
                return new EmptyViewPlaceHolder(parent);

        }

    }


    /**
     * Finds the entry with indexOf, so only the first match is removed; an entry not in the list
     * is ignored.
     */
    public void remove(UserData userData) {
        int position = userDataList.indexOf(userData);
        if (position > -1) {
            userDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Assumes the footer is still the last entry: it removes whatever sits at the end, provided
     * that entry is not null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = userDataList.size() - 1;
        UserData update = getItem(position);
        if (update != null) {
            userDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Replaces the backing list without any notify call, so the caller must refresh the view.
     */
    public void setUserDataList(List<UserData> userDataList) {
        this.userDataList = userDataList;
    }

    public static class MultipleQuizUserHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImageView;
        private TextView nameTextView;

        public MultipleQuizUserHolder(@NonNull View itemView) {
            super(itemView);
            userImageView = itemView.findViewById(R.id.user_image_view);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            MaterialButton inviteButton = itemView.findViewById(R.id.invite_btn);
        }

        public void bindUser(UserData userData) {
            // Every row gets the default user drawable, whatever the user.
            Glide.with(itemView).load(R.drawable.ic_user_default).into(userImageView);
            // An empty name is shown as "Anonymous".
            nameTextView.setText(userData.name.isEmpty() ? "Anonymous" : userData.name);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
