/*
 * Builds one page of the product tour: it inflates a fixed layout, gives its two text views a
 * heavy and a medium typeface, and hands the base image view to the tour activity for display
 * sized to the device resolution. It reaches the activity through the static
 * ProductTourActivity.activity field, so that field must be set before this view is created.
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

public class ProductTourFragment3 extends Fragment {

    static final String LAYOUT_ID = "layoutid";
    ViewGroup rootView;


    public static ProductTourFragment3 newInstance(int page) {
        ProductTourFragment3 f = new ProductTourFragment3();

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself; the inflater does not.
        rootView = (ViewGroup) inflater.inflate(R.layout.product_tour_fragment_three, container, false);

        TextView tvContent1, tvContent2;

        // Both text views are looked up in the freshly inflated root, so the layout must contain
        // tvContent1 and tvContent2.
        tvContent1 = rootView.findViewById(R.id.tvContent1);
        tvContent1.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));

        tvContent2 = rootView.findViewById(R.id.tvContent2);
        tvContent2.setTypeface(CustomFontHelper.avenirMedium(getActivity()));


        /*========IMAGE=========*/
        ProductTourActivity.activity.showImageSectionAsDeviceResolution(rootView.findViewById(R.id.imgBase));

        return rootView;
    }
}
