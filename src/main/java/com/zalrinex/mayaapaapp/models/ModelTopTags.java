/*
 * Holds a tag's _en and _bn names with an int tag id, unlike the string tag_id in ModelInputTag.
 */
package com.zalrinex.mayaapaapp.models;

public class ModelTopTags {
    public String name_en;
    public String name_bn;
    public int tag_id;

    public ModelTopTags(String name_en, String name_bn, int tag_id) {
        this.name_en = name_en;
        this.name_bn = name_bn;
        this.tag_id = tag_id;
    }
}
