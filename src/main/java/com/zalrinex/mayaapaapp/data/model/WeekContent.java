/*
 * Holds one content block as read by Gson. A type string sits alongside optional text, list,
 * table, blog, image and author parts. getContent tidies the stored HTML text each time it is
 * read, and clearList empties the list-valued parts in place.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeekContent {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("image_caption")
    @Expose
    private String imageCaptions;

    @SerializedName("list_content")
    @Expose
    private List<String> listContent;

    @SerializedName("table_content")
    @Expose
    private List<List<String>> tableContent;

    @SerializedName("blog_content")
    @Expose
    private List<BlogContent> blogContent;

    @SerializedName("cover_image_content")
    @Expose
    private CoverImageContent coverImageContent;

    @SerializedName("images")
    @Expose
    private List<CoverImageContent> images;

    @SerializedName("author")
    @Expose
    private Author author;

    /**
     * Empties each non-null list in place. The fields stay as the same, now empty, list objects,
     * so any caller holding a reference from a getter sees the emptied list. Null lists, the
     * strings, author and cover image are left untouched.
     */
    public void clearList(){
        if(listContent!=null) listContent.clear();
        if(blogContent!=null) blogContent.clear();
        if(tableContent!=null) tableContent.clear();
        if(images!=null) images.clear();
    }

    public Author getAuthor() {
        return author;
    }

    public List<BlogContent> getBlogContent() {
        return blogContent;
    }

    /**
     * Trims the text, then drops one leading and one trailing "<br>", writing the result back into
     * the field. Since each call strips only one tag per end, repeated calls strip more.
     * "<br><br>A<br><br>" becomes "<br>A<br>" on the first call and "A" on the second. "
     * <br>Hi<br> " becomes "Hi" in one call.
     */
    public String getContent() {
        if(content!=null) {
            content = content.trim();
            if (content.startsWith("<br>")){
                content = content.replaceFirst("<br>", "");
            }
            // The length check keeps a lone "<br>" from being cut. For example, "<br><br>" loses
            // its first tag in the step above, leaving "<br>" of length 4, which stays as it is.
            if (content.endsWith("<br>") && content.length()>4){
                String s = content.substring(0, content.length() - 4);
                content = s;
            }
        }
        return content;
    }

    public CoverImageContent getCoverImageContent() {
        return coverImageContent;
    }

    public String getImageCaptions() {
        return imageCaptions;
    }

    public List<CoverImageContent> getImages() {
        return images;
    }

    public List<String> getListContent() {
        return listContent;
    }

    public List<List<String>> getTableContent() {
        return tableContent;
    }

    public String getType() {
        return type;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setBlogContent(List<BlogContent> blogContent) {
        this.blogContent = blogContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImageContent(CoverImageContent coverImageContent) {
        this.coverImageContent = coverImageContent;
    }

    public void setImageCaptions(String imageCaptions) {
        this.imageCaptions = imageCaptions;
    }

    public void setImages(List<CoverImageContent> images) {
        this.images = images;
    }

    public void setListContent(List<String> listContent) {
        this.listContent = listContent;
    }

    public void setTableContent(List<List<String>> tableContent) {
        this.tableContent = tableContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the content field as currently stored, which is the raw value if getContent has not
     * yet been called.
     */
    @Override
    public String toString() {
        return "WeekContent{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", imageCaptions='" + imageCaptions + '\'' +
                ", listContent=" + listContent +
                ", tableContent=" + tableContent +
                ", blogContent=" + blogContent +
                ", coverImageContent=" + coverImageContent +
                ", images=" + images +
                '}';
    }
}
