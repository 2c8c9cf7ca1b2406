/*
 * Wraps one of three static EmbeddingAdapter checks as a Predicate. The target field holds either
 * a rule set or a single SplitRule, and kind must agree with it so that the casts in test succeed.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowMetrics;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public SplitPredicate(Set rules, int kind) {
        this.target = rules;
        this.kind = kind;
    }

    /**
     * Fixes kind at 2, so tests go to b with the input read as WindowMetrics.
     */
    public SplitPredicate(SplitRule rule) {
        this.target = rule;
        this.kind = 2;
    }

    @Override
    public boolean test(Object o) {
        // Kind 0 reads the input as an Activity and 1 as an Intent. Any other value treats target
        // as a SplitRule, so the Set constructor must be given 0 or 1.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.a((Set) this.target, (Activity) o);
            case 1:
                return EmbeddingAdapter.e((Set) this.target, (Intent) o);
            default:
                return EmbeddingAdapter.b((SplitRule) this.target, (WindowMetrics) o);
        }
    }
}
