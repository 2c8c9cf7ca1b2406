package com.zalrinex.mayaapaapp.models;

/**
 * Colours of a question card: the text/icon colour as "#RRGGBB" and the background resource.
 */
public class ModelQuestionItemTheme {
    private String color;
    private int questionItemBackGround;

    public ModelQuestionItemTheme(String color, int questionItemBackGround) {
        this.color = color;
        this.questionItemBackGround = questionItemBackGround;
    }

    public String getColor() {
        return color;
    }

    public int getQuestionItemBackGround() {
        return questionItemBackGround;
    }
}
