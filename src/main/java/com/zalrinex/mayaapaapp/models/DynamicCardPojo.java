package com.zalrinex.mayaapaapp.models;

import java.util.List;

/**
 * The dynamic cards shown between the questions of the popular stream.
 */
public class DynamicCardPojo {
    public String status;
    public List<DynamicCard> data;

    public static class DynamicCard {
        public String id, title, subtitle, action_text, type, status, question_id, article_id,
                activity_name, fragment_name, image_url, page_url, open_page, for_data, update_type,
                time, created_at, card_type, action_data;
    }
}
