package com.zalrinex.mayaapaapp.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBinderMapper;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.zalrinex.mayaapaapp.AppTest;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout that has a binding class in the build and checks the binding it yields:
 * data-binding layouts through the app's DataBinderMapperImpl and DataBindingUtil.inflate, the
 * view-binding classes of the video-call module through their own inflate. Walks only what is
 * compiled, so it grows as binding classes join the build.
 */
public class AllLayoutsInflateTest extends AppTest {

  private static final String DATA_BINDING_PACKAGE = "com.zalrinex.mayaapaapp.databinding";
  private static final String VIEW_BINDING_PACKAGE = "info.ixroza.twiliovideocall.databinding";

  private LayoutInflater inflater;
  private ViewGroup parent;
  private final List<String> failures = new ArrayList<>();

  @Before
  public void setUp() {
    // The inflater of a Hilt screen that hosts a NavHostFragment, so layouts holding one (with
    // Hilt fragments as destinations) inflate as they do in the app
    FragmentActivity activity =
        Robolectric.buildActivity(ElteTraDiagnosticActivity.class).setup().get();
    inflater = activity.getLayoutInflater();
    parent = new FrameLayout(activity);
  }

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingClass() throws Exception {
    // Binding classes in the build that the mapper can build: abstract XBinding with an Impl.
    Set<Class<?>> expected = new LinkedHashSet<>();
    for (Class<?> c : classesIn(DATA_BINDING_PACKAGE)) {
      if (ViewDataBinding.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
        expected.add(bindingClassOf(c));
      }
    }
    if (expected.isEmpty()) {
      return; // no data-binding class is compiled yet
    }
    DataBinderMapper mapper = appMapper();
    Set<Class<?>> walked = new LinkedHashSet<>();
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      int layoutId = f.getInt(null);
      if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
        continue;
      }
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if (binding == null) {
          failures.add(name + ": DataBindingUtil.inflate gave null");
          continue;
        }
        Class<?> bindingClass = bindingClassOf(binding.getClass());
        walked.add(bindingClass);
        // The binding class's own inflate names the same layout, so it yields the same class.
        Method own = bindingClass.getMethod(
            "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        Object again = own.invoke(null, inflater, parent, false);
        if (again == null || again.getClass() != binding.getClass()) {
          failures.add(name + ": " + bindingClass.getSimpleName() + ".inflate gave " + again);
        }
        checkRoot(name, binding.getRoot());
        checkViewFields(name, bindingClass, binding);
      } catch (Throwable t) {
        failures.add(name + ": " + rootCause(t));
      }
    }
    for (Class<?> c : expected) {
      if (!walked.contains(c)) {
        failures.add(c.getSimpleName() + ": no layout in the mapper yields it");
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  @Test
  public void everyViewBindingInflatesWithAllItsViews() throws Exception {
    for (Class<?> c : classesIn(VIEW_BINDING_PACKAGE)) {
      if (!ViewBinding.class.isAssignableFrom(c)) {
        continue;
      }
      try {
        Method inflate =
            c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        checkRoot(c.getSimpleName(), binding.getRoot());
        checkViewFields(c.getSimpleName(), c, binding);
      } catch (Throwable t) {
        failures.add(c.getSimpleName() + ": " + rootCause(t));
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** Every public view or nested-binding field is set and of its declared type. */
  private void checkViewFields(String name, Class<?> bindingClass, Object binding)
      throws IllegalAccessException {
    for (Field field : bindingClass.getFields()) {
      int mod = field.getModifiers();
      if (Modifier.isStatic(mod) || !Modifier.isFinal(mod)
          || field.getDeclaringClass() != bindingClass) {
        continue;
      }
      Class<?> type = field.getType();
      if (!View.class.isAssignableFrom(type) && !ViewDataBinding.class.isAssignableFrom(type)
          && !ViewBinding.class.isAssignableFrom(type)) {
        continue;
      }
      Object value = field.get(binding);
      if (value == null) {
        failures.add(name + ": " + field.getName() + " is null");
      } else if (!type.isInstance(value)) {
        failures.add(name + ": " + field.getName() + " is a " + value.getClass().getName());
      }
    }
  }

  private void checkRoot(String name, View root) {
    if (root == null) {
      failures.add(name + ": no root view");
      return;
    }
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
  }

  /** XBinding for XBindingImpl (and variant Impls such as XBindingSmallImpl). */
  private static Class<?> bindingClassOf(Class<?> impl) {
    Class<?> c = impl;
    while (c.getSuperclass() != ViewDataBinding.class) {
      c = c.getSuperclass();
    }
    return c;
  }

  private static DataBinderMapper appMapper() throws Exception {
    Constructor<?> ctor =
        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
    ctor.setAccessible(true);
    return (DataBinderMapper) ctor.newInstance();
  }

  /** The top-level classes of a package that lies in a classes directory of the test run. */
  private static List<Class<?>> classesIn(String pkg) throws Exception {
    List<Class<?>> out = new ArrayList<>();
    ClassLoader loader = AllLayoutsInflateTest.class.getClassLoader();
    Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
    while (dirs.hasMoreElements()) {
      URL url = dirs.nextElement();
      String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
      if (files == null) {
        continue;
      }
      for (String file : files) {
        if (file.endsWith(".class") && !file.contains("$")
            && !file.equals(AllLayoutsInflateTest.class.getSimpleName() + ".class")) {
          out.add(Class.forName(pkg + "." + file.substring(0, file.length() - 6), false, loader));
        }
      }
    }
    return out;
  }

  private static String rootCause(Throwable t) {
    while (t.getCause() != null) {
      t = t.getCause();
    }
    return t.toString();
  }
}
