/*
 * Prepares the Android inputs of a JVM build from two path lists of AAR files. Each AAR is
 * unpacked once into a work folder. Its jars are merged into the main or test class output, and
 * for main-scope AARs its resources are copied with syntax rewrites that aapt accepts. A single
 * aapt run then builds the resource APK and the R sources, and a properties file points
 * Robolectric at them. Every per-AAR step is guarded by a stamp of path, size and modification
 * time, so a rerun with unchanged AARs repeats only the aapt run and the properties file.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android part of a plain-Maven build. exec-maven-plugin runs it as a JDK single-file program
 * (`java AndroidPrep.java key=value ...`), so nothing needs compiling or installing first.
 *
 * 1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (Maven's resolution order);
 * 2. copies each AAR's classes.jar and libs/*.jar into target/classes (main scope) or target/test-classes
 *    (test-only AARs, e.g. androidx.test:monitor), so kotlinc, javac and surefire all see them. Maven itself
 *    never puts an AAR on a class path. Stamps skip the work already done for an unchanged AAR;
 * 3. copies each AAR's res/ and rewrites the few aapt2-only constructs that Debian's aapt (v1, Android 10,
 *    API 29) rejects. It skips resource folders qualified -v30 and above, which aapt cannot link;
 * 4. runs aapt once over the app and library resources. This produces the resource APK and R.java for the
 *    app package and for every library package with resources (--extra-packages);
 * 5. writes com/android/tools/test_config.properties (Robolectric's "build system" API).
 */
public class AndroidPrep {
  /**
   * Command-line options, filled once by main from key=value arguments and read through arg and
   * getOrDefault.
   */
  static final Map<String, String> opt = new HashMap<>();

