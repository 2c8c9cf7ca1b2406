/*
 * Turns an Android project's sources, AAR libraries and resources into inputs that a plain JVM
 * build and Robolectric tests can use. main parses key=value arguments into the static opt map,
 * which every later step reads, and then runs a fixed sequence: copy sources, unpack AARs, order
 * them, filter resources, one aapt package run, then rewrite the generated R.java files and write
 * the test properties. Aar objects carry each library's coordinates, manifest package and whether
 * its classes reference their own R. filterRes and sanitize fill the removed-attribute map and the
 * static NAV_GRAPHS set, and the R patches read them only after aapt has written R.java.
 * slimLibraryR runs after those patches and replaces every library R with a shell of subclasses.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file
 * source launcher: `java tools/AndroidPrep.java key=value ...`.
 *
 *  0. copies the sources of srcRoot that excluded-sources.txt does not name into srcOut, the folder
 *     that Kotlin and javac compile (allSources=true copies all but those left out for good);
 *  1. unzips every AAR that maven-dependency-plugin:copy-dependencies copied (repository layout,
 *     so the path gives group/artifact/version) and extracts its classes.jar (+ libs/*.jar) into
 *     target/classes (main AARs) or target/test-classes (test-scope AARs);
 *  2. copies each AAR's res/ through a filter so that aapt1 linking against API 29 accepts it:
 *     drops -vNN folders with NN > 29, inlines <macro> (aapt2-only), removes android:* attrs that
 *     API 29 does not define (android:lStar) and remembers them; the app's res/navigation (unknown
 *     to aapt1) goes in as xml resources, and R.navigation gets their ids after the aapt run;
 *  3. runs aapt1: app res first, then library res with dependents before their dependencies,
 *     --auto-add-overlay, -I framework-res.apk, R.java for the app and for every library package
 *     whose classes reference their own R (--extra-packages), and packages resources.ap_;
 *  4. puts the removed framework attrs back into the generated R styleables with their real ids
 *     (read from android-all's android.R$attr), so library code reading e.g.
 *     R.styleable.ColorStateListItem_android_lStar still links;
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidPrep {
  /**
   * Filled by main before anything else runs, and read by nearly every method; a key that was
   * never passed reads as null, and Paths.get rejects null.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Resource folders qualified -vNN with NN above this are skipped by filterRes; it equals the
   * default targetSdk passed to aapt.
   */
  static final int MAX_API = 29;

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='; an argument with no '=' makes
    // indexOf return -1 and substring throw. A repeated key keeps its last value.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(opt.get("work"));
    Files.createDirectories(work);
    copySources();

    // Main and test AARs go to separate work folders and class outputs, but both feed the single
    // resource merge below.
    List<Aar> main = unpackAll(Paths.get(opt.get("aarDir")), work.resolve("aars/main"), Paths.get(opt.get("classes")));
    List<Aar> test = unpackAll(Paths.get(opt.get("testAarDir")), work.resolve("aars/test"), Paths.get(opt.get("testClasses")));
    List<Aar> all = new ArrayList<>(main); all.addAll(test);

    // Main and test AARs are ordered together because both contribute -S folders to one aapt run.
    List<Aar> ordered = dependentsFirst(all);
    Set<String> fwAttrs = frameworkAttrs();
    // Later puts overwrite earlier ones, so for a macro name defined twice the later AAR in this
    // order wins, and the app's own macros, added afterwards, override both.
    Map<String, String> macros = collectMacros(ordered);
    // A TreeMap keeps the R patching and the printed summary in sorted styleable order.
    Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();   // styleable -> android attrs removed

    Path resOut = work.resolve("res");
    // filterRes only writes files, so output left from an earlier run is cleared first.
    deleteTree(resOut);
    List<String> resDirs = new ArrayList<>();
    Path appRes = Paths.get(opt.get("res"));
    // With filterAppRes=false, or when the app has no res folder, the raw path goes to aapt
    // unchanged.
    if (Boolean.parseBoolean(opt.getOrDefault("filterAppRes", "true")) && Files.isDirectory(appRes)) {
      // the app's res goes through the same aapt2 -> aapt1 filter (it was written for aapt2)
      Path out = resOut.resolve("_app");
      // the app's own <macro> entries are stripped like the libraries', so collect them as well
      try (Stream<Path> s = Files.walk(appRes)) {
        // Only regular .xml files in folders whose name starts with "values" are scanned for
        // macros.
        for (Path f : (Iterable<Path>) s.filter(x -> Files.isRegularFile(x) && x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
      // The app is filtered before any library so that its folder becomes the first -S.
      filterRes(appRes, out, fwAttrs, macros, removedStyleableAttrs);
      resDirs.add(out.toString());
    } else {
      resDirs.add(appRes.toString());
    }
    for (Aar aar : ordered) {
      Path res = aar.dir.resolve("res");
      if (!Files.isDirectory(res) || noRes(aar)) continue;
      Path out = resOut.resolve(aar.group + "_" + aar.artifact);
      // A folder is passed only if filterRes wrote at least one file; an AAR whose res holds only
      // values-v31 yields 0 and gets no -S.
      if (filterRes(res, out, fwAttrs, macros, removedStyleableAttrs) > 0) resDirs.add(out.toString());
    }

    // R classes: the app's plus each library package whose own classes use their R.
    Set<String> extra = new TreeSet<>();
    // Needs both a manifest package and a class that mentioned that package's R$.
    for (Aar aar : all) if (aar.pkg != null && aar.usesOwnR) extra.add(aar.pkg);
    // Accepts ':' or ',' as separators and ignores blank entries.
    if (opt.containsKey("extraPackages"))
      for (String p : opt.get("extraPackages").split("[:,]")) if (!p.isBlank()) extra.add(p.trim());
    // The app package is taken out of the extra set; the summary counts its R as the extra +1.
    extra.remove(opt.get("appPackage"));

    Path gen = Paths.get(opt.get("gen"));
    // Cleared because slimLibraryR rewrites every R.java it finds under gen, including stale ones.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(opt.get("apk"));
    Files.createDirectories(apk.getParent());
    // -m writes R.java into package folders under -J, and --auto-add-overlay lets a later -S add
    // resources that the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "--min-sdk-version", opt.getOrDefault("minSdk", "21"),
        "--target-sdk-version", opt.getOrDefault("targetSdk", "29"),
        "-M", opt.get("manifest"), "-I", opt.get("framework"),
        "-J", gen.toString(), "-F", apk.toString()));
    // aapt expects the extra packages joined with ':'.
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // The order is app first, then dependents before dependencies, because aapt1 keeps the first
    // definition of a resource.
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    // the libraries' assets (libphonenumber's metadata) merge with the app's, as in an Android build
    Path merged = work.resolve("assets");
    deleteTree(merged);
    // Every AAR is copied first and the app's assets last, both with REPLACE_EXISTING, so an app
    // file overrides a library file with the same path.
    for (Aar aar : all) copyTree(aar.dir.resolve("assets"), merged);
    copyTree(assets, merged);
    // If neither the libraries nor the app had assets, merged was never created and the original
    // path is kept.
    if (Files.isDirectory(merged)) assets = merged;
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The command is saved so that a failed run can be repeated by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so aapt cannot block on a full pipe; stderr is
    // merged into it.
    String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(outText);
      throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
    }

    // Only needed when sanitize dropped some android attribute; this reads the androidAll option.
    if (!removedStyleableAttrs.isEmpty()) patchR(gen, removedStyleableAttrs);
    // NAV_GRAPHS is filled by every filterRes call, library folders included, but only the app's R
    // gets the navigation class.
    if (!NAV_GRAPHS.isEmpty()) addNavigationR(gen.resolve(opt.get("appPackage").replace('.', '/') + "/R.java"));
    // Runs after both patches: they edit the library R files too, and this step then replaces
    // those files.
    slimLibraryR(gen, opt.get("appPackage"));

    // Written under the test classes output so that it lands on the test classpath.
    Path cfg = Paths.get(opt.get("testClasses")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(opt.get("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    // Points at the merged folder when one was built.
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_custom_package", opt.get("appPackage"));
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }

    // extra.size() + 1 counts the library R packages plus the app's.
    System.out.printf("[AndroidPrep] %d main + %d test AARs, %d res dirs, %d R packages, removed attrs %s, %d ms%n",
        main.size(), test.size(), resDirs.size(), extra.size() + 1, removedStyleableAttrs,
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- sources
  static void copySources() throws IOException {
    // Every path comes from opt; srcRoot and srcOut have no default.
    Path root = Paths.get(opt.get("srcRoot")), out = Paths.get(opt.get("srcOut"));
    // excluded-sources.txt: the files left out for good come first, then a line "# not yet in the
    // build" and the files still waiting; allSources=true leaves out only the first part
    Set<String> excluded = new HashSet<>();
    Path list = Paths.get(opt.get("excluded"));
    boolean all = Boolean.parseBoolean(opt.getOrDefault("allSources", "false"));
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) {
        // With allSources=true, reading stops at the "# not yet" marker, so only the permanent
        // exclusions apply.
        if (all && l.startsWith("# not yet")) break;
        // Blank lines and other '#' lines are ignored, and entries are trimmed.
        if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
      }
    // The copy target is emptied so that sources deleted or newly excluded do not linger.
    deleteTree(out);
    // srcRoot needs at least three ancestors; excluded entries are relative to the third, e.g.
    // "src/main/java/a/B.java".
    Path base = root.getParent().getParent().getParent();    // the project: srcRoot is src/main/java
    int in = 0;
    try (Stream<Path> s = Files.walk(root)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String name = f.getFileName().toString();
        if (!(name.endsWith(".java") || name.endsWith(".kt"))) continue;
        // Separators are turned into '/' so that the list matches on every platform.
        if (excluded.contains(base.relativize(f).toString().replace(File.separatorChar, '/'))) continue;
        Path o = out.resolve(root.relativize(f));
        Files.createDirectories(o.getParent());
        // A plain copy is enough because out was just deleted.
        Files.copy(f, o);
        in++;
      }
    }
    System.out.printf("[AndroidPrep] %d sources in the build, %d listed as excluded%n", in, excluded.size());
  }

  /** Old support-library AARs: their classes are needed, their res duplicate androidx's. */
  static boolean noRes(Aar a) {
    // Takes a comma-separated list of group ids, trimmed and matched exactly; the empty default
    // matches none.
    for (String g : opt.getOrDefault("noResGroups", "").split(",")) if (!g.isBlank() && a.group.equals(g.trim())) return true;
    return false;
  }

  // ---------------------------------------------------------------- AARs
  static class Aar {
    /**
     * pkg stays null when the AAR has no manifest or no package attribute.
     */
    String group, artifact, version, pkg;
    Path dir;
    boolean usesOwnR;
    /**
     * The version is left out, matching the groupId/artifactId pairs read from POM dependencies.
     */
    String key() { return group + ":" + artifact; }
  }

  static List<Aar> unpackAll(Path from, Path to, Path classesOut) throws IOException {
    List<Aar> list = new ArrayList<>();
    // A missing folder yields no AARs rather than an error.
    if (!Files.isDirectory(from)) return list;
    List<Path> files;
    try (Stream<Path> s = Files.walk(from)) {
      // Sorting fixes the unpack order, and with it the later order of ties.
      files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Files.createDirectories(classesOut);
    for (Path f : files) {
      // Example: org/x/lib/1.0/lib-1.0.aar gives n=4, version "1.0", artifact "lib" and group
      // "org.x".
      Path rel = from.relativize(f);                  // g/r/o/u/p/artifact/version/artifact-version.aar
      int n = rel.getNameCount();
      Aar a = new Aar();
      a.version = rel.getName(n - 2).toString();
      a.artifact = rel.getName(n - 3).toString();
      a.group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
      a.dir = to.resolve(a.group + "/" + a.artifact + "/" + a.version);
      // Each AAR is unzipped into an emptied folder so that entries from an earlier version cannot
      // mix in.
      deleteTree(a.dir);
      unzip(f, a.dir);
      Path mf = a.dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        // The first package="..." in the manifest is taken.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) a.pkg = m.group(1);
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
        s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
      // Class files store names like com/foo/R$id as bytes; for ASCII package names ISO-8859-1
      // gives the same bytes.
      byte[] needle = a.pkg == null ? null : (a.pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1);
      // All jars are extracted; any one referencing the R sets the flag.
      for (Path j : jars) a.usesOwnR |= extractClasses(j, classesOut, needle);
      list.add(a);
    }
    return list;
  }

  /** Extracts a jar into dir; returns true if some class mentions needle (its own R class). */
  static boolean extractClasses(Path jar, Path dir, byte[] needle) throws IOException {
    boolean found = false;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        // Skips directories, the jar manifest, versioned multi-release copies and module-info,
        // none of which belong in a shared classes folder.
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/")
            || name.endsWith("module-info.class")) continue;
        byte[] data = zin.readAllBytes();
        // The search stops once a match is found, but extraction continues.
        if (needle != null && !found && name.endsWith(".class") && indexOf(data, needle) >= 0) found = true;
        Path out = dir.resolve(name).normalize();
        // Entries whose normalized path leaves dir are skipped.
        if (!out.startsWith(dir)) continue;
        Files.createDirectories(out.getParent());
        Files.write(out, data);
      }
    }
    return found;
  }

  /**
   * Brute-force byte search; returns 0 for an empty needle and -1 when h is shorter than n.
   */
  static int indexOf(byte[] h, byte[] n) {
    outer:
    for (int i = 0; i <= h.length - n.length; i++) {
      for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }

  /** Order for aapt -S: a library before the libraries it depends on (first -S wins in aapt1). */
  static List<Aar> dependentsFirst(List<Aar> aars) throws IOException {
    // Insertion order is kept, so the traversal roots follow the sorted unpack order.
    Map<String, Aar> byKey = new LinkedHashMap<>();
    for (Aar a : aars) byKey.put(a.key(), a);
    Map<String, List<String>> deps = new HashMap<>();
    Pattern dep = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>", Pattern.DOTALL);
    Path repo = Paths.get(opt.get("localRepo"));
    for (Aar a : aars) {
      // The POM is looked up in the local Maven repository layout next to the AAR's coordinates.
      Path pom = repo.resolve(a.group.replace('.', '/') + "/" + a.artifact + "/" + a.version + "/" + a.artifact + "-" + a.version + ".pom");
      List<String> d = new ArrayList<>();
      if (Files.exists(pom)) {
        String text = Files.readString(pom);
        int dm = text.indexOf("<dependencyManagement>"), dme = text.indexOf("</dependencyManagement>");
        // Only the first dependencyManagement block is cut out, since entries there are version
        // constraints rather than real dependencies.
        if (dm >= 0 && dme > dm) text = text.substring(0, dm) + text.substring(dme);  // constraints are not edges
        Matcher m = dep.matcher(text);
        // Only dependencies that are themselves among the unpacked AARs become edges; the regex
        // expects groupId directly followed by artifactId.
        while (m.find()) { String k = m.group(1).trim() + ":" + m.group(2).trim(); if (byKey.containsKey(k)) d.add(k); }
      }
      deps.put(a.key(), d);
    }
    List<Aar> post = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    // Post-order puts each dependency before its dependents, and reversing that gives dependents
    // first: if A depends on B, visit yields [B, A] and the reverse is [A, B].
    for (String k : byKey.keySet()) visit(k, byKey, deps, seen, post);
    Collections.reverse(post);
    return post;
  }

  /**
   * Marking k as seen before recursing ends cycles; deps has an entry for every key, so get never
   * returns null.
   */
  static void visit(String k, Map<String, Aar> byKey, Map<String, List<String>> deps, Set<String> seen, List<Aar> post) {
    if (!seen.add(k)) return;
    for (String d : deps.get(k)) visit(d, byKey, deps, seen, post);
    post.add(byKey.get(k));
  }

  // ---------------------------------------------------------------- resources
  static Set<String> frameworkAttrs() throws Exception {
    // Lists the framework's resources, from which only attr names are kept.
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework"))
        .redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) { Matcher m = pat.matcher(line); if (m.find()) s.add(m.group(1)); }
    }
    // The wait comes after the stream is drained, so aapt cannot stall on a full pipe.
    p.waitFor();
    // Fewer than 1000 names is treated as a failed read rather than a real set.
    if (s.size() < 1000) throw new IllegalStateException("could not read attrs of " + opt.get("framework"));
    return s;
  }

  /**
   * The name must directly follow "<macro", the body ends at the first </macro>, and trailing
   * whitespace is consumed so that removal leaves no blank line.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

  /**
   * Scans only the libraries' values folders; the app's macros are added by main.
   */
  static Map<String, String> collectMacros(List<Aar> aars) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (Aar a : aars) {
      Path res = a.dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    return macros;
  }

  /**
   * Matches vNN only as its own dash-separated qualifier: "values-v31" gives 31 and
   * "drawable-night-v8" gives 8.
   */
  static final Pattern API = Pattern.compile("(?:^|-)v(\\d+)(?:-|$)");

  /**
   * Returns the number of files written; main uses zero to leave the folder out of the -S list.
   */
  static int filterRes(Path res, Path out, Set<String> fw, Map<String, String> macros,
                       Map<String, Set<String>> removed) throws IOException {
    int count = 0;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    for (Path d : dirs) {
      String q = d.getFileName().toString();
      Matcher m = API.matcher(q);
      // Example: values-v31 is skipped, values-v28 is kept.
      if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) continue;    // values-v31, color-v31, ...
      // aapt1 knows no res/navigation: graphs go in as xml resources, R.navigation is added later
      boolean nav = q.startsWith("navigation");
      // "navigation-land" becomes "xml-land", keeping any other qualifiers.
      String oq = nav ? "xml" + q.substring("navigation".length()) : q;
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
      for (Path f : files) {
        // Each graph is recorded by its file name without ".xml", for addNavigationR.
        if (nav) NAV_GRAPHS.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
        Path o = out.resolve(oq).resolve(f.getFileName().toString());
        Files.createDirectories(o.getParent());
        if (f.toString().endsWith(".xml")) {
          String text = Files.readString(f);
          // The values flag follows the source folder name, so "navigation" files are sanitized as
          // layout-like XML.
          String t = sanitize(text, q.startsWith("values"), fw, macros, removed);
          // A values file left with no tag at all is neither written nor counted.
          if (q.startsWith("values") && !t.contains("<") ) continue;
          Files.writeString(o, t);
        } else {
          // Non-XML files such as images are copied unchanged.
          Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        }
        count++;
      }
    }
    return count;
  }

  /**
   * Macro definitions are removed before references are expanded, using the macros collected from
   * every source, so a reference still resolves when it is defined in another library.
   */
  static String sanitize(String t, boolean values, Set<String> fw, Map<String, String> macros,
                         Map<String, Set<String>> removed) {
    // Matches the navigation-to-xml folder rename made in filterRes.
    t = t.replace("@navigation/", "@xml/");
    if (values) t = MACRO.matcher(t).replaceAll("");
    if (t.contains("@macro/")) {
      Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
      // Repeats up to 10 rounds so that macros referring to other macros expand; an unknown name
      // is left as it is, and the loop stops after the tenth round.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
        t = ref.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
      }
    }
    if (values) {
      // <declare-styleable name="S"> ... <attr name="android:X"/> ... : drop unknown X, remember it
      Matcher ds = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(t);
      StringBuilder sb = new StringBuilder();
      while (ds.find()) {
        String styleable = ds.group(2);
        // Only self-closing android: attrs inside the styleable are examined.
        Matcher at = Pattern.compile("\\s*<attr\\b[^>]*\\bname=\"android:([A-Za-z0-9_]+)\"[^>]*/>").matcher(ds.group(3));
        StringBuilder body = new StringBuilder();
        while (at.find()) {
          // aapt1 rejects a format on a framework attr ("already defined"): keep a bare reference
          if (fw.contains(at.group(1))) at.appendReplacement(body, Matcher.quoteReplacement(
              at.group(0).substring(0, at.group(0).indexOf('<')) + "<attr name=\"android:" + at.group(1) + "\"/>"));
          else { removed.computeIfAbsent(styleable, k -> new TreeSet<>()).add(at.group(1)); at.appendReplacement(body, ""); }
        }
        at.appendTail(body);
        // quoteReplacement is needed because the body may contain '$' or '\'.
        ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + body + ds.group(4)));
      }
      // appendTail keeps everything after the last styleable.
      ds.appendTail(sb);
      t = sb.toString();
      // aapt2-only <id name="x"/> -> <item type="id" name="x"/>
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // aapt1's <dimen> tag takes no fractions; the <item type="dimen"> form does
      t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      // <item name="android:X">..</item> in styles
      Matcher it = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(t);
      sb = new StringBuilder();
      while (it.find()) it.appendReplacement(sb, fw.contains(it.group(1)) ? Matcher.quoteReplacement(it.group(0)) : "");
      it.appendTail(sb);
      t = sb.toString();
    } else {
      // aapt2 resolves @id/x declared later or in another file; aapt1 needs @+id/x
      t = t.replace("\"@id/", "\"@+id/");
      // Any android:X="..." attribute not known to the framework is deleted, together with its
      // leading whitespace.
      Matcher at = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(t);
      StringBuilder sb = new StringBuilder();
      while (at.find()) at.appendReplacement(sb, fw.contains(at.group(1)) ? Matcher.quoteReplacement(at.group(0)) : "");
      at.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  // ---------------------------------------------------------------- R patch
  static final Set<String> NAV_GRAPHS = new TreeSet<>();

  /** R.navigation.X for each graph that went in as xml/X (same id as R.xml.X). */
  static void addNavigationR(Path appR) throws IOException {
    // Reads the app R that aapt just wrote.
    String t = Files.readString(appR);
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    for (String n : NAV_GRAPHS) {
      // [^}]*? keeps the search inside the xml class body; a graph with no xml field gets no
      // navigation field.
      Matcher m = Pattern.compile("class xml \\{[^}]*?public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(t);
      if (m.find()) sb.append("        public static final int ").append(n).append("=").append(m.group(1)).append(";\n");
    }
    // The new class goes before the last '}', which closes class R.
    int end = t.lastIndexOf('}');
    Files.writeString(appR, t.substring(0, end) + sb + "    }\n" + t.substring(end));
  }

  /**
   * Adds the dropped framework attrs back into each recorded styleable array and shifts the index
   * constants to match.
   */
  static void patchR(Path gen, Map<String, Set<String>> removed) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    // A null parent loader means only the androidAll jar is searched, and forName with false loads
    // without initializing; getField throws if an attr name is absent.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(opt.get("androidAll")).toUri().toURL()}, null)) {
      Class<?> c = Class.forName("android.R$attr", false, cl);
      for (Set<String> s : removed.values())
        for (String a : s) ids.put(a, c.getField(a).getInt(null));
    }
    List<Path> rs;
    // Every R.java under gen is patched, library ones included.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      String t = Files.readString(r);
      for (Map.Entry<String, Set<String>> e : removed.entrySet()) {
        // Styleable names with dots appear with underscores in R.
        String s = e.getKey().replace('.', '_');
        Matcher arr = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(s) + " = \\{)([^}]*)(\\};)").matcher(t);
        if (!arr.find()) continue;
        List<Integer> old = new ArrayList<>();
        // Integer.decode accepts the 0x form used in the array.
        for (String v : arr.group(2).split(",")) if (!v.isBlank()) old.add(Integer.decode(v.trim()));
        List<Integer> now = new ArrayList<>(old);
        for (String a : e.getValue()) now.add(ids.get(a));
        // The merged array is kept in ascending unsigned order, so framework ids 0x01... come
        // before app ids 0x7f...; every index is recomputed from that order.
        now.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
        String newArr = now.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        t = t.substring(0, arr.start()) + arr.group(1) + "\n            " + newArr + "\n        " + arr.group(3) + t.substring(arr.end());
        // re-index existing S_attr fields, then add the restored ones
        Matcher f = Pattern.compile("public static (final )?int " + Pattern.quote(s) + "_([A-Za-z0-9_]+) = (\\d+);").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (f.find()) {
          int oldIdx = Integer.parseInt(f.group(3));
          // Index constants beyond the old array length are left unchanged.
          if (oldIdx >= old.size()) { f.appendReplacement(sb, Matcher.quoteReplacement(f.group(0))); continue; }
          // An index moves to wherever its old id now sits in the sorted array.
          int newIdx = now.indexOf(old.get(oldIdx));
          f.appendReplacement(sb, Matcher.quoteReplacement("public static " + (f.group(1) == null ? "" : f.group(1)) + "int " + s + "_" + f.group(2) + " = " + newIdx + ";"));
        }
        f.appendTail(sb);
        t = sb.toString();
        StringBuilder add = new StringBuilder();
        // Each restored attr gets a constant named S_android_X that holds its position in the new
        // array.
        for (String a : e.getValue())
          add.append("        public static final int ").append(s).append("_android_").append(a)
             .append(" = ").append(now.indexOf(ids.get(a))).append(";\n");
        int at = t.indexOf("public static final int[] " + s + " = {");
        // The constants are inserted at the start of the array declaration's line; if it is the
        // first line, lastIndexOf returns -1 and this gives 0.
        int lineStart = t.lastIndexOf('\n', at) + 1;
        t = t.substring(0, lineStart) + add + t.substring(lineStart);
      }
      Files.writeString(r, t);
    }
  }

  /**
   * aapt1 writes the full R (every resource) once per --extra-packages entry: ~3 MB each. Keep the
   * app's R, make its inner classes non-final, and turn every library R into subclasses of them:
   * getstatic on androidx/core/R$styleable.X resolves through the superclass (JVMS 5.4.3.2).
   */
  static void slimLibraryR(Path gen, String appPackage) throws IOException {
    // Assumes aapt wrote the app R under the package folder of appPackage.
    Path appR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
    String app = Files.readString(appR);
    List<String> kinds = new ArrayList<>();
    // The resource kinds are taken from the app R; each library R gets the same set.
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(app);
    while (m.find()) kinds.add(m.group(1));
    // The inner classes lose final so that library R classes can extend them.
    Files.writeString(appR, app.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
    List<Path> rs;
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java") && !f.equals(appR)).collect(Collectors.toList()); }
    for (Path r : rs) {
      // The package is derived from the folder path under gen.
      String pkg = gen.relativize(r.getParent()).toString().replace(File.separatorChar, '.');
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java: library R, fields inherited from the app R */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String k : kinds)
        sb.append("  public static final class ").append(k).append(" extends ").append(appPackage).append(".R.").append(k).append(" { private ").append(k).append("() {} }\n");
      sb.append("}\n");
      Files.writeString(r, sb.toString());
    }
  }

  // ---------------------------------------------------------------- util
  static void unzip(Path zip, Path dir) throws IOException {
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dir are skipped.
        if (!out.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Replacing allows a later entry with the same name to overwrite an earlier one.
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source folder is silently a no-op.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        // Resolving the relative path as a string lets from and to belong to different file
        // systems.
        Path t = to.resolve(from.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before the folders that hold them, which Files.delete
      // requires.
      for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
    }
  }
}
