/*
 * Shows a full-width, title-less dialog listing recharge records in a vertical RecyclerView,
 * backed by RechargeHistoryCustomAdapter. The constructor only stores its arguments; views, fonts
 * and the adapter are all built in onCreate, so the list must be filled before show() is called.
 * The back link is the only view with a click handler, and it simply closes the dialog.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Adapters.RechargeHistoryCustomAdapter;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.RechargeStatusModelData;

import java.util.ArrayList;

public class RechargeHistoryDialog extends Dialog implements View.OnClickListener {
    Context context;
    LinearLayout linBack;
    RecyclerView recyclerView;
    Typeface font_caviar;
    RechargeHistoryCustomAdapter rechargeHistoryCustomAdapter;
    Activity activity;
    Typeface font_caviar_bold;
    /**
     * Held as the caller's own list, not a copy, so changes made before onCreate are what the
     * adapter receives.
     */
    ArrayList<RechargeStatusModelData> rechargeStatusModelPojoArrayList;

    public RechargeHistoryDialog(Activity activity, Context context, ArrayList<RechargeStatusModelData> rechargeStatusModelPojoArrayList) {
        super(context);
        this.context = context;
        this.rechargeStatusModelPojoArrayList = rechargeStatusModelPojoArrayList;
        this.activity = activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape and corners show.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do nothing; the back link or the system back key closes the dialog.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = this.getWindow();
        // Copying the current attributes first keeps gravity and other settings, so only width and
        // height change below.
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.recharge_history_dialog);
        font_caviar = CustomFontHelper.avenirMedium(context);
        font_caviar_bold = CustomFontHelper.avenirHeavy(context);

        linBack= (LinearLayout) findViewById(R.id.linBack);
        linBack.setOnClickListener(this);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list object stored by the constructor.
        rechargeHistoryCustomAdapter=new RechargeHistoryCustomAdapter(recyclerView,linearLayoutManager,context,activity,rechargeStatusModelPojoArrayList);
        recyclerView.setAdapter(rechargeHistoryCustomAdapter);
    }
    @Override
    public void onClick(View v) {
        // Only linBack is registered with this listener, so it is the only id handled.
        switch (v.getId()) {

            case R.id.linBack:
                dismiss();

                break;

        }
    }
}
