/*
 * Adapts two static EmbeddingAdapter checks to java.util.function.Predicate. It binds an adapter
 * and a rule set, forwards each tested Pair with them, and uses kind to choose the check.
 */
package androidx.window.embedding;

import android.util.Pair;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
    public final EmbeddingAdapter adapter;
    public final Set rules;
    public final int kind;

    public EmbeddingPairPredicate(EmbeddingAdapter adapter, Set rules, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.rules = rules;
    }

    @Override
    public boolean test(Object o) {
        // Kind 0 goes to d, while 1 and any other value go to c. An argument that is not a Pair
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.d(adapter, rules, (Pair) o);
            case 1:
            default:
                return EmbeddingAdapter.c(adapter, rules, (Pair) o);
        }
    }
}
