/*
 * Checks that every concrete Activity subclass among the top-level classes of the app's two root
 * packages appears in the package manager's activity list for the app. Class names come from
 * walking class-path directories for each package; each name is loaded without initialisation,
 * filtered to non-abstract activities and compared against the declared names, and the failure
 * message lists all that are missing.
 */
package com.zalrinex.mayaapaapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity class of the app that is on the class path must be declared in the manifest,
 * or starting it fails. The check grows as more activity classes join the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

  private static final String[] APP_PACKAGES = {"com.zalrinex.mayaapaapp", "info.ixroza.twiliovideocall"};

  @Test
  public void everyActivityClassOfTheAppIsDeclared() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageInfo info = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
    Set<String> declared = new HashSet<>();
    // activities is null when the package declares none, which leaves the set empty.
    if (info.activities != null) for (ActivityInfo a : info.activities) declared.add(a.name);

    List<String> missing = new ArrayList<>();
    for (String name : appClassNames()) {
      Class<?> c;
      try {
        // Loading without initialising runs no static code; any Throwable, linkage errors
        // included, skips the class.
        c = Class.forName(name, false, getClass().getClassLoader());
      } catch (Throwable notLoadable) {
        continue;
      }
      if (!Activity.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) continue;
      if (!declared.contains(name)) missing.add(name);
    }
    assertTrue("activities not in the manifest: " + missing, missing.isEmpty());
  }

  private Set<String> appClassNames() throws Exception {
    // A TreeSet keeps the names sorted and drops duplicates when a package appears under more than
    // one root.
    Set<String> names = new TreeSet<>();
    for (String pkg : APP_PACKAGES) {
      String path = pkg.replace('.', '/');
      Enumeration<URL> roots = getClass().getClassLoader().getResources(path);
      while (roots.hasMoreElements()) {
        URL url = roots.nextElement();
        // Only directory roots are walked; classes inside a jar are not listed.
        if (!"file".equals(url.getProtocol())) continue;
        collect(new File(url.toURI()), pkg, names);
      }
    }
    return names;
  }

  /**
   * Recurses into subfolders, extending the package name with each folder name, and adds each
   * .class file whose name has no $, dropping its six-character suffix:
   * ui/splash/SplashActivity.class under com.zalrinex.mayaapaapp gives
   * com.zalrinex.mayaapaapp.ui.splash.SplashActivity.
   */
  private static void collect(File dir, String pkg, Set<String> out) {
    File[] files = dir.listFiles();
    // listFiles returns null when the path is not a readable directory.
    if (files == null) return;
    for (File f : files) {
      String n = f.getName();
      if (f.isDirectory()) {
        collect(f, pkg + "." + n, out);
      } else if (n.endsWith(".class") && !n.contains("$")) {
        out.add(pkg + "." + n.substring(0, n.length() - 6));
      }
    }
  }
}
