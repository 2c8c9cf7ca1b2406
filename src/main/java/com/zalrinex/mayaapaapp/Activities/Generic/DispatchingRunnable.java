/*
 * Captures a listener and its payload at construction and calls the matching static handler only
 * when run() executes, so the call takes place on whatever thread runs it.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.zalrinex.mayaapaapp.models.UserChannel;

/**
 * Runnable that forwards its stored argument to one of two listener handlers.
 */
public final class DispatchingRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Holds an Object[] for selector 0 and a UserChannel for selector 1. run casts it back, and
     * because each constructor sets both fields together, the two stay consistent.
     */
    public final Object argument;

    public DispatchingRunnable(MultiQuizLeaderBoardActivity$4 listener, Object[] objects) {
        type = 0;
        this.target = listener;
        this.argument = objects;
    }

    public DispatchingRunnable(MultiQuizPlayerSearchActivity$10 listener, UserChannel channel) {
        type = 1;
        this.target = listener;
        this.argument = channel;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MultiQuizLeaderBoardActivity$4.handleQuizSubmitted((MultiQuizLeaderBoardActivity$4) this.target, (Object[]) this.argument);
                return;
            default:
                MultiQuizPlayerSearchActivity$10.handleChannel((MultiQuizPlayerSearchActivity$10) this.target, (UserChannel) this.argument);
                return;
        }
    }
}
