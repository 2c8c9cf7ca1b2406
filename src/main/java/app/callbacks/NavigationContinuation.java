/*
 * One class serves two unrelated callbacks that share a shape: a receiver, a boolean flag and a
 * second object, stored once and passed unchanged to a static method. Built with a NavController
 * and NavigationView, it acts as a navigation item listener. Built with a ConfigCacheClient and
 * ConfigContainer, it acts as a SuccessContinuation. There is no kind field, so it must be used
 * only through the interface that matches its constructor, or the casts fail.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class NavigationContinuation implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {
    public final Object target;
    public final boolean enabled;
    public final Object argument;

    public NavigationContinuation(NavController navController, boolean enabled, NavigationView navigationView) {
        this.target = navController;
        this.enabled = enabled;
        this.argument = navigationView;
    }

    public NavigationContinuation(ConfigCacheClient configCacheClient, boolean enabled, ConfigContainer configContainer) {
        this.target = configCacheClient;
        this.enabled = enabled;
        this.argument = configContainer;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns NavigationUI.e's boolean, which tells the NavigationView whether to show the
        // item as selected.
        return NavigationUI.e((NavController) this.target, this.enabled, (NavigationView) this.argument, menuItem);
    }

    @Override
    public Task then(Object o) {
        // The incoming result is cast to Void, so the preceding task must yield null. The Task
        // that ConfigCacheClient.b returns becomes the chained task's result.
        return ConfigCacheClient.b((ConfigCacheClient) this.target, this.enabled, (ConfigContainer) this.argument, (Void) o);
    }
}
