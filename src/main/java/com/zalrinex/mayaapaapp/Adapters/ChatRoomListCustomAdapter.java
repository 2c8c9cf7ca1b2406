/*
 * Shows a list of chat rooms, each given as a map, and decides what happens when a row is tapped.
 * Binding picks English or Bengali title and subtitle fields by the saved user language and loads
 * the room image with Glide. A tap first checks that the Firebase user has a display name; if not,
 * it loads the names under chat_user_name into a picker dialog, and dismissUserListDialog later
 * resumes the same check. Otherwise checkUserStatus reads chat_requests and then valid_users under
 * z_chat_datas, keyed by user id and room id. Depending on those records it shows a dialog, opens
 * the chat screen or offers to send a join request. The last tapped room, the analytics list, the
 * wait dialog and the open dialogs are shared fields that these steps hand to each other.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnCustomDialogListenerWithPosNeg;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.chat1.ChatRequestData;
import com.zalrinex.mayaapaapp.chat1.MainActivityFirebse;
import com.zalrinex.mayaapaapp.mayaDialog.ChatRoomUserNameDialog;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithOneButton;
import com.zalrinex.mayaapaapp.mayaDialog.CustomDialogWithYesNo;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.UserNameKeyModel;
import com.zalrinex.mayaapaapp.models.UserNameModel;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

/**
 * One view type only: every row uses list_item_chat_groups and the same ViewHolder.
 */
