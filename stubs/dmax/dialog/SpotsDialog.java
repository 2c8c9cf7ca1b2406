// Stand-in for SpotsDialog 1.x (library not served here): an AlertDialog that shows its message
// ("Loading..." when none is given) above a row of dots that light up in turn.
package dmax.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpotsDialog extends AlertDialog {
    private static final int SPOTS = 5;

    private CharSequence message;
    private TextView messageView;
    private final List<ObjectAnimator> animators = new ArrayList<>();

    private SpotsDialog(Context context, CharSequence message, boolean cancelable) {
        super(context);
        this.message = message != null ? message : "Loading...";
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(message);
        content.addView(messageView);
        LinearLayout spots = new LinearLayout(getContext());
        spots.setGravity(Gravity.CENTER);
        spots.setPadding(0, pad / 2, 0, 0);
        int size = (int) (8 * density);
        for (int i = 0; i < SPOTS; i++) {
            View spot = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFF613ABD);
            spot.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            spots.addView(spot, params);
            // Each dot blinks in place by fading its alpha, unlike SpotsDialog, whose dots travel
            // across the dialog one after another.
            ObjectAnimator blink = ObjectAnimator.ofFloat(spot, View.ALPHA, 0.2f, 1f, 0.2f);
            blink.setDuration(1000);
            blink.setStartDelay(i * 150L);
            blink.setRepeatCount(ValueAnimator.INFINITE);
            animators.add(blink);
        }
        content.addView(spots);
        setContentView(content);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ObjectAnimator animator : animators) animator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ObjectAnimator animator : animators) animator.cancel();
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) messageView.setText(message);
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, message, cancelable);
        }
    }
}
