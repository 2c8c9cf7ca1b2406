/*
 * Shows one dynamic card either as text or as an image loaded with Glide, chosen by the card's
 * type. The text form shows a title, a subtitle and an action label in a scroll area. newInstance
 * stores the card model in the fragment arguments. onCreateView reads it back, looks up the views,
 * registers the fragment as click listener on several of them and fills whichever section the type
 * selects. gteModelData exposes the same model once the view has been created.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardNew;
import com.zalrinex.mayaapaapp.view.ProportionalImageView;

import timber.log.Timber;

public class DynamicCardFragment extends Fragment implements View.OnClickListener {
    RelativeLayout relAllSection, relImageSection;

    ImageView imgCancel;
    ImageView imgCancel1;

    /**
     * Set in onCreateView from the arguments; it is null until then, and that null is what
     * gteModelData returns before the view exists.
     */
    ModelDynamicCardNew model;
    TextView tvTitle, tvSubtitle, tvAction;
    ProportionalImageView imgDynamic;
    ProgressBar progressBar;
    View view;
    ScrollView scrollLayout;

    /**
     * Stores the model under "dynamicData"; data must be non-null, because its image URL is read
     * for logging first.
     */
    public static DynamicCardFragment newInstance(String title, ModelDynamicCardNew data) {
        DynamicCardFragment mDynamicCardFragment = new DynamicCardFragment();

        Timber.tag("dsjfhbn").d("inFragmentInstance:" + data.getImage_url());

        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamicData", data);
        mDynamicCardFragment.setArguments(bundle);
        return mDynamicCardFragment;
    }

    /**
     * Several views register this fragment as their click listener; the body is empty, so those
     * taps take no action here.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dynamic_card_fragment, container,
                false);


        model = (ModelDynamicCardNew) getArguments().getSerializable("dynamicData");
        Timber.tag("dsjfhbn").d("data:" + model.getTitle());
        Timber.tag("dsjfhbn").d("suTitle:" + model.getSubtitle());
        Timber.tag("dsjfhbn").d("inFragmenOnCreateView:" + model.getImage_url());


        // setOnClickListener also makes each of these views clickable, so they take touches
        // themselves.
        relAllSection = view.findViewById(R.id.relAllSection);
        relAllSection.setOnClickListener(this);

        imgCancel = view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(this);

        imgCancel1 = view.findViewById(R.id.imgCancel1);
        imgCancel1.setOnClickListener(this);

        imgDynamic = view.findViewById(R.id.imgDynamic);
        imgDynamic.setOnClickListener(this);

        scrollLayout = view.findViewById(R.id.scrollLayout);
        scrollLayout.setOnClickListener(this);


        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubtitle = view.findViewById(R.id.tvSubtitle);
        tvAction = view.findViewById(R.id.tvAction);
        tvAction.setOnClickListener(this);

        Timber.tag("sdfsdfa6y").d("::sdd:" + ValidateHelper.validateStringData(model.getTitle()));

        // The action label is shown only when its text is non-empty after validation, for both
        // card types.
        if (!ValidateHelper.validateStringData(model.getAction_text()).equals("")) {
            tvAction.setVisibility(View.VISIBLE);
        } else {
            tvAction.setVisibility(View.GONE);

        }

        progressBar = view.findViewById(R.id.progressBar);
        relImageSection = view.findViewById(R.id.relImageSection);
        String value = model.getImage_url();

        // Card type "text", in any letter case, shows the scroll area with title, subtitle and
        // action text and hides an empty title or subtitle. Any other type, including a missing
        // one, shows the image section and loads the image URL instead.
        if (ValidateHelper.validateStringData(model.getCard_type()).equalsIgnoreCase("text")) {
            relImageSection.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(ValidateHelper.validateStringData(model.getTitle()));
            tvSubtitle.setText(ValidateHelper.validateStringData(model.getSubtitle()));
            tvAction.setText(ValidateHelper.validateStringData(model.getAction_text()));
            if (ValidateHelper.validateStringData(model.getTitle()).equals("")){
                tvTitle.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);            }

            if (ValidateHelper.validateStringData(model.getSubtitle()).equals("")){
                tvSubtitle.setVisibility(View.GONE);
            }else{
                tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            relImageSection.setVisibility(View.VISIBLE);
            scrollLayout.setVisibility(View.GONE);
            loadDynamicImage2(progressBar, imgDynamic, value);
        }

        return view;
    }


    public ModelDynamicCardNew gteModelData() {
        return model;
    }

    /**
     * Loads value into imgCardImage and shows the welcome drawable as a placeholder while the
     * request runs. Both callbacks only hide progressBar and return false, so Glide still updates
     * the target itself, and the image section stays visible on failure. Inside the listener,
     * model is Glide's request model and shadows the fragment field of the same name. A
     * synchronous exception is only logged and leaves the spinner as it was.
     */
    public void loadDynamicImage2(ProgressBar progressBar, ImageView imgCardImage, String value) {
        Timber.tag("dsjfhbn").d("loadDynamicImage2:" + value);

        try {

            Glide
                    .with(getActivity())
                    .load(value)
                    .apply(new RequestOptions().placeholder(R.drawable.welcome))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("dsjfhbn").d("1:");
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("dsjfhbn").d("2:");
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgCardImage);

        } catch (Exception ex) {
            Timber.tag("dsjfhbn").d("err" + ex.toString());
        }
    }
}
