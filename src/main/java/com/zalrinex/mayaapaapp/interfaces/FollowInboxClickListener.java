/*
 * A callback with no arguments, delivered to implementers through OnCount.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface FollowInboxClickListener {
    public void OnCount();
}
