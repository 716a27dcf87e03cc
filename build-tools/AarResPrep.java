import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the res/ folders of unpacked AARs so that Debian's aapt (v1, Android 10) accepts them:
 *  - <id name="x"/>                        -> <item type="id" name="x"/>   (aapt1 has no <id> tag)
 *  - <macro name="m">v</macro> + @macro/m  -> v inlined, macro removed      (aapt2-only feature)
 *  - <attr name="android:x" format=".."/>  -> format dropped                (aapt1: "already defined")
 *  - <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">  (aapt1: no % in <dimen>)
 *  - "@id/x" in non-values files           -> "@+id/x"                      (aapt1: no forward id references)
 * Framework resources newer than API 29 are NOT removed: FwPlus.java provides them.
 * Usage: java AarResPrep.java <aarFilesDir> <unpackDir> <outDir>
 * An AAR's package is listed for an R class only if its classes refer to it (app code that uses the R of some
 * other AAR package can name it in the app's extra.r.packages, which RStubs.java also reads).
 * Unzips every *.aar of aarFilesDir into unpackDir/<name>/ (maven-dependency-plugin has no 'aar' unarchiver),
 * then writes outDir/res/<aar>/..., outDir/aapt-S.txt ("-S dir -S dir ...", alphabetical by AAR file name)
 * and outDir/r-packages.txt ("p1:p2:...": the AAR packages that need an R class).
 */
public class AarResPrep {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")|(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
  static final Pattern DIMEN_PCT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>");
  static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] a) throws Exception {
    Path in = Paths.get(a[1]), out = Paths.get(a[2]);
    unzipAll(Paths.get(a[0]), in);
    List<Path> aars;
    try (Stream<Path> s = Files.list(in)) {
      aars = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    for (Path aar : aars)
      for (Path f : xmlFiles(aar.resolve("res"))) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    deleteTree(out);
    StringBuilder args = new StringBuilder(); // the -S arguments
    List<String> pkgs = new ArrayList<>();
    int files = 0;
    for (Path aar : aars) {
      Path res = aar.resolve("res"), dst = out.resolve("res").resolve(aar.getFileName().toString());
      List<Path> all;
      try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      if (all.isEmpty()) continue;
      for (Path f : all) {
        Path t = dst.resolve(res.relativize(f).toString());
        Files.createDirectories(t.getParent());
        files++;
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
        String s = read(f);
        s = MACRO.matcher(s).replaceAll("");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = ANDROID_ATTR_FMT.matcher(s).replaceAll("$1$2$3");
        s = DIMEN_PCT.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
          Matcher mm = MACRO_REF.matcher(s);
          StringBuilder sb = new StringBuilder();
          while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group(0))));
          mm.appendTail(sb);
          s = sb.toString();
        }
        Files.write(t, s.getBytes(StandardCharsets.UTF_8));
      }
      Matcher pm = PACKAGE.matcher(read(aar.resolve("AndroidManifest.xml")));
      if (!pm.find()) throw new IllegalStateException("no package in " + aar);
      args.append("-S ").append(dst.toAbsolutePath()).append(' ');
      if (usesOwnR(aar, pm.group(1))) pkgs.add(pm.group(1));
    }
    Files.createDirectories(out);
    Files.write(out.resolve("aapt-S.txt"), args.toString().trim().getBytes(StandardCharsets.UTF_8));
    Files.write(out.resolve("r-packages.txt"), String.join(":", pkgs).getBytes(StandardCharsets.UTF_8));
    System.out.println("AarResPrep: " + (args.toString().split("-S ").length - 1) + " AAR res folders (" + files + " files), " + macros.size() + " macros inlined, R classes for " + pkgs.size() + " packages: " + pkgs);
  }

  static void unzipAll(Path aarDir, Path dest) throws IOException {
    deleteTree(dest);
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aarDir)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aarFiles) {
      Path d = dest.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(aar))) {
        for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
          Path t = d.resolve(e.getName()).normalize();
          if (!t.startsWith(d)) throw new IOException("bad entry " + e.getName());
          if (e.isDirectory()) { Files.createDirectories(t); continue; }
          Files.createDirectories(t.getParent());
          Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }
  /** true if classes.jar (or libs/*.jar) of the unpacked AAR mentions <pkg>/R$ in any class file */
  static boolean usesOwnR(Path aar, String pkg) throws IOException {
    byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
    if (Files.isDirectory(aar.resolve("libs"))) try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.forEach(jars::add); }
    for (Path j : jars)
      try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(j))) {
        for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; )
          if (e.getName().endsWith(".class") && indexOf(z.readAllBytes(), needle) >= 0) return true;
      }
    return false;
  }
  static int indexOf(byte[] h, byte[] n) {
    outer: for (int i = 0; i <= h.length - n.length; i++) { for (int k = 0; k < n.length; k++) if (h[i + k] != n[k]) continue outer; return i; }
    return -1;
  }
  static List<Path> xmlFiles(Path root) throws IOException {
    try (Stream<Path> s = Files.walk(root)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
  }
  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
