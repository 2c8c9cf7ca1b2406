/*
 * Product tour slide that inflates product_tour_fragment_two, gives its two text views heavy and
 * medium fonts, and passes the imgBase view to the tour activity.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.Activities.Generic.ProductTourActivity;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;

public class ProductTourFragment2 extends Fragment {

    static final String LAYOUT_ID = "layoutid";
    ViewGroup rootView;


    /**
     * layoutResId is neither stored nor put into arguments; each instance shows the same fixed
     * layout.
     */
    public static ProductTourFragment2 newInstance(int layoutResId) {
        ProductTourFragment2 sampleSlide = new ProductTourFragment2();

        return sampleSlide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.product_tour_fragment_two, container, false);

        TextView tvContent1 = (TextView) rootView.findViewById(R.id.tvContent1);
        tvContent1.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));

        TextView tvContent2 = (TextView) rootView.findViewById(R.id.tvContent2);
        tvContent2.setTypeface(CustomFontHelper.avenirMedium(getActivity()));


        // ProductTourActivity.activity is read through the class, so it must already hold the tour
        // activity when this view is created, or the call throws.
        ProductTourActivity.activity.showImageSectionAsDeviceResolution(rootView.findViewById(R.id.imgBase));

        return rootView;
    }
}
