/*
 * Turns a plain view click into a call carrying an integer id. This lets one Listener serve many
 * views and tell them apart by callbackId.
 */
package com.zalrinex.mayaapaapp.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener,int callbackId)
    {
        this.listener=listener;
        this.callbackId=callbackId;
    }

    @Override
    public void onClick(android.view.View view)
    {
        listener._internalCallbackOnClick(callbackId,view);
    }

    public interface Listener{
        void _internalCallbackOnClick(int i,android.view.View view);
    }
}
