/*
 * Shows a district picker mixed with String title rows, where each title row also carries phone
 * and address inputs and a cancel area. Districts are single-select: selectedPosition and
 * selectedDistrictId record the choice. A tap on an active district sets or clears the choice and
 * redraws the list, while a tap on an inactive one only shows a warning toast. getUserInfo then
 * gathers the chosen district id and the text of the two inputs, which the title holder binds into
 * this adapter's fields when it is created.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class OlWelDistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Object> objectArrayList;
    public Activity activity;
    public ModeInputListener listener;

    /**
     * Set by MyTitleHolder's constructor, so these stay null until a title row has been created,
     * and after that they point at the most recently created one.
     */
    public EditText addressEditText;
    public EditText phoneEditText;


    public int districtViewType = 1;

    /**
     * -1 means no district is chosen; otherwise this is the adapter position of the selected row.
     */
    public int selectedPosition = -1;
    /**
     * Null until the first selection, the district id while one is chosen, and "" after a
     * deselect.
     */
    public String selectedDistrictId;



    public OlWelDistrictAdapter(ArrayList<Object> objectArrayList, Activity activity, ModeInputListener listener) {
        this.objectArrayList = objectArrayList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // District entries get the district layout; everything else is treated as a String title
        // row.
        if (objectArrayList.get(position) instanceof OlWelContentResponse.District)
            return districtViewType;
        else
            return 0;
    }

    /**
     * Needs a title row to have been created first, since the two EditTexts are only assigned
     * there. The id may be null or "" when nothing is chosen.
     */
    public userInfo getUserInfo(){
        Timber.tag("dsfnadsfa").d("districtId:" + selectedDistrictId);
        return new userInfo(phoneEditText.getText().toString() , addressEditText.getText().toString() , selectedDistrictId);
    }

    /**
     * Plain holder for the values getUserInfo collects.
     */
    public static class userInfo{
        public String phoneNumber , address , id;


        public userInfo(String phoneNumber , String address , String id){
            this.phoneNumber = phoneNumber;
            this.address = address;
            this.id = id;
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Timber.tag("sdsdfa").d("sdsd:");
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;

                final OlWelContentResponse.District district = ((OlWelContentResponse.District)objectArrayList.get(position));

                String districtName;

                // English names are used only when the stored language equals the English key; any
                // other setting falls back to the district_bn name.
                if (UsersSharedInfoHelper.getUserLanguageData(activity).equals(KeyWords.keyLanguageEng)){
                    districtName = ValidateHelper.validateStringData(district.district_en);
                }else {
                    districtName = ValidateHelper.validateStringData(district.district_bn);
                }

                viewHolder.tvDistrictName.setText(districtName);

            Timber.tag("sjdkksadsa").d("iddd:"+ district.id);


            // The selected row is drawn in white on the selected background. Other rows use the
            // default background, with black text for active districts and grey text for inactive
            // ones.
            if (selectedPosition == position){
                viewHolder.tvDistrictName.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.selectImage.setImageResource(R.drawable.input_tag_checked);
                viewHolder.selectImage.setColorFilter(ContextCompat.getColor(activity, R.color.white));
                viewHolder.parentSection.setBackgroundResource(R.drawable.district_rounded_back_selected);
                Timber.tag("dsfnadsfa").d("setselector");
            }else {
                Timber.tag("dsfnadsfa").d("removeselector");
                if (district.is_active == 1){
                    viewHolder.tvDistrictName.setTextColor(Color.parseColor("#000000"));
                    viewHolder.selectImage.setImageResource(R.drawable.input_tag_plus);
                    viewHolder.selectImage.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                } else {
                    viewHolder.tvDistrictName.setTextColor(Color.parseColor("#C9C9C9"));
                    viewHolder.selectImage.setImageResource(R.drawable.input_tag_plus);
                    viewHolder.selectImage.setColorFilter(ContextCompat.getColor(activity, R.color.gray7C9C9C9));
                }
                viewHolder.parentSection.setBackgroundResource(R.drawable.tag_rounded_back_default);
            }


            viewHolder.parentSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only active districts (is_active 1) can be chosen. Tapping a new one moves
                    // the selection to it; tapping the selected one clears it.
                    if (district.is_active == 1){
                        if (position != selectedPosition){
                            selectedPosition = position;
                            Timber.tag("dsfnadsfa").d("selecting:"+ district.id);
                            selectedDistrictId = district.id;
                        } else {
                            selectedPosition = -1;
                            selectedDistrictId = "";
                            Timber.tag("dsfnadsfa").d( "de selecting");
                        }
                        notifyItemChanged(position);
                        // notifyDataSetChanged is needed as well, because the row that was
                        // selected before must also rebind to lose its highlight.
                        notifyDataSetChanged();
                    } else {
                        // Inactive districts keep their unselected look and only show the
                        // service-not-available warning.
                        ContentToastHelper.showMayaWarningToast(activity ,activity.getString(R.string.service_not_avail_able_on_this_area));
                    }
                }
            });


        } else {
            MyTitleHolder viewHolder = (MyTitleHolder) holder;


            // A non-district entry is cast to String, so the list must hold only Districts and
            // Strings.
            String titleContent = (String) objectArrayList.get(position);


            String title = ValidateHelper.validateStringData(titleContent);


            viewHolder.tvTitle.setText(title);
            // The title view is hidden when the text comes back empty, while the rest of the row
            // stays shown.
            if (!title.equalsIgnoreCase("")){
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvTitle.setVisibility(View.GONE);
            }


            viewHolder.cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel is passed to the listener with the same "cancel" value that
                    // ModeInputAdapter uses.
                    listener.onModeGiven("cancel");
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The view type decides which holder is built, and onBindViewHolder tells the two apart
        // with instanceof.
        if (viewType == districtViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_district, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_district_content, parent, false);
            return new MyTitleHolder(view);
        }
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parentSection;
        public TextView tvDistrictName;
        public ImageView selectImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDistrictName = itemView.findViewById(R.id.tvDistrictName);
            selectImage = itemView.findViewById(R.id.imgSelect);
            parentSection = itemView.findViewById(R.id.relParenSection);
        }
    }

    public class MyTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public LinearLayout cancelLayout;

        public MyTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            // The title row holds the inputs that getUserInfo reads
            phoneEditText = itemView.findViewById(R.id.edtPhoneNumber);
            addressEditText = itemView.findViewById(R.id.edtAddress);
            cancelLayout = itemView.findViewById(R.id.linCancel);

        }
    }

}
