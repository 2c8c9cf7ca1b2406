/*
 * A callback that passes an integer quiz notification count to the implementer.
 */
package com.zalrinex.mayaapaapp.interfaces;

public interface NotificationVisibleListener {
    public void onVisible(int quizNotiCount);

}
