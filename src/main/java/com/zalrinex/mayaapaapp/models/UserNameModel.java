/*
 * Plain mutable holder for a name lookup result: the constructor sets all five public fields, and
 * each getter and setter reads or replaces one of them with no checks, so nulls and any int for
 * endPoint pass through unchanged.
 */
package com.zalrinex.mayaapaapp.models;

public class UserNameModel {

    public String status;
    public String name;
    public int endPoint;
    public String parent_key;
    public String child_key;

    /**
     * Arguments are stored as given; two Strings come before the int and two after it, so swapped
     * String arguments compile without complaint.
     */
    public UserNameModel(String status, String name, int endPoint, String parent_key, String child_key) {
        this.status = status;
        this.name = name;
        this.endPoint = endPoint;
        this.parent_key = parent_key;
        this.child_key = child_key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(int endPoint) {
        this.endPoint = endPoint;
    }

    public String getParent_key() {
        return parent_key;
    }

    public void setParent_key(String parent_key) {
        this.parent_key = parent_key;
    }

    public String getChild_key() {
        return child_key;
    }

    public void setChild_key(String child_key) {
        this.child_key = child_key;
    }
}
