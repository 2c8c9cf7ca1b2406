/*
 * Lists chat rooms in a two-column grid, read from the Firebase Realtime Database path
 * z_chat_datas/chat_rooms_lists. onCreate sets up the views and a non-cancelable progress dialog,
 * then calls parseChatRoomsList. That method reads the path once, turns each child into a map
 * tagged with its key, keeps the rooms whose status is "1", and hands the list to
 * ChatRoomListCustomAdapter. The public static activity field exposes the live instance to code
 * outside this class and is cleared on destroy.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Adapters.ChatRoomListCustomAdapter;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class ChatRoomListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and passed to the adapter; onDestroy clears it only if it still points to
     * this instance.
     */
    public static ChatRoomListActivity activity;
    Context context;
    LinearLayout linBtnBackImage;
    TextView toolbarTitle;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    ArrayList<Map<String, Object>> chatRoomList;
    ChatRoomListCustomAdapter chatRoomListCustomAdapter;
    Map<String, Object> mapChatRooms;
    Typeface font_caviar;
    Typeface font_caviar_bold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_rooms_list_dialog);
        activity = this;

        // Application context, used for the grid layout manager and the adapter.
        context = getApplicationContext();

        font_caviar = CustomFontHelper.avenirMedium(this);
        font_caviar_bold = CustomFontHelper.avenirHeavy(this);

        linBtnBackImage = (LinearLayout) findViewById(R.id.linBtnBackImage);
        linBtnBackImage.setOnClickListener(this);

        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.groups));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        chatRoomList = new ArrayList<>();
        // Shown while the rooms load; both Firebase callbacks dismiss it, and setCancelable(false)
        // keeps the user from closing it meanwhile.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        parseChatRoomsList();
    }

    /**
     * Closes the screen when the back button is clicked.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.linBtnBackImage: {
                finish();
                break;
            }
        }
    }


    /**
     * Loads the chat rooms from Firebase path z_chat_datas/chat_rooms_lists and shows the active ones.
     */
    public void parseChatRoomsList() {
        Timber.tag("sikhads").d("getFirebaseddData called");

        // A single-value read fetches the rooms once, so later database changes do not update the
        // open list.
        Query firebaseSearchQuery = FirebaseDatabase.getInstance().getReference("z_chat_datas").child("chat_rooms_lists");

        progressDialog.show();

        firebaseSearchQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot chatrooms) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }


                Timber.tag("sikhads").d("onChildChanged:" + chatrooms.toString());

                for (DataSnapshot data : chatrooms.getChildren()) {
                    Timber.tag("sikhads").d("data:" + data.toString());

                    try {
                        // A child whose value is not a map, or that has no status, throws here or
                        // below; the exception is logged and that child is skipped.
                        mapChatRooms = (Map<String, Object>) data.getValue();
                        Timber.tag("sikhads").d("mapChatRooms:" + mapChatRooms.toString());

                        Timber.tag("sikhads").d("chat_rooms_lists_id:" + data.getKey());

                        // Adds each room's Firebase key to its map under "chat_rooms_lists_id".
                        mapChatRooms.put("chat_rooms_lists_id", data.getKey());

                        // Only rooms with status "1" are listed
                        if (mapChatRooms.get("status").toString().equals("1")) {
                            if (mapChatRooms != null)
                                chatRoomList.add(mapChatRooms);
                        }

                    } catch (Exception ex) {
                        Timber.tag("sikhads").d("ex1:" + ex.toString());
                    }
                }


                recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
                recyclerView.setLayoutManager(mLayoutManager);
                // The adapter is built only after every child has been processed; if the read is
                // cancelled, no adapter is set and the grid stays empty.
                chatRoomListCustomAdapter = new ChatRoomListCustomAdapter(recyclerView, context, activity, chatRoomList);
                recyclerView.setAdapter(chatRoomListCustomAdapter);

            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {
                Timber.tag("sikhads").d("onCancelled:" + firebaseError.toString());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only valid after onDataChange has created chatRoomListCustomAdapter.
     */
    public void dismissUserListDialog() {
        chatRoomListCustomAdapter.dismissUserListDialog();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points to this instance, so a newer instance's
        // reference is kept.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
