import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the sources that the build compiles: every .kt and .java file under src/main/java and stubs/sdk,
 * less the files listed in excluded.txt (a line each: path relative to the repo root, a tab, the reason).
 * Files that left the selection are deleted from the copy. Usage: java SelectSources.java <root> <excluded.txt> <outDir>
 */
public class SelectSources {
  public static void main(String[] a) throws Exception {
    Path root = Paths.get(a[0]).toRealPath(), out = Paths.get(a[2]);
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      String p = line.split("\t", 2)[0].trim();
      if (!p.isEmpty() && !p.startsWith("#")) excluded.add(p);
    }
    Set<Path> wanted = new HashSet<>();
    int copied = 0;
    for (String dir : new String[] {"src/main/java", "stubs/sdk"}) {
      Path base = root.resolve(dir);
      if (!Files.isDirectory(base)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(base)) {
        files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
      }
      for (Path f : files) {
        if (excluded.contains(root.relativize(f).toString())) continue;
        Path t = out.resolve(dir).resolve(base.relativize(f).toString());
        wanted.add(t);
        if (Files.exists(t) && Files.getLastModifiedTime(t).compareTo(Files.getLastModifiedTime(f)) >= 0
            && Files.size(t) == Files.size(f)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    int removed = 0;
    if (Files.isDirectory(out)) {
      List<Path> old;
      try (Stream<Path> s = Files.walk(out)) { old = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : old) if (!wanted.contains(f)) { Files.delete(f); removed++; }
    }
    System.out.println("SelectSources: " + wanted.size() + " files selected, " + excluded.size() + " excluded, "
        + copied + " copied, " + removed + " removed");
  }
}
