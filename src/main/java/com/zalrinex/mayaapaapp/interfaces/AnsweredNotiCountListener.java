/*
 * A callback with no arguments, delivered to implementers through OnAnsweredCount.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface AnsweredNotiCountListener {
    public void OnAnsweredCount();
}
