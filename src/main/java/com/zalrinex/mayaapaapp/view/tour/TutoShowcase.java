/*
 * Builds and shows one step of a guided tour as a full-window TutoView added to the activity's
 * decor view. The view paints a translucent black layer, then clears a shape over each target view
 * using CLEAR-mode paint. Calls are chained: from, setContentView, then withDismissView or
 * onClickContentView, then on(id) with shapes, then show or showOnce. Because the button wiring
 * looks up views in the inflated content, it must come after setContentView. Shapes read their
 * target's window position on every draw, and dismiss removes the overlay and notifies the
 * listener.
 */
package com.zalrinex.mayaapaapp.view.tour;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A guided tour step: darkens the activity, lets the pointed-at views show through a circle or
 * rounded rectangle, and shows an explanation layout above everything until it is dismissed.
 */
public class TutoShowcase {

    public interface Listener {
        void onDismissed();
    }

    private static final String PREFERENCES = "TutoShowcase";

    private final Activity activity;
    private final TutoView tutoView;
    private Listener listener;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        this.tutoView = new TutoView(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setContentView(@LayoutRes int layout) {
        // Attached to tutoView, so ids in the content can be found by the calls that come after.
        LayoutInflater.from(activity).inflate(layout, tutoView, true);
        return this;
    }

    public TutoShowcase withDismissView(@IdRes int viewId) {
        // An id not found in the tour content is ignored.
        View view = tutoView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> dismiss());
        }
        return this;
    }

    public TutoShowcase onClickContentView(@IdRes int viewId, View.OnClickListener onClickListener) {
        View view = tutoView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public ViewActions on(@IdRes int viewId) {
        // Searches the activity's own layout, not the tour content. If the id is missing the view
        // is null, and the shape methods then add nothing.
        return new ViewActions(activity.findViewById(viewId));
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TutoShowcase show() {
        // Adding only when the overlay has no parent keeps a second show from adding it twice.
        if (tutoView.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(tutoView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** Shows the step only the first time a step with this key is shown. */
    public TutoShowcase showOnce(String key) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // The flag is written as the step is shown, so it counts as seen even if never dismissed;
        // later calls with the same key do nothing.
        if (!preferences.getBoolean(key, false)) {
            preferences.edit().putBoolean(key, true).apply();
            show();
        }
        return this;
    }

    public void dismiss() {
        if (tutoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tutoView.getParent()).removeView(tutoView);
        }
        // The listener runs on every dismiss call, even when the overlay was not attached.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /** What to draw around one of the activity's views. */
    public class ViewActions {
        private final View view;

        ViewActions(View view) {
            this.view = view;
        }

        /**
         * A circle around the view, its radius scaled by ratio. It is measured when drawn: a view
         * just made visible has no size or place until it is laid out.
         */
        public ViewActions addCircle(float ratio) {
            if (view != null) {
                // The shape keeps this ViewActions so it can read the view's bounds at draw time.
                tutoView.shapes.add(new Circle(this, ratio));
            }
            return this;
        }

        /** A rectangle around the view with corners of the given radius. */
        public ViewActions addRoundRect(float radius) {
            if (view != null) {
                tutoView.shapes.add(new RoundRect(this, radius));
            }
            return this;
        }

        public TutoShowcase show() {
            return TutoShowcase.this.show();
        }

        public TutoShowcase showOnce(String key) {
            return TutoShowcase.this.showOnce(key);
        }

        private RectF bounds() {
            int[] location = new int[2];
            // The window position is used directly as the overlay's canvas coordinates, since the
            // overlay fills the decor view.
            view.getLocationInWindow(location);
            return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }

    private static class TutoView extends FrameLayout {
        final List<Shape> shapes = new ArrayList<>();

        TutoView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns it on.
            setWillNotDraw(false);
            // A software layer gives the CLEAR paint an offscreen buffer to erase the dark fill to
            // transparent, so the activity shows through.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Clickable, so touches on the overlay are consumed instead of reaching the views
            // below.
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Alpha 190 of 255 gives black at about 75% opacity.
            canvas.drawColor(Color.argb(190, 0, 0, 0));
            for (Shape shape : shapes) {
                shape.drawOn(canvas);
            }
        }
    }

    private static class Circle extends Shape {
        private final ViewActions target;
        private final float ratio;

        Circle(ViewActions target, float ratio) {
            this.target = target;
            this.ratio = ratio;
        }

        @Override
        public void drawOn(Canvas canvas) {
            RectF rect = target.bounds();
            // The radius is half the larger side times ratio. For example, a 200×100 view with
            // ratio 1.2 gives 100 × 1.2 = 120 px.
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f * ratio, paint);
        }
    }

    private static class RoundRect extends Shape {
        private final ViewActions target;
        private final float radius;

        RoundRect(ViewActions target, float radius) {
            this.target = target;
            this.radius = radius;
        }

        @Override
        public void drawOn(Canvas canvas) {
            RectF rect = target.bounds();
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
