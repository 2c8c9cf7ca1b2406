/*
 * Holds one card's type, image URL, q_id and status, with an accessor pair for each. Two inner
 * classes repeat some of these fields separately.
 */
package com.zalrinex.mayaapaapp.models;

public class DynamicCard {
    public String type;
    public String img_url;



    public long q_id;


    public int status;


    /**
     * Leaves type and img_url null and sets q_id and status to 0.
     */
    public DynamicCard() {
    }

    public DynamicCard(String type, String img_url, long q_id, int status) {
        this.type = type;
        this.img_url = img_url;
        this.q_id = q_id;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public long getQ_id() {
        return q_id;
    }

    public void setQ_id(long q_id) {
        this.q_id = q_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Not static, so creating an instance needs an enclosing DynamicCard. Its img_url, q_id and
     * status are its own and do not mirror the outer card's values.
     */
    public class QuestionDetailsData{
        public String img_url;
        public long q_id;
        public int status;
    }

    public class inviteData{
        public String img_url;
        public int status;
    }
}
