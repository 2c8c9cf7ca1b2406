/*
 * Binds PersonalizedTopic rows through data binding on top of BaseRecyclerAdapter and reports
 * which topics the user has checked.
 */
package com.zalrinex.mayaapaapp.Adapters;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PersonalizedTopic;
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedTopicBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonalizedTopicRecyclerAdapter extends BaseRecyclerAdapter<PersonalizedTopic, RowItemPersonalizedTopicBinding> {


    public List<Integer> getTagSelectedTopics(){
        // Collects the bucket ids of topics whose checked value is exactly 1, in list order, and
        // returns an empty list when none are checked.
        List<Integer> topicList = new ArrayList<>();
        for(PersonalizedTopic topic: getItems()){
            if(topic.getChecked() == 1){
                topicList.add(topic.getBucketId());
            }
        }
        return topicList;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.row_item_personalized_topic;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemPersonalizedTopicBinding> holder, int position) {
        PersonalizedTopic data = null;
        // A failing lookup is printed and the holder keeps its previous binding.
        try {
            data = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            holder.getBinding().setTopic(data);
        }
        // Every holder is marked non-recyclable, so RecyclerView does not reuse these views for
        // other positions.
        holder.setIsRecyclable(false);

    }
}
