/*
 * Holds a selectable tag with _en and _bn names, a tag string, a tag id, an int bucket id and an
 * int checked state. Because it is Serializable, instances can be written with Java serialization.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

public class ModelInputTag implements Serializable {
    public String name_en;
    public String name_bn;
    public String tags;
    public String tag_id;
    public int bucket_id;
    /**
     * The checked state is an int, not a boolean, so callers decide which values count as checked.
     */
    public int is_checked;

    /**
     * Arguments come as name_en, name_bn, tags, tag_id, bucket_id, is_checked. The first four are
     * all strings, so a swap among them compiles silently.
     */
    public ModelInputTag(String name_en, String name_bn, String tags, String tag_id, int bucket_id, int is_checked) {
        this.name_en = name_en;
        this.name_bn = name_bn;
        this.tags = tags;
        this.tag_id = tag_id;
        this.bucket_id = bucket_id;
        this.is_checked = is_checked;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_bn() {
        return name_bn;
    }

    public void setName_bn(String name_bn) {
        this.name_bn = name_bn;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    /**
     * Falls back to tag_id when tags is null. For example, a tag built with tags null and tag_id
     * "7" reports "7" here.
     */
    public String getTags() {
        if (tags == null) {
            return tag_id;
        }
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getBucket_id() {
        return bucket_id;
    }

    public void setBucket_id(int bucket_id) {
        this.bucket_id = bucket_id;
    }
}
