/*
 * Serializable response that lists point sources. Every value in an entry is a String, covering
 * segment, type, action type, titles, subtitles and messages in en and bn, a point value, and the
 * text, image, button and activity name of a popup.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;
import java.util.ArrayList;

public class PointSourcesPojo implements Serializable {

    public String status;

    public ArrayList<DataResponse> data;

    public class DataResponse implements Serializable {
        public String id;
        public String segment;
        public String type;
        public String action_type;
        public String title_en;
        public String title_bn;
        public String sub_title_en;
        public String sub_title_bn;
        public String message_bn;
        public String message_en;
        /**
         * Points arrive as text, so they must be parsed before any arithmetic.
         */
        public String point;
        public String popup_activity_name;
        public String popup_image;
        public String popup_content_en;
        public String popup_content_bn;
        public String popup_button_en;
        public String popup_button_bn;
    }
}