public class ChatRoomListCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    onItemClickListener listener;
    /**
     * Each entry is one room's map; binding reads title_en, sub_title_en, title_bn, sub_title_bn,
     * image_url and chat_rooms_lists_id from it.
     */
    ArrayList<Map<String, Object>> chatRoomList;
    ProgressDialog progressDialog;
    Tracker t;
    CustomDialogWithOneButton customDialogWithOneButton;
    CustomDialogWithYesNo customDialogWithYesNo;
    RecyclerView recyclerView;
    UserFunctions userFunctions;
    AppEventsLogger logger;
    /**
     * Set on each row tap and read again by dismissUserListDialog, so the check can resume for the
     * same room after a display name is chosen.
     */
    String lastClickChatroomID = "", lastClickChatroomName = "";
    /**
     * Created fresh before each status check; the lookup callbacks and the request dialog add a
     * user_id entry to it before sending analytics.
     */
    ArrayList<AnalyticsModel> analyticsModelArrayList;
    private Context mContext;
    /**
     * Overwritten by whichever lookup answered last; it only carries data from the callback into
     * its own comparisons.
     */
    private Map<String, Object> mapChatRooms;
    ChatRoomUserNameDialog chatRoomUserNameDIalog;
    Activity activity;
    Typeface font_roboto;

    /**
     * The list is kept by reference, so items added to or removed from it outside the adapter
     * change what getItemCount reports.
     */
    public ChatRoomListCustomAdapter(@NonNull RecyclerView recyclerView, Context mcontext, Activity activity, ArrayList<Map<String, Object>> chatRoomList) {
        this.mContext = mcontext;
        this.activity = activity;
        this.chatRoomList = chatRoomList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so its layout params apply.
        final View view = inflater.inflate(R.layout.list_item_chat_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder genericViewHolder = (ViewHolder) holder;
        // The map is captured by the click listener below, so a tap always uses the data this row
        // was last bound with.
        final Map<String, Object> objectMap = chatRoomList.get(position);

        // Any language value other than the English keyword falls back to the Bengali fields.
        // Concatenating with an empty string means a missing key shows the text "null" instead of
        // throwing.
        if (UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
            genericViewHolder.tvGroupTitle.setText(objectMap.get("title_en") + "");
            genericViewHolder.tvGroupSubTitle.setText(objectMap.get("sub_title_en") + "");
        } else {
            genericViewHolder.tvGroupTitle.setText(objectMap.get("title_bn") + "");
            genericViewHolder.tvGroupSubTitle.setText(objectMap.get("sub_title_bn") + "");
        }
        // The avatar drawable appears while loading and replaces a failed or missing URL;
        // DiskCacheStrategy.ALL caches both the original and the resized image.
        Glide.with(mContext).load(objectMap.get("image_url")).error(R.drawable.chat_room_avater_icon).placeholder(R.drawable.chat_room_avater_icon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(genericViewHolder.imgGroup);
        // Each bind sets a new listener on the recycled view, replacing the one left by the row it
        // held before.
        genericViewHolder.relEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The room id and name are stored before the name check so that both branches,
                    // including the deferred one through the name picker, act on this room.
                    lastClickChatroomID = objectMap.get("chat_rooms_lists_id") + "";
                    if (UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase("en")){
                        lastClickChatroomName = objectMap.get("title_en") + "";
                    }else{
                        lastClickChatroomName = objectMap.get("title_bn") + "";
                    }
                    FirebaseUser currernt_user = FirebaseAuth.getInstance().getCurrentUser();
                    // A signed-out user, a null display name and an empty display name all go to
                    // the name picker; only a non-empty name goes straight to the status check.
                    if (currernt_user == null || currernt_user.getDisplayName() == null || currernt_user.getDisplayName().equals("")) {
                        Timber.tag("sikhads").d("in 2");
                        showUserNameTakingDialog(position);
                    } else {
                        // A new list per tap keeps earlier taps' analytics entries from being sent
                        // again with this one.
                        analyticsModelArrayList = new ArrayList<>();
                        checkUserStatus(lastClickChatroomID, lastClickChatroomName);
                        Timber.tag("sikhads").d("getDisplayName:" + currernt_user.getDisplayName() + " lastClickChatroomID:" + lastClickChatroomID);
                    }

                } catch (Exception ex) {
                    Timber.tag("sikhads").d("e:" + ex.toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatRoomList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder loads its two typefaces from mContext when it is created.
         */
        Typeface robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);
        Typeface robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);
        public TextView tvGroupTitle, tvGroupSubTitle;
        RelativeLayout relEnter;
        ImageView imgGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGroupTitle = itemView.findViewById(R.id.tvGroupTitle);
            tvGroupSubTitle = itemView.findViewById(R.id.tvGroupSubTitle);
            relEnter = itemView.findViewById(R.id.relEnter);
            imgGroup = itemView.findViewById(R.id.imgGroup);
        }
    }

    /**
     * Both lookups use the key user id + "_" + room id; for user 42 and room 7 that is "42_7". A
     * record in chat_requests means a request is pending, and only a record in valid_users with
     * status "1" lets the user in. The room id stored inside a record is compared again with the
     * tapped id, and a mismatch is treated as having no record.
     */
    public void checkUserStatus(final String lastClickChatroomID, String chatRoomName) {
        Timber.tag("sikhads").d("0gchatRoomId:" + lastClickChatroomID);
        // The wait dialog cannot be dismissed by the user. It closes when the first lookup
        // returns data or is cancelled.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(mContext.getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        FirebaseDatabase.getInstance().getReference("z_chat_datas").child("chat_requests").child(UsersSharedInfoHelper.getUserId(mContext) + "_" + lastClickChatroomID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The wait dialog closes before branching, so the second lookup below runs with no
                // wait dialog on screen.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Timber.tag("sikhads").d("01dataSnapshot1:" + dataSnapshot.toString());
                if (dataSnapshot.hasChildren()) {
                    // A node that has children comes back from getValue as a Map, which is why the
                    // cast holds here.
                    mapChatRooms = (Map<String, Object>) dataSnapshot.getValue();
                    String chatRoomID = "" + mapChatRooms.get("id");
                    // The id is compared as a string, so a stored number 7 and a stored text "7"
                    // both match room "7".
                    if (chatRoomID.equals(lastClickChatroomID)) {
                        customDialogWithOneButton = new CustomDialogWithOneButton(activity, activity, R.drawable.warning_yellow, mContext.getString(R.string.request_has_been_sent), mContext.getString(R.string.ok), "", new OnCustomDialogListenerWithPosNeg() {
                            @Override
                            public void onDialogFinish(String inputData, boolean isPositive) {
                                customDialogWithOneButton.dismiss();
                            }
                        });
                        customDialogWithOneButton.show();
                        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext)));
                        AnalyticsHelper.setAnalytics(mContext, "Chat Room Page", "Explore", "Click", "ChatRoom Request Already Sent", "ChatRoom Request Already Sent", analyticsModelArrayList);

                    } else {
                        // A pending request for a different room id counts as no request, so the
                        // user is offered a new one.
                        showRequestSentDialog(lastClickChatroomID);
                    }
                    Timber.tag("sikhads").d("2Your request Already has been sent. Please wait to get accepted");
                } else {
                    Timber.tag("sikhads").d("3first children not found:" + dataSnapshot.toString());
                    // Reached only when there is no pending request; membership is then read from
                    // valid_users under the same key.
                    FirebaseDatabase.getInstance().getReference("z_chat_datas").child("valid_users").child(UsersSharedInfoHelper.getUserId(mContext) + "_" + lastClickChatroomID).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            Timber.tag("sikhads").d("4dataSnapshot2:" + dataSnapshot.toString());
                            if (dataSnapshot.hasChildren()) {
                                Timber.tag("sikhads").d("5key:" + dataSnapshot.getKey());
                                Timber.tag("sikhads").d("6value:" + dataSnapshot.getValue());
                                mapChatRooms = (Map<String, Object>) dataSnapshot.getValue();
                                Timber.tag("sikhads").d("dfsa:" + mapChatRooms.get("id") + " chatRoomId:" + lastClickChatroomID + " isEqual:" + ("" + mapChatRooms.get("id")).equals(lastClickChatroomID));
                                if (("" + mapChatRooms.get("id")).equals(lastClickChatroomID)) {
                                    String status = "" + mapChatRooms.get("status");
                                    // Status is compared after converting to text, so a stored 1
                                    // or "1" both open the room; any other value, including a
                                    // missing one that becomes "null", shows the blocked dialog.
                                    if (status.equals("1")) {
                                        // FLAG_ACTIVITY_NEW_TASK lets the start work when mContext
                                        // is not an Activity context; the chat screen receives the
                                        // room id and the name chosen at tap time.
                                        mContext.startActivity(new Intent(activity, MainActivityFirebse.class).putExtra(KeyWords.keyChatRoomId, lastClickChatroomID).putExtra(KeyWords.keyChatRoomName, chatRoomName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext)));
                                        AnalyticsHelper.setAnalytics(mContext, "Chat Room Page", "Explore", "Click", "Entering ChatRoom", "Entering ChatRoom", analyticsModelArrayList);
                                    } else {
                                        customDialogWithOneButton = new CustomDialogWithOneButton(activity, activity, R.drawable.warning_yellow, mContext.getString(R.string.you_are_blocked), mContext.getString(R.string.ok), "", new OnCustomDialogListenerWithPosNeg() {
                                            @Override
                                            public void onDialogFinish(String inputData, boolean isPositive) {
                                                customDialogWithOneButton.dismiss();
                                            }
                                        });
                                        customDialogWithOneButton.show();
                                        analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext)));
                                        AnalyticsHelper.setAnalytics(mContext, "Chat Room Page", "Explore", "Click", "ChatRoom User Blocked", "ChatRoom User Blocked", analyticsModelArrayList);

                                    }
                                } else {
                                    // A membership record for a different room id is treated like
                                    // no membership.
                                    Timber.tag("sikhads").d("7:");
                                    showRequestSentDialog(lastClickChatroomID);
                                }
                            } else {
                                Timber.tag("sikhads").d("8:");
                                showRequestSentDialog(lastClickChatroomID);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only a failed first lookup reports an error to the user.
                ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Confirming writes a ChatRequestData under chat_requests at the same user_room key, so the
     * next tap on this room finds it and shows the "request has been sent" dialog instead.
     * Declining does nothing.
     */
    public void showRequestSentDialog(String chatRoomID) {

        customDialogWithYesNo = CustomDialogWithYesNo.getInstance(mContext.getString(R.string.you_are_not_member_of_this_group), mContext.getString(R.string.yes), mContext.getString(R.string.no), isAccepted -> {
            if (isAccepted) {
                // The request carries the signed-in user's current display name, which the tap
                // path has already checked before reaching this dialog.
                ChatRequestData chatRequestData = new ChatRequestData(chatRoomID, FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                FirebaseDatabase.getInstance().getReference("z_chat_datas").child("chat_requests").child(UsersSharedInfoHelper.getUserId(mContext) + "_" + chatRoomID).setValue(chatRequestData);
                // Depends on analyticsModelArrayList having been created by the tap or by
                // dismissUserListDialog before this dialog was shown.
                analyticsModelArrayList.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext)));
                AnalyticsHelper.setAnalytics(mContext, "Chat Room Page", "Explore", "Click", "ChatRoom Request Sent", "ChatRoom Request Sent", analyticsModelArrayList);
                customDialogWithOneButton = new CustomDialogWithOneButton(activity, activity, R.drawable.done_green, mContext.getString(R.string.request_sent), mContext.getString(R.string.ok), "", new OnCustomDialogListenerWithPosNeg() {
                    @Override
                    public void onDialogFinish(String inputData, boolean isPositive) {
                        customDialogWithOneButton.dismiss();
                    }
                });
                customDialogWithOneButton.show();
            }
        });
        // The yes/no dialog is a fragment, so the activity passed in must be an AppCompatActivity
        // for this cast and its fragment manager.
        customDialogWithYesNo.show(((AppCompatActivity) activity).getSupportFragmentManager(), "yesno");
    }

    /**
     * Reads the whole chat_user_name node once and turns it into a flat list for the picker: each
     * group adds a key model, then one name model per active entry. For a group "A" with entry x
     * (status 1, end_point 5) and entry y (status 0), the list gets [key A, name x].
     */
    public void showUserNameTakingDialog(int position) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(mContext.getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Timber.tag("sdjadsd").d("getFirebaseddData called");
        FirebaseDatabase.getInstance().getReference("z_chat_datas").child("chat_user_name").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // holds key entries followed by their active user names
                ArrayList arrData = new ArrayList<>();

                //visit children
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    Timber.tag("sdjadsd").d("data1:" + dataSnapshot1.toString());
                    // Errors are caught per group, so a bad group keeps its key and any names
                    // added before the error, and later groups are still read.
                    try {
                        Timber.tag("bhjdsfhja").d("settingKey:" + dataSnapshot1.getKey());
                        UserNameKeyModel keyModel = new UserNameKeyModel(dataSnapshot1.getKey() + "");
                        arrData.add(keyModel);
                        ArrayList arrData1 = new ArrayList<>();
                        for (DataSnapshot dataSnapshot2 : dataSnapshot1.getChildren()) {
                            Timber.tag("sdjadsd").d("obj4:" + dataSnapshot2.getValue());
                            // Each entry under a group is expected to be a map; a plain value
                            // makes this cast fail and ends that group through the catch.
                            Map<String, Object> mapUser = (Map<String, Object>) dataSnapshot2.getValue();
                            String status = "" + mapUser.get("status");
                            if (status.equals("1") && mapUser.get("end_point") instanceof Long) {
                                // Firebase returns whole numbers as Long, so this cast expects
                                // that type. An entry with a value of another type is skipped,
                                // and the value is narrowed to int.
                                int endPoint = (int) ((Long) mapUser.get("end_point")).longValue();
                                Timber.tag("bhjdsfhja").d("settingName:" + mapUser.toString() + " endPoint:" + endPoint + " parentKey:" + dataSnapshot1.getKey() + " childKey:" + dataSnapshot2.getKey());
                                // The name model keeps both the group key and the entry key, so
                                // the picker can tell which node a chosen name came from.
                                UserNameModel nameModel = new UserNameModel(mapUser.get("status") + "", mapUser.get("name") + "", endPoint, dataSnapshot1.getKey() + "", dataSnapshot2.getKey() + "");
                                arrData.add(nameModel);
                            }
                        }
                    } catch (Exception ex) {
                        Timber.tag("bhjdsfhja").d("ex1:" + ex.toString());
                    }
                    Timber.tag("bhjdsfhja").d("dataxvh:" + arrData.toString());
                }
                // The dialog is built from the collected list even when the node has no children,
                // in which case it gets an empty list.
                chatRoomUserNameDIalog = new ChatRoomUserNameDialog(activity, activity, arrData);
                chatRoomUserNameDIalog.show();
            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read only closes the wait dialog; no picker is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Requires the picker created by showUserNameTakingDialog, since it closes that field before
     * resuming. It then starts a fresh analytics list and reruns the status check with the room id
     * and name saved at the last tap.
     */
    public void dismissUserListDialog() {
        Timber.tag("sikhads").d("called:" + lastClickChatroomID);
        chatRoomUserNameDIalog.dismiss();
        analyticsModelArrayList = new ArrayList<>();
        checkUserStatus(lastClickChatroomID, lastClickChatroomName);
    }

}
