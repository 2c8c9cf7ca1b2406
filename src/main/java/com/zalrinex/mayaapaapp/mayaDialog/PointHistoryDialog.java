/*
 * Shows a full-width dialog listing point history entries in a RecyclerView. The list passed to
 * the constructor is handed to PointSourceListCustomAdapter in onCreate, and the Back row closes
 * the dialog.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Adapters.PointSourceListCustomAdapter;
import com.zalrinex.mayaapaapp.PojoClasses.MayaPointsHistoryResponsePojo;
import com.zalrinex.mayaapaapp.R;

import java.util.List;

public class PointHistoryDialog extends Dialog implements View.OnClickListener {

    /**
     * Stores the list reference as given; onCreate builds the adapter from it when the dialog is
     * first shown.
     */
    public PointHistoryDialog(Activity activity,List<MayaPointsHistoryResponsePojo.Datum> datum) {
        super(activity);
        this.datums = datum;
        this.activity = activity;
    }

    public List<MayaPointsHistoryResponsePojo.Datum> datums;
    public Activity activity;

    public RecyclerView recyclerView;


    @Override
    public void onClick(View v) {
        // The Back row is the only view wired to this listener.
        if(v.getId() == R.id.linBack)
        {
          this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps are ignored, so the Back row or the system Back key close the dialog.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Existing window attributes are kept; only width (screen width) and height (content
        // height) change.
        lp.copyFrom(window.getAttributes());
        lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.point_sources_dialog);

        LinearLayout linBack = (LinearLayout) findViewById(R.id.linBack);
        linBack.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the RecyclerView and activity as well as the history entries.
        PointSourceListCustomAdapter adapter = new PointSourceListCustomAdapter(recyclerView, activity, datums);
        recyclerView.setAdapter(adapter);

    }
}
