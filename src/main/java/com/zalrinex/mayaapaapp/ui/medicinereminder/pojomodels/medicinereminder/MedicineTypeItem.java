/*
 * Gson reads it from the types reply, or code builds it through the constructor. No field has a
 * setter, so an item does not change after it is created.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medicine type (tablet, syrup ...) offered in the reminder form; icon may be null.
 */
public class MedicineTypeItem implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    /**
     * An int, so an item whose JSON lacks id gets 0.
     */
    @SerializedName("id")
    private int id;

    public MedicineTypeItem(String name, String icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
