/*
 * Binds a mixed list of Objects into a RecyclerView of choosable names, picking a layout from each
 * element's class. Name rows show the model's name plus, when its end point is positive, a dash
 * and that number rewritten digit by digit through getChangedText. Tapping a name row writes the
 * end point plus one into the Realtime Database under the model's parent and child keys. It then
 * sets the signed-in Firebase user's display name to the same text the row shows, and on success
 * closes the dialog held by the static ChatRoomListActivity.activity.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrinex.mayaapaapp.Activities.Generic.ChatRoomListActivity;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.Listeners.onReaskClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.models.UserNameKeyModel;
import com.zalrinex.mayaapaapp.models.UserNameModel;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class UserNameListCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; any element that is neither a UserNameKeyModel
     * nor a UserNameModel gets -1 and is drawn with the empty placeholder layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE__KEY = 1;
    private int lastVisibleItem;
    private boolean isLoading;
    private int visibleThreshold = 5;
    boolean isLastVisibleItem;
    private ArrayList<Object> allData;
    private Context mContext;
    String[] popUpContents;
    Typeface font_roboto;
    DatabaseHandler db;
    private HashMap<String, String> user;

    private int totalItemCount;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    private OnLoadMoreListener onLoadMoreListener;

    private List<String> mItems;

    onItemClickListener listener;
    onReaskClickListener reaskClickListener;
    onCommentClickListener commentClickListener;
    UserFunctions userFunctions;
    private OnLoadMoreListener mOnLoadMoreListener;
    FirebaseAnalytics mfirebaseanalytics;
    AppEventsLogger logger;
    SharedPreferences settings;
    Activity activity;
    Tracker t;
    boolean isHaveToHideSaveOption=false;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up once the
     * adapter is notified; only the context, activity, list and layout manager are stored. A null
     * list throws at the size log below.
     */
    public UserNameListCustomAdapter(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, Context context,Activity activity2, ArrayList<Object> allData) {

        this.mContext = context;
        this.allData = allData;
        this.activity=activity2;

        this.linearLayoutManager = linearLayoutManager;

        Timber.tag("bhjdsfhja").d("allData:size:"+allData.size());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder vh;
        // These branches must stay in step with getItemViewType: ViewHolder for names,
        // KeyViewHolder for key rows, which bind nothing, and a placeholder for -1.
        if (viewType == VIEW_TYPE_ITEM) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.list_item_user_name, parent, false);

            vh = new ViewHolder(rowView);

        } else if (viewType == VIEW_TYPE__KEY) {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.list_item_user_key, parent, false);

            vh = new KeyViewHolder(rowView);
        } else {
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);

            vh = new EmptyViewPlaceHolder(rowView);
        }

        return vh;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only name rows get text and a click handler; key and placeholder holders are left as
        // inflated.
        if (holder instanceof ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;

            if (allData.get(position) instanceof UserNameModel) {


                    String myChangedStr = "";
                    // The suffix is built only for a positive end point, so 0 or a negative value
                    // shows the bare name. Example: end point 12 becomes "12", each digit is
                    // converted, and the row shows the name, a dash and the two converted digits.
                    if(((UserNameModel) allData.get(position)).getEndPoint()>0){
                        myChangedStr = getChangedText(""+((UserNameModel) allData.get(position)).getEndPoint());
                        myChangedStr = "-"+myChangedStr;
                    }
                    holder1.tvName.setText(String.format("%s%s", ((UserNameModel) allData.get(position)).getName(), myChangedStr));

                Timber.tag("bhjdsfhja").d("called:1");
                // Copied into a final local so the anonymous click listener can use it; the
                // display name set below then matches the row's text exactly.
                final String finalMyChangedStr = myChangedStr;
                holder1.relChooseSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Increments the counter from the value this row was bound with, under
                            // z_chat_datas, chat_user_name, the parent key and then the child key.
                            // The write is issued before the profile update and does not wait for
                            // it.
                            FirebaseDatabase.getInstance().getReference("z_chat_datas")
                                    .child("chat_user_name")
                                    .child(((UserNameModel) allData.get(position)).getParent_key())
                                    .child(((UserNameModel) allData.get(position)).getChild_key() + "")
                                    .child("end_point").setValue(((UserNameModel) allData.get(position)).getEndPoint() + 1);


                            String key = ((UserNameModel) allData.get(position)).getChild_key() + "";

                            Timber.tag("bhjdsfhja").d("childKey: " + key + " dynamicData:");
                            FirebaseAuth mAuth = FirebaseAuth.getInstance();
                            FirebaseUser user = mAuth.getCurrentUser();
                            // The new display name is the model's name plus the same
                            // dash-and-digits suffix shown in tvName; with end point 0 it is the
                            // bare name.
                            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                    .setDisplayName(((UserNameModel) allData.get(position)).getName()+ finalMyChangedStr)
                                    .build();
                            // With no signed-in user the profile is left alone and the dialog
                            // stays open, though the end point write above has already been
                            // issued.
                            if (user != null) {
                                user.updateProfile(profileUpdates)
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {
                                                // The dialog is dismissed only after the profile
                                                // update succeeds; a failed update leaves it open
                                                // and logs nothing.
                                                if (task.isSuccessful()) {
                                                    Timber.tag("sdfjkna").d("hey Updated");
                                                    // The screen may have been destroyed meanwhile; its dialog went with it.
                                                    if (ChatRoomListActivity.activity != null)
                                                        ChatRoomListActivity.activity.dismissUserListDialog();
                                                }
                                            }
                                        });
                            }
                        }catch (Exception e){
                            // Any exception while building the database path or the profile
                            // request is only logged, so the tap ends silently.
                            Timber.tag("bhjdsfhja").d("e..:"+e.toString());
                        }
                    }
                });


            } else if (allData.get(position) instanceof UserNameKeyModel) {
                Timber.tag("bhjdsfhja").d("called:2");

            }


        }


    }


    @Override
    public int getItemCount() {
        return allData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies by runtime class; an element of any other type, or a null entry, falls
        // through to -1.
        if (allData.get(position) instanceof UserNameKeyModel) {

            return VIEW_TYPE__KEY;
        } else if (allData.get(position) instanceof UserNameModel) {

            return VIEW_TYPE_ITEM;
        }
        return -1;
    }

    /**
     * Holds the name text and the tappable area that onBindViewHolder wires; the two typefaces are
     * loaded from mContext once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        Typeface robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);
        Typeface robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);
        public TextView tvName;
        public RelativeLayout relChooseSection;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            relChooseSection = (RelativeLayout) itemView.findViewById(R.id.relChooseSection);


        }
    }

    public class KeyViewHolder extends RecyclerView.ViewHolder {
        public KeyViewHolder( View itemView) {
            super(itemView);
        }


    }

    // Converts each ASCII digit of the text to its Bengali digit
    public String getChangedText(String changedText) {
        String myFinalStr = "";
        // Builds the result one character at a time, so the output has as many characters as the
        // input; for example "105" yields three converted characters.
        for (int count = 0; count < changedText.length(); count++) {
            String myStr = String.valueOf(changedText.charAt(count));

            String changedStr = getChangedCharacter(myStr);
            myFinalStr = myFinalStr + changedStr;
        }

        Timber.tag("hdsbfhsd").d("changedData" + myFinalStr);
        return myFinalStr;

    }

    /**
     * Expects a one-character string and compares it with 0 through 8 in turn; the final branch
     * covers 9 and also any other input, such as a letter. A null argument throws at the first
     * equals call.
     */
    public String getChangedCharacter(String myCharacter) {
        String changedCharcter = "";

        if (myCharacter.equals("0")) {
            changedCharcter = "০";
        } else if (myCharacter.equals("1")) {
            changedCharcter = "১";
        } else if (myCharacter.equals("2")) {
            changedCharcter = "২";
        } else if (myCharacter.equals("3")) {
            changedCharcter = "৩";
        } else if (myCharacter.equals("4")) {
            changedCharcter = "৪";
        } else if (myCharacter.equals("5")) {
            changedCharcter = "৫";
        } else if (myCharacter.equals("6")) {
            changedCharcter = "৬";
        } else if (myCharacter.equals("7")) {
            changedCharcter = "৭";
        } else if (myCharacter.equals("8")) {
            changedCharcter = "৮";
        } else {
            changedCharcter = "৯";
        }

        return changedCharcter;

    }


}
