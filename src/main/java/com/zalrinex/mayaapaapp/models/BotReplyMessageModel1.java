/*
 * Holds one reply payload: header, title and image text plus lists of buttons, quick replies and
 * dynamic cards, where each card reuses the same Buttons type.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class BotReplyMessageModel1 implements Serializable {

    public ResponseData data;

    /**
     * These inner classes are not static, so serializing one also writes its enclosing instance.
     * That works only because every enclosing class here is Serializable too.
     */
    public class ResponseData implements Serializable {
        public String header_text, title, quick_replies_title, image;
        public ArrayList<Buttons> buttons;
        public ArrayList<QuickReplies> quick_replies;
        public ArrayList<DynamicCard> dynamic_card;

        public class Buttons implements Serializable{
            public String button_text;
            public String action_type;
            public String action_data;
        }

        public class QuickReplies implements Serializable {
            public String title;
        }

        public class DynamicCard implements Serializable {
        public String title;
        public String sub_title;
        public String image_url;
        public ArrayList<Buttons> buttons;
        }
}
}
