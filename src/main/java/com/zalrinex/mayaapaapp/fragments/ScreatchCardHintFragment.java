/*
 * Shows one scratch-card hint page. newInstance copies the two headings from a
 * ScratchCardHintDataModel into the argument bundle, and onCreateView reads them back into two
 * text views, the first in a heavy typeface and the second in a medium one. Because the text lives
 * in the arguments rather than in fields, it comes back when the framework recreates the fragment.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ScratchCardHintDataModel;

public class ScreatchCardHintFragment extends Fragment {

    static final String LAYOUT_ID = "layoutid";

    TextView cardHintHeader1, cardHintHeader2;

    ViewGroup rootView;

    public static ScreatchCardHintFragment newInstance(int page, ScratchCardHintDataModel scratchCardHintDataModel) {
        ScreatchCardHintFragment f = new ScreatchCardHintFragment();
        // The keys "heading1" and "heading2" must match the ones read in onCreateView, or the
        // headers come out empty.
        Bundle b = new Bundle();
        b.putString("heading1", scratchCardHintDataModel.getHeading1());
        b.putString("heading2", scratchCardHintDataModel.getHeading2());
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.screatch_car_hints_layout, container, false);

        cardHintHeader1 = rootView.findViewById(R.id.cardHintHeader1);
        // getArguments() is only filled when the fragment is built through newInstance. An
        // instance made with the bare constructor would fail here. A null heading shows as empty
        // text.
        cardHintHeader1.setText(getArguments().getString("heading1"));
        cardHintHeader1.setTypeface(CustomFontHelper.avenirHeavy(getActivity()));

        cardHintHeader2 = rootView.findViewById(R.id.cardHintHeader2);
        cardHintHeader2.setText(getArguments().getString("heading2"));
        cardHintHeader2.setTypeface(CustomFontHelper.avenirMedium(getActivity()));

        return rootView;
    }
}
