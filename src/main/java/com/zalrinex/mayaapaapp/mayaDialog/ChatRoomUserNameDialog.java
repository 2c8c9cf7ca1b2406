/*
 * A full-width dialog that lists user names. The constructor only stores the context, the activity
 * and the data list. onCreate, run once the dialog is shown, inflates the layout, wires a back
 * control that dismisses the dialog, and passes the list to a UserNameListCustomAdapter inside a
 * vertical RecyclerView.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Adapters.UserNameListCustomAdapter;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;

public class ChatRoomUserNameDialog extends Dialog implements View.OnClickListener {

    LinearLayout linBack;

    Context context;
    Activity activity;
    RecyclerView recyclerView;
    /**
     * The rows are typed as Object, so how each one is shown is left to UserNameListCustomAdapter.
     */
    ArrayList<Object> allData;
    UserNameListCustomAdapter userNameListCustomAdapter;

    //fonts
    Typeface font_caviar;
    Typeface font_caviar_bold;


    public ChatRoomUserNameDialog(Activity activity, Context context, ArrayList<Object> allData) {

        super(context);

        this.context = context;
        this.allData = allData;
        this.activity = activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The title feature must be dropped before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not close the dialog; the back control or the system back key closes
        // it.
        this.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setContentView(R.layout.user_name_list_dialog);

        font_caviar = CustomFontHelper.avenirMedium(context);
        font_caviar_bold = CustomFontHelper.avenirHeavy(context);


        linBack = findViewById(R.id.linBack);
        linBack.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        // The same layout manager is set on the RecyclerView and passed to the adapter, together
        // with the RecyclerView itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        userNameListCustomAdapter = new UserNameListCustomAdapter(recyclerView, linearLayoutManager, context, activity, allData);
        recyclerView.setAdapter(userNameListCustomAdapter);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The back control is the only view registered with this listener, so every other id is
        // ignored.
        if (id == R.id.linBack) {

            dismiss();
        }

    }
}
