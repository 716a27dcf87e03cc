import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Debian's framework-res.apk is Android 10 (API 29); newer AndroidX res reference framework resources
 * from API 30-35 (android:lStar, @android:color/system_*...).  This writes the source of a supplementary
 * "android" package (package id 0x01, built with `aapt package -x`) that declares every public framework
 * resource of android.R (read from the android-all jar) that framework-res.apk lacks, at its real id
 * (public.xml), with a placeholder value.  Passed as a second -I to aapt, it lets aapt resolve those names;
 * at test time Robolectric uses the real SDK 35 framework, where the same ids hold the real values.
 * Usage: java FwPlus.java <android-all.jar> <framework-res.apk> <outDir>
 */
public class FwPlus {
  public static void main(String[] a) throws Exception {
    Path out = Paths.get(a[2]);
    Set<String> have = new HashSet<>();
    Process p = new ProcessBuilder("aapt", "dump", "resources", a[1]).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) have.add(m.group(1) + "/" + m.group(2)); }
    }
    if (p.waitFor() != 0 || have.isEmpty()) throw new IllegalStateException("aapt dump failed on " + a[1]);
    URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(a[0]).toUri().toURL()}, ClassLoader.getPlatformClassLoader());
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    int n = 0;
    for (String type : List.of("attr", "color", "dimen", "string", "style", "drawable", "integer", "bool", "id")) {
      Class<?> c = Class.forName("android.R$" + type, false, cl);
      Map<Integer, Integer> typeCodes = new HashMap<>();  // staged (flagged) resources use other type codes: skip them
      for (Field f : c.getFields()) if (f.getType() == int.class) typeCodes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
      int mainType = Collections.max(typeCodes.entrySet(), Map.Entry.comparingByValue()).getKey();
      for (Field f : c.getFields()) {
        if (f.getType() == int.class && ((f.getInt(null) >> 16) & 0xff) != mainType) continue;
        if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
        String name = f.getName();
        String resName = type.equals("style") ? name.replace('_', '.') : name;
        if (have.contains(type + "/" + resName)) continue;
        int id = f.getInt(null);
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
        switch (type) {
          case "attr": val.append("  <attr name=\"" + resName + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
          case "color": val.append("  <color name=\"" + resName + "\">#ff000000</color>\n"); break;
          case "dimen": val.append("  <dimen name=\"" + resName + "\">0dp</dimen>\n"); break;
          case "string": val.append("  <string name=\"" + resName + "\">" + resName + "</string>\n"); break;
          case "style": val.append("  <style name=\"" + resName + "\" parent=\"\"/>\n"); break;
          case "drawable": val.append("  <drawable name=\"" + resName + "\">#00000000</drawable>\n"); break;
          case "integer": val.append("  <integer name=\"" + resName + "\">0</integer>\n"); break;
          case "bool": val.append("  <bool name=\"" + resName + "\">false</bool>\n"); break;
          case "id": val.append("  <item type=\"id\" name=\"" + resName + "\"/>\n"); break;
        }
        n++;
      }
    }
    Files.createDirectories(out.resolve("res/values"));
    Files.writeString(out.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
    Files.writeString(out.resolve("res/values/values.xml"), val.append("</resources>\n").toString());
    Files.writeString(out.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    System.out.println("FwPlus: " + n + " framework resources (API 30+) declared in " + out);
  }
}
