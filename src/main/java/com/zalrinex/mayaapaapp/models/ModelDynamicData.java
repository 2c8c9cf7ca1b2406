/*
 * Holds a string-keyed map of arbitrary values. The constructor, getter and setter all pass the
 * same map reference, and readers must cast each value to its actual type.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.Map;

public class ModelDynamicData {

    private Map<String, Object> mapDynamicData;

    public ModelDynamicData(Map<String, Object> mapDynamicData) {
        this.mapDynamicData = mapDynamicData;
    }

    public Map<String, Object> getMapDynamicData() {
        return mapDynamicData;
    }

    public void setMapDynamicData(Map<String, Object> mapDynamicData) {
        this.mapDynamicData = mapDynamicData;
    }
}