  /**
   * Returns a required option; a key missing from the arguments stops the run with an
   * IllegalArgumentException that names it.
   */
  static String arg(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Splits at the first '=', so x=a=b stores the value a=b; an argument without '=' gives
      // index -1, and substring throws.
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    List<Path> mainAars = readList(Paths.get(arg("mainAars")));
    List<Path> allAars = readList(Paths.get(arg("allAars")));
    Path work = Paths.get(arg("work"));
    Path classes = Paths.get(arg("classes"));
    Path testClasses = Paths.get(arg("testClasses"));
    Path genSrc = Paths.get(arg("genSrc"));
    Path genTestRes = Paths.get(arg("genTestRes"));
    Path apk = Paths.get(arg("apk"));
    String appPackage = arg("package");
    // Highest API level whose -vNN resource folders are kept; it is 29 when no maxApi argument is
    // passed.
    int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));

    // Compared as absolute paths, so an AAR written relatively in one list and absolutely in the
    // other still counts as main scope.
    Set<Path> mainSet = new HashSet<>();
    for (Path p : mainAars) mainSet.add(p.toAbsolutePath());
    Map<Path, String> names = new LinkedHashMap<>();
    // Gives each AAR a unique folder name, its file name without .aar; a clash appends underscores
    // in allAars order, e.g. two core-1.0.aar from different directories become core-1.0 and
    // core-1.0_.
    for (Path aar : allAars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      while (names.containsValue(name)) name = name + "_";
      names.put(aar, name);
    }

    List<String> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    for (Path aar : allAars) {
      boolean isMain = mainSet.contains(aar.toAbsolutePath());
      String name = names.get(aar);
      String stamp = stampOf(aar);
      Path dir = work.resolve("aars").resolve(name);
      // The old folder is deleted before unpacking so that files dropped from a new AAR do not
      // linger; the stamp is written only after unzip finishes, so an interrupted unpack is redone
      // on the next run.
      if (!stampMatches(dir.resolve(".stamp"), stamp)) {
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        Files.writeString(dir.resolve(".stamp"), stamp);
      }
      // classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes)
      Path classesOut = isMain ? classes : testClasses;
      // This stamp lives inside the class output folder, so deleting that folder also forces the
      // jars to be copied again.
      Path classesStamp = classesOut.resolve("META-INF/aar-stamps/" + name);
      if (!stampMatches(classesStamp, stamp)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
            for (Path j : ds) jars.add(j);
          }
        // Jars are unpacked in order with overwrite, so a class present in several jars ends up as
        // the copy from the last one; module descriptors, manifests and signature files are kept
        // out of the merged folder.
        for (Path j : jars)
          unzip(Files.newInputStream(j), classesOut, n -> !n.endsWith("module-info.class")
              && !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)"));
        Files.createDirectories(classesStamp.getParent());
        Files.writeString(classesStamp, stamp);
      }
      // Test-only AARs contribute only classes: no resource folder and no R package.
      if (!isMain) continue;
      Path res = dir.resolve("res");
      // A res folder that holds only empty subfolders is not passed to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) {
        Path fixed = work.resolve("res").resolve(name);
        if (!stampMatches(fixed.resolve(".stamp"), stamp)) {
          deleteTree(fixed);
          copyResFixed(res, fixed.resolve("res"), maxApi, name);
          Files.writeString(fixed.resolve(".stamp"), stamp);
        }
        // resDirs follows allAars order, which becomes the order of the library -S options below.
        resDirs.add(fixed.resolve("res").toString());
      }
      Path rtxt = dir.resolve("R.txt");
      // A library gets its own R class only if its R.txt is non-empty and its manifest names a
      // package other than the app's; the LinkedHashSet keeps the first-seen order and drops
      // repeats.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        if (pkg != null && !pkg.equals(appPackage)) packages.add(pkg);
      }
    }

    // aapt: app resources first (the first -S wins), then the libraries in Maven's resolution order
    deleteTree(genSrc);
    Files.createDirectories(genSrc);
    Files.createDirectories(apk.getParent());
    // -f lets aapt overwrite existing outputs, and -m writes R.java under package folders inside
    // -J; without an aapt option, the command aapt is looked up on PATH.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "-M", arg("manifest"), "-S", arg("res")));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    cmd.addAll(List.of("-I", arg("framework"), "-J", genSrc.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString()));
    // Several packages are joined with colons, e.g. androidx.core:androidx.appcompat.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // The command is saved before it runs, so the file exists when the failure message below
    // points to it.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
    // exits.
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) {
      System.err.println("[AndroidPrep] aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
      // Exits with aapt's own code, so the calling build step fails and no properties file is
      // written.
      System.exit(rc);
    }

    // Robolectric's build-system config: read from the test class path by RobolectricTestRunner
    Path cfg = genTestRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    // Paths are made absolute so that they do not depend on the working directory of the process
    // that reads the file.
    props.setProperty("android_merged_manifest", Paths.get(arg("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    // Latin-1 is the encoding that Properties.load(InputStream) assumes.
    try (Writer w = Files.newBufferedWriter(cfg, StandardCharsets.ISO_8859_1)) {
      props.store(w, "generated by build-tools/AndroidPrep.java");
    }
    System.out.printf("[AndroidPrep] %d AARs (%d main), %d library res dirs, R for %s + %d library packages, %d ms%n",
        allAars.size(), mainAars.size(), resDirs.size(), appPackage, packages.size(), System.currentTimeMillis() - t0);
  }

  /**
   * An AAR's identity: absolute path, byte size and modification time in milliseconds, joined by
   * spaces; replacing or touching the file changes the stamp and redoes every step for that AAR.
   */
  static String stampOf(Path aar) throws IOException {
    return aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
  }

  /**
   * Only the first line is compared; a missing or empty stamp file counts as a mismatch.
   */
  static boolean stampMatches(Path stampFile, String stamp) throws IOException {
    if (!Files.exists(stampFile)) return false;
    List<String> lines = Files.readAllLines(stampFile);
    return !lines.isEmpty() && lines.get(0).equals(stamp);
  }

  /**
   * Reads one list joined with the platform path separator (':' on Unix, ';' on Windows). A
   * missing file yields an empty list, and entries not ending in .aar, such as plain jars, are
   * dropped.
   */
  static List<Path> readList(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(f)) return out;
    for (String s : Files.readString(f).trim().split(File.pathSeparator))
      if (s.trim().endsWith(".aar")) out.add(Paths.get(s.trim()));
    return out;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  /**
   * Takes the first package="..." found anywhere in the manifest text by regex, not by XML
   * parsing; a missing file or no match gives null.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /**
   * Matches an API qualifier only at the end of a folder name: values-night-v31 yields 31, and
   * values-night yields nothing.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
  /**
   * Matches both <id name="x"/> and <id name="x"></id>, but only when name is the tag's first
   * attribute.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Accepts format before or after name; whichever group matched holds the android: name, which
   * the replacement keeps while dropping format.
   */
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile(
      "<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")\\s*/>");
  /**
   * Needs a % or %p suffix, e.g. 30% or -12.5%p; a value such as 16dp does not match and is left
   * as it is.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");

  /** Copies an AAR's res/ and turns aapt2-only syntax into what aapt v1 (Android 10) accepts. */
  static void copyResFixed(Path res, Path out, int maxApi, String aarName) throws IOException {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path typeDir : ds) {
        // Only type folders directly under res are walked; loose files at the top level of res are
        // not copied.
        if (!Files.isDirectory(typeDir)) continue;
        String dirName = typeDir.getFileName().toString();
        Matcher api = API_QUALIFIER.matcher(dirName);
        // With maxApi 29, values-v30 and layout-v31 are skipped, while values-v29 is copied.
        if (api.find() && Integer.parseInt(api.group(1)) > maxApi) {
          System.out.println("[AndroidPrep] skipping " + aarName + "/res/" + dirName
              + " (API > " + maxApi + ": aapt cannot link it; the unqualified resources are used)");
          continue;
        }
        boolean values = dirName.equals("values") || dirName.startsWith("values-");
        Path outDir = out.resolve(dirName);
        Files.createDirectories(outDir);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(typeDir)) {
          for (Path f : files) {
            Path target = outDir.resolve(f.getFileName().toString());
            // Non-XML files such as PNGs are copied byte for byte; Files.copy without
            // REPLACE_EXISTING works because main deletes the output folder just before this call.
            if (!f.getFileName().toString().endsWith(".xml")) {
              Files.copy(f, target);
              continue;
            }
            // XML is read as UTF-8. Outside values folders the rewrite is a plain text replace, so
            // every attribute value that starts with @id/ becomes @+id/, e.g.
            // android:layout_below="@id/title".
            String s = Files.readString(f, StandardCharsets.UTF_8);
            if (values) {
              // aapt2 writes <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>
              s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
              // <attr name="android:alpha" format="float"/> in a styleable: aapt v1 sees a redefinition
              s = ANDROID_ATTR_WITH_FORMAT.matcher(s).replaceAll(mr ->
                  "<attr name=\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "\"/>");
              // <dimen name="x">30%</dimen>: aapt v1 wants the fraction format spelled out
              s = FRACTION_DIMEN.matcher(s).replaceAll(
                  "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
              // aapt v1 rejects @id/x before the @+id/x that declares it (aapt2 allows forward references)
              s = s.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(target, s, StandardCharsets.UTF_8);
          }
        }
      }
    }
  }

  /**
   * Decides by entry name which zip entries unzip writes; the callers pass it as a lambda.
   */
  interface NameFilter {
    boolean accept(String name);
  }

  /**
   * Streams a zip into dest and skips directory entries and any entry the filter rejects. Parent
   * folders are created per file, and existing files are overwritten. An entry whose normalized
   * path falls outside dest, such as ../x, stops the run with an IOException. Closing the
   * ZipInputStream also closes the stream that was passed in.
   */
  static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path target = root.resolve(e.getName()).normalize();
        if (!target.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(target.getParent());
        Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Reverse-sorted paths put every child before the folder that holds it, so each folder is empty
   * when it is deleted; a missing dir does nothing.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (var s = Files.walk(dir)) {
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
