/*
 * main builds one aapt command while it explodes the AARs, so aapt runs only after every main AAR
 * has added its res folder and, when its R.txt is not empty, its manifest package. explode unpacks
 * an AAR with unzip, then unzips its jars into a class folder; list gives a folder's entries
 * sorted, and manifestPackage pulls a package name out of a manifest. The properties file is
 * written only once aapt exits with 0.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin as "java AarPrep.java basedir aapt framework-res.apk".
 * Maven puts no AAR on a class path, so this unzips the AARs that dependency:copy-dependencies left in
 * target/aars/{main,test}, copies their classes into target/classes (test-only ones into
 * target/test-classes), runs aapt once over the app's res and the AARs' res to make R, and writes the
 * test_config.properties that points Robolectric at the manifest and the packaged resources.
 */
public class AarPrep {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path target = base.resolve("target");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path assets = base.resolve("src/main/assets");
    Path gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    Files.createDirectories(gen);

    // -f overwrites old output, -m puts R.java under package folders in gen, and
    // --auto-add-overlay lets a later -S add resources the earlier ones lack; the app's own res is
    // the first -S, which aapt favours on a clash.
    List<String> cmd = new ArrayList<>(List.of(args[1], "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", args[2], "-J", gen.toString(),
        "-F", apk.toString(), "-S", base.resolve("src/main/res").toString(), "-A", assets.toString()));
    List<String> packages = new ArrayList<>();
    Set<String> mainAars = new HashSet<>();
    // Sorting keeps the -S and --extra-packages order the same from build to build.
    for (Path aar : list(target.resolve("aars/main"))) {
      // Remembered so a test AAR with the same file name is not unpacked again into test-classes.
      mainAars.add(aar.getFileName().toString());
      Path dir = explode(aar, target, classes);
      if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
      Path rTxt = dir.resolve("R.txt");
      // Only an AAR whose R.txt has entries gets its package into --extra-packages, so aapt writes
      // an R class for it too.
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
    }
    for (Path aar : list(target.resolve("aars/test")))
      if (!mainAars.contains(aar.getFileName().toString())) explode(aar, target, testClasses);
    // Example: packages a.b and c.d give --extra-packages a.b:c.d.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }

    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    // Exiting with aapt's code fails the build before the properties file is written.
    if (rc != 0) { System.err.println("aapt failed: " + String.join(" ", cmd)); System.exit(rc); }

    // Robolectric looks this resource up on the test class path, hence test-classes.
    Path config = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_custom_package", manifestPackage(manifest));
    try (Writer w = Files.newBufferedWriter(config)) { props.store(w, "written by build-tools/AarPrep.java"); }
  }

  /** Unzips an AAR under target/aars/exploded and copies its jars' classes into out. */
  static Path explode(Path aar, Path target, Path out) throws IOException {
    // Example: target/aars/main/lib-1.0.aar unpacks to target/aars/exploded/lib-1.0.
    Path dir = target.resolve("aars/exploded/" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
    // Everything is kept, since main later reads res, R.txt and AndroidManifest.xml from this
    // folder.
    unzip(aar, dir, false);
    List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
    jars.addAll(list(dir.resolve("libs")));
    // classes.jar may be absent and libs may hold other files; all jars land in one folder, so a
    // later jar's entry replaces an earlier one of the same name.
    for (Path jar : jars) if (jar.toString().endsWith(".jar") && Files.exists(jar)) unzip(jar, out, true);
    return dir;
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing folder counts as empty, so having no AARs is not an error.
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." in the text, spaces around = allowed; null when none matches.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path zip, Path dest, boolean classesOnly) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // For jars, META-INF is skipped so their manifests and signature files do not pile up in
        // the class folder.
        if (e.isDirectory() || (classesOnly && e.getName().startsWith("META-INF/"))) continue;
        Path f = dest.resolve(e.getName()).normalize();
        // An entry such as ../x normalizes to a path outside dest and stops the unzip.
        if (!f.startsWith(dest)) throw new IOException("entry outside " + dest + ": " + e.getName());
        Files.createDirectories(f.getParent());
        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
