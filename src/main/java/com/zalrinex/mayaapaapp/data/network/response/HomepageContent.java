/*
 * Holds the "data" object of the home page reply: question cards, tiles, a consultation message
 * and a featured question, each filled by Gson from its serialized name. The class has an implicit
 * no-argument constructor, so Gson runs the field initialisers before reading JSON. Because of
 * that, a missing "cards" key leaves an empty list, while every other field stays null when its
 * key is missing.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.HomeTileDto;
import com.zalrinex.mayaapaapp.data.model.QuestionDetails;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

import java.util.ArrayList;
import java.util.List;

public class HomepageContent {
    @SerializedName("cards")
    @Expose
    private List<StreamQuestion> cards = new ArrayList<>();
    @Expose
    @SerializedName("tiles")
    private List<HomeTileDto> homeTiles;
    @Expose
    @SerializedName("consultation_msg")
    private String consultationMessage;
    @Expose
    @SerializedName("feature_question")
    private QuestionDetails questionDetails;

    public List<StreamQuestion> getCards() {
        return cards;
    }

    public String getConsultationMessage() {
        return consultationMessage;
    }

    public List<HomeTileDto> getHomeTiles() {
        return homeTiles;
    }

    public QuestionDetails getQuestionDetails() {
        return questionDetails;
    }

    /**
     * Stores the given list as is, so passing null undoes the empty default.
     */
    public void setCards(List<StreamQuestion> cards) {
        this.cards = cards;
    }

    public void setConsultationMessage(String consultationMessage) {
        this.consultationMessage = consultationMessage;
    }

    public void setHomeTiles(List<HomeTileDto> homeTiles) {
        this.homeTiles = homeTiles;
    }

    public void setQuestionDetails(QuestionDetails questionDetails) {
        this.questionDetails = questionDetails;
    }
}
