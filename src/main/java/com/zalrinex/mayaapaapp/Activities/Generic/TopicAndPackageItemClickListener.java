/*
 * Supplies two item-click listeners, exposed as shared static instances, that forward a clicked
 * row to a static handler on PersonalizeTagInputActivity or OneTimePackageFragment. No target
 * object is stored, so the handlers receive only the view, the item and its position.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.PersonalizedTopic;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment;

/**
 * Forwards recycler item clicks to the topic or package handler chosen by handlerIndex.
 */
public final class TopicAndPackageItemClickListener implements BaseRecyclerAdapter.RecyclerItemClickedListener {

    /**
     * Created once when the class loads and reused by every adapter given them. This works because
     * the instances hold nothing but their fixed index.
     */
    public static final TopicAndPackageItemClickListener topicClickListener = new TopicAndPackageItemClickListener(0);
    public static final TopicAndPackageItemClickListener packageClickListener = new TopicAndPackageItemClickListener(1);
    public final int handlerIndex;

    public TopicAndPackageItemClickListener(int handlerIndex) {
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onItemClicked(View view, Object item, int position) {
        // Index 0 casts the item to PersonalizedTopic. Any other value treats it as
        // MayaPackageMoolah.
        switch (handlerIndex) {
            case 0:
                PersonalizeTagInputActivity.handleTopicClick(view, (PersonalizedTopic) item, position);
                break;
            default:
                OneTimePackageFragment.handlePackageClick(view, (MayaPackageMoolah) item, position);
                break;
        }
    }
}
