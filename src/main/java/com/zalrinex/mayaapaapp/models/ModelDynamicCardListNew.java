/*
 * Wraps a list of ModelDynamicCardNew cards. The constructor and setter store the given list
 * reference itself, so later changes to that list show here too.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class ModelDynamicCardListNew {
    public ModelDynamicCardListNew(ArrayList<ModelDynamicCardNew> data) {
        this.data = data;
    }

    public ArrayList<ModelDynamicCardNew> data;

    public ArrayList<ModelDynamicCardNew> getData() {
        return data;
    }

    public void setData(ArrayList<ModelDynamicCardNew> data) {
        this.data = data;
    }
}
