/*
 * Holds one selectable mode with an id, display text, an image reference and a checked flag. The
 * fields are public and also reachable through getters and setters. Implementing Serializable lets
 * Java serialization copy the whole object.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;

public class ModeInputModel implements Serializable {

    public String modeText;
    public String modeImage;
    public String modeId;
    /**
     * isChecked is an int rather than a boolean, and nothing in this class gives particular values
     * a meaning.
     */
    public int isChecked;

    /**
     * The arguments come in the order id, text, image, which differs from the field declaration
     * order.
     */
    public ModeInputModel(String modeId, String modeText, String modeImage, int isChecked) {
        this.modeId = modeId;
        this.modeText = modeText;
        this.modeImage = modeImage;
        this.isChecked = isChecked;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public String getModeId() {
        return modeId;
    }

    public String getModeImage() {
        return modeImage;
    }

    public String getModeText() {
        return modeText;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setModeImage(String modeImage) {
        this.modeImage = modeImage;
    }

    public void setModeText(String modeText) {
        this.modeText = modeText;
    }
}
