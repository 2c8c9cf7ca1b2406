/*
 * Shows one chat room's messages and posts new ones to Firebase Realtime Database. onCreate reads
 * the room id from the launching intent. Without one it opens the room list and finishes.
 * Otherwise it builds the list and the send button and points roomMessages at
 * z_chat_datas/chat_messages/{roomId}. loadMessages reads that node once and rebuilds the shared
 * messages list behind the adapter. sendMessage pushes a new child there and then calls
 * loadMessages again, so the screen refreshes only after its own sends and not when others post.
 */
package com.zalrinex.mayaapaapp.chat1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Activities.Generic.ChatRoomListActivity;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat room of a member: the room's messages from z_chat_datas/chat_messages/{roomId} and a box
 * to post one as the signed-in user. Opened without a room (after Google sign-in) it shows the
 * room list instead.
 */
public class MainActivityFirebse extends AppCompatActivity {

    /**
     * Backing list of the adapter; it is cleared and refilled in place so the adapter keeps the
     * same list object.
     */
    private final ArrayList<String> messages = new ArrayList<>();
    private ArrayAdapter<String> messageAdapter;
    private DatabaseReference roomMessages;
    private EditText messageEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatRoomId = getIntent().getStringExtra(KeyWords.keyChatRoomId);
        // Without a room id nothing can be loaded, so the room list opens instead. The return
        // keeps setContentView and the rest from running on a finishing activity.
        if (chatRoomId == null) {
            startActivity(new Intent(this, ChatRoomListActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main_firebse);
        ((TextView) findViewById(R.id.chatRoomTitle)).setText(getIntent().getStringExtra(KeyWords.keyChatRoomName));
        messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.messageListView)).setAdapter(messageAdapter);
        messageEditText = findViewById(R.id.messageEditText);
        Button sendButton = findViewById(R.id.sendButton);
        sendButton.setOnClickListener(v -> sendMessage());

        // Must be set before loadMessages and before any send, since both use it.
        roomMessages = FirebaseDatabase.getInstance().getReference("z_chat_datas")
                .child("chat_messages").child(chatRoomId);
        loadMessages();
    }

    /**
     * Each message shows as "name: text", in key (posting) order.
     */
    private void loadMessages() {
        // orderByKey keeps push ids in the order they were created, so the list reads oldest
        // first.
        roomMessages.orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                messages.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Children whose value is not an object, such as a bare string, are skipped.
                    if (child.getValue() instanceof Map) {
                        Map<?, ?> message = (Map<?, ?>) child.getValue();
                        messages.add(message.get("name") + ": " + message.get("text"));
                    }
                }
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Blank text is not sent. The sender's name is the Firebase display name.
     */
    private void sendMessage() {
        String text = messageEditText.getText().toString().trim();
        // Whitespace-only input trims to empty and is dropped without any write.
        if (text.isEmpty()) {
            return;
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Map<String, Object> message = new HashMap<>();
        message.put("user_id", UsersSharedInfoHelper.getUserId(this));
        message.put("name", user != null ? user.getDisplayName() : "");
        message.put("text", text);
        // push() creates a new child with a unique, time-ordered key, so each message gets its own
        // node under the room.
        roomMessages.push().setValue(message);
        messageEditText.setText("");
        // Clears the box, then rereads the whole room.
        loadMessages();
    }
}
