// Stand-in for Leonids' ParticleSystem (library not served here): oneShot throws copies of the
// drawable out from the centre of a view, in random directions, each moving, turning and fading
// out over its time to live (a plain view animation over the activity's content).
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.Random;

/**
 * Fixes each particle's path when oneShot runs: it starts at the emitter's centre, measured
 * relative to the content view, and moves at a random angle for its picked speed times the time to
 * live. It turns by its rotation speed over that time, starts fading fadeOutDuration before the
 * end, and is removed from the content view once the move ends.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final Random random = new Random();
    private float minScale = 1f, maxScale = 1f;
    private float minSpeed, maxSpeed;
    private float minRotationSpeed, maxRotationSpeed;
    private long fadeOutDuration;
    private Interpolator fadeOutInterpolator;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float min, float max) {
        minScale = min;
        maxScale = max;
        return this;
    }

    /** Speeds in pixels per millisecond. */
    public ParticleSystem setSpeedRange(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
        return this;
    }

    /** Speeds in degrees per second. */
    public ParticleSystem setRotationSpeedRange(float min, float max) {
        minRotationSpeed = min;
        maxRotationSpeed = max;
        return this;
    }

    public ParticleSystem setFadeOut(long duration, Interpolator interpolator) {
        fadeOutDuration = duration;
        fadeOutInterpolator = interpolator;
        return this;
    }

    public void oneShot(View emitter, int numParticles) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] emitterAt = new int[2];
        int[] parentAt = new int[2];
        emitter.getLocationInWindow(emitterAt);
        parent.getLocationInWindow(parentAt);
        float x = emitterAt[0] - parentAt[0] + emitter.getWidth() / 2f;
        float y = emitterAt[1] - parentAt[1] + emitter.getHeight() / 2f;
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableResId);
            parent.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            particle.measure(0, 0);
            particle.setX(x - particle.getMeasuredWidth() / 2f);
            particle.setY(y - particle.getMeasuredHeight() / 2f);
            float scale = between(minScale, maxScale);
            particle.setScaleX(scale);
            particle.setScaleY(scale);
            double angle = random.nextDouble() * 2 * Math.PI;
            float distance = between(minSpeed, maxSpeed) * timeToLive;
            particle.animate()
                    .translationXBy((float) Math.cos(angle) * distance)
                    .translationYBy((float) Math.sin(angle) * distance)
                    .rotationBy(between(minRotationSpeed, maxRotationSpeed) * timeToLive / 1000f)
                    .setDuration(timeToLive)
                    .withEndAction(() -> parent.removeView(particle))
                    .start();
            if (fadeOutDuration > 0) {
                particle.postDelayed(() -> particle.animate().alpha(0f).setDuration(fadeOutDuration)
                        .setInterpolator(fadeOutInterpolator).start(), timeToLive - fadeOutDuration);
            }
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
