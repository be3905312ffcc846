/*
 * Prepares Android libraries and resources for a plain Java build. main runs the steps in a fixed
 * order, because each step reads what an earlier one wrote under BUILD_DIR/aar. The static paths
 * build, aar and unpacked are set at the start of main, and unpack, extractClasses, writeIds,
 * mergeAssets and writeLibraryRs resolve their files against them, so none of those may run before
 * main assigns them. Unpacking and class extraction keep marker files (.unpacked, *.stamp,
 * *.extracted) so that repeat runs skip work already done. The ids file, the merged assets and the
 * generated R sources are rebuilt on every run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as {@code java AarPrep.java BUILD_DIR APP_PACKAGE FRAMEWORK_RES}
 * from the project's folder, after maven-dependency-plugin has listed the AARs in BUILD_DIR/aar/main.list and test.list.
 *
 * <ol>
 *   <li>unpacks each AAR once into BUILD_DIR/aar/unpacked/NAME, mending the resource forms that aapt v1 cannot read;</li>
 *   <li>puts each AAR's classes.jar (and libs/*.jar) into BUILD_DIR/classes, or BUILD_DIR/test-classes for test AARs;</li>
 *   <li>runs Debian's aapt over src/main/res and the libraries' res (the app's first), giving BUILD_DIR/resources.ap_,
 *       the app's R and R.txt;</li>
 *   <li>writes an R class for each library package with that library's symbols at the app's final values;</li>
 *   <li>writes com/android/tools/test_config.properties for Robolectric.</li>
 * </ol>
 */
public class AarPrep {
    /**
     * Set once by main and read by the helpers; unpacked lies under aar, which lies under build.
     */
    static Path build, aar, unpacked;

    public static void main(String[] args) throws Exception {
        // Made absolute so that the paths written into the aapt command and the properties file
        // don't depend on the working directory.
        build = Paths.get(args[0]).toAbsolutePath();
        String appPackage = args[1];
        String frameworkRes = args[2];
        aar = build.resolve("aar");
        unpacked = aar.resolve("unpacked");
        List<Path> main = readList(aar.resolve("main.list"));
        List<Path> test = readList(aar.resolve("test.list"));
        // An AAR on both lists counts as main only, so its classes go to classes and not also to
        // test-classes: main [a, b] with test [a, b, c] leaves test [c].
        test.removeAll(main);

        List<Path> mainDirs = new ArrayList<>();
        for (Path p : main) mainDirs.add(unpack(p));
        List<Path> testDirs = new ArrayList<>();
        for (Path p : test) testDirs.add(unpack(p));
        // Each call keeps its own stamp under its tag, so a change in the test AARs doesn't redo
        // the main extraction.
        extractClasses(mainDirs, build.resolve("classes"), "main");
        extractClasses(testDirs, build.resolve("test-classes"), "test");

        Path appRes = Paths.get("src/main/res").toAbsolutePath();
        List<Path> resDirs = new ArrayList<>();
        // The -S folders follow this list's order: the app's res first, then each main library's
        // res in main.list order.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        // Only main AARs contribute res; test AARs give classes only.
        for (Path d : mainDirs) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
        // writeIds scans the folders already listed, so it must run before its own output is added
        // to resDirs.
        Path idsRes = writeIds(resDirs);
        resDirs.add(idsRes);

        // Test AARs' assets are left out, like their res.
        Path assets = mergeAssets(mainDirs, Paths.get("src/main/assets"));
        Path rOut = build.resolve("generated-sources/r");
        // Cleared each run so that R sources of a library no longer listed don't remain.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -m with -J writes R.java under rOut; --auto-add-overlay accepts resources that appear
        // only in the later -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", Paths.get("src/main/AndroidManifest.xml").toAbsolutePath().toString(), "-I", frameworkRes));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // --output-text-symbols writes R.txt into aar, which writeLibraryRs reads afterwards;
        // --custom-package puts the app's R in appPackage.
        cmd.addAll(List.of("--custom-package", appPackage, "-J", rOut.toString(), "--output-text-symbols", aar.toString(),
                "-A", assets.toString(), "-F", build.resolve("resources.ap_").toString()));
        // Saved before the run, so the command is on disk even when aapt fails.
        Files.writeString(aar.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to the build's console; a nonzero exit stops the build
        // before any library R is written.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Needs the R.txt that aapt has just written.
        writeLibraryRs(mainDirs, appPackage, rOut);
        // Placed under test-classes so it lands on the test classpath; every path in it is
        // absolute.
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static List<Path> readList(Path list) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        // A missing list gives an empty list. The file holds paths joined by the platform
        // separator, so "a.aar:b.aar" on Unix gives two paths; blank pieces are dropped.
        for (String s : Files.readString(list).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unzips an AAR once; the res copy is mended for aapt v1. */
    static Path unpack(Path aarFile) throws IOException {
        // Only a trailing .aar is cut: lib-1.0.aar unpacks to unpacked/lib-1.0.
        String name = aarFile.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        Path done = dir.resolve(".unpacked");
        // The marker is created last, so an unpack cut short leaves no marker and is redone from
        // scratch on the next run.
        if (Files.exists(done)) return dir;
        deleteTree(dir);
        unzip(aarFile, dir, e -> true);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML files directly inside a values* folder (values, values-v21 and so on)
                // are mended; layouts and drawables stay as they are.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    String x = Files.readString(f);
                    String y = mendValues(x);
                    if (!x.equals(y)) Files.writeString(f, y);
                }
            }
        }
        Files.createFile(done);
        return dir;
    }

    /**
     * Captures the opening tag, the body and the closing tag of each declare-styleable; DOTALL
     * lets the lazy body span lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches a self-closing attr or one with content up to the first </attr>; this pattern takes
     * only names with the android: prefix, while ATTR takes any name.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** aapt v1 wants {@code <item type="id">} for ids, and no format on framework attrs inside a styleable. */
    static String mendValues(String x) {
        // For example, <id name="title"/> becomes <item type="id" name="title"/>; an id tag with
        // other attributes or with content doesn't match and stays.
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        Matcher m = STYLEABLE.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Each android: attr in the body, with or without a format or enum content, is cut
            // down to <attr name="android:x"/>.
            String body = ANDROID_ATTR.matcher(m.group(2)).replaceAll("<attr name=\"$1\"/>");
            // Per styleable, a repeated attr name keeps only its first occurrence: two <attr
            // name="a"/> leave one.
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement keeps any $ or \ in the XML literal. Text outside styleables passes
            // through unchanged via appendTail.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Classes of the AARs into the given output folder; redone only when the set of AARs changes. */
    static void extractClasses(List<Path> dirs, Path out, String tag) throws IOException {
        Files.createDirectories(out);
        // The stamp holds the joined list of unpacked folders; the .extracted file lists every
        // entry written by the last extraction.
        Path stamp = aar.resolve(tag + ".stamp"), listed = aar.resolve(tag + ".extracted");
        String key = dirs.stream().map(Path::toString).collect(Collectors.joining("\n"));
        // Skips only when the folders and their order match the last run and the list file exists.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(listed)) return;
        // Last run's files are deleted first, so classes of a dropped AAR don't stay; the folders
        // they were in remain.
        if (Files.exists(listed)) for (String f : Files.readAllLines(listed)) Files.deleteIfExists(out.resolve(f));
        List<String> files = new ArrayList<>();
        for (Path d : dirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Jar manifests and signature files (.SF, .RSA, .DSA) are not copied; a later jar's
            // entry with the same name overwrites an earlier one.
            for (Path j : jars) files.addAll(unzip(j, out, e -> !e.startsWith("META-INF/MANIFEST") && !e.matches("META-INF/.*\\.(SF|RSA|DSA)")));
        }
        // The stamp is written last, so a run stopped before it redoes the extraction next time.
        Files.write(listed, files);
        Files.writeString(stamp, key);
    }

    interface Filter { boolean keep(String entry); }

    /**
     * Returns the names of the entries written, relative to out, which extractClasses records for
     * later deletion.
     */
    static List<String> unzip(Path zip, Path out, Filter f) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.keep(e.getName())) continue;
                Path p = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves out, such as ../x, is skipped.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                names.add(e.getName());
            }
        }
        return names;
    }

    /** Declares every id that any layout or xml names, so that forward references ({@code @id/x}) link. */
    static Path writeIds(List<Path> resDirs) throws IOException {
        // Matches both @id/x and @+id/x; names may contain dots.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        Set<String> ids = new TreeSet<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                // Every XML file outside values* folders is scanned, in the app's res and in each
                // library's res.
                for (Path f : s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    Matcher m = idRef.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // This folder is rewritten each run, and its parent, aar/ids/res, is what aapt receives as
        // -S.
        Path dir = aar.resolve("ids/res/values");
        Files.createDirectories(dir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // TreeSet gives sorted ids without duplicates, so the same inputs give the same file.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(dir.resolve("ids.xml"), sb.append("</resources>\n"));
        return dir.getParent();
    }

    /** Library assets first, the app's over them. */
    static Path mergeAssets(List<Path> dirs, Path appAssets) throws IOException {
        // Rebuilt from scratch each run. Later sources overwrite earlier ones at the same relative
        // path, so if two libraries and the app all hold a.txt, the app's copy stays.
        Path out = aar.resolve("assets");
        deleteTree(out);
        Files.createDirectories(out);
        List<Path> from = new ArrayList<>();
        for (Path d : dirs) from.add(d.resolve("assets"));
        from.add(appAssets);
        for (Path a : from) {
            if (!Files.isDirectory(a)) continue;
            try (Stream<Path> s = Files.walk(a)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = out.resolve(a.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return out;
    }

    /** One R class per library package: the symbols of its R.txt, at the values the app's R.txt gives them. */
    static void writeLibraryRs(List<Path> dirs, String appPackage, Path rOut) throws IOException {
        Map<String, String> finals = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aar.resolve("R.txt"))) {
            // Each R.txt line reads "type class name value", for example "int string app_name
            // 0x7f0e001b", and its key is "string app_name". The limit of 4 keeps an int[] value
            // such as "{ 0x7f010001, 0x7f010002 }" whole.
            String[] p = line.split(" ", 4);
            if (p.length == 4) finals.put(p[1] + " " + p[2], line);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path d : dirs) {
            Path rtxt = d.resolve("R.txt"), manifest = d.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = pkg.matcher(Files.readString(manifest));
            // No extra R is written for a library without a package or with the app's own package,
            // since aapt already wrote that one.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            // Libraries sharing a package name merge into one set and one R.
            Set<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Symbols missing from the app's R.txt are dropped, so each library R holds only
                // names that exist in the merged table.
                if (p.length == 4 && finals.containsKey(p[1] + " " + p[2])) keys.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            // A package left with no symbols gets no file.
            if (e.getValue().isEmpty()) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] p = finals.get(key).split(" ", 4);
                // An int[] value "{ 0x7f010001, 0x7f010002 }" becomes "{0x7f010001, 0x7f010002}".
                String decl = p[0].equals("int[]")
                        ? "    public static final int[] " + p[2] + " = " + p[3].replace("{ ", "{").replace(" }", "}") + ";\n"
                        : "    public static final int " + p[2] + " = " + p[3] + ";\n";
                // Fields group into nested classes by resource class, such as string or styleable;
                // the TreeMap sorts the classes and the TreeSet above sorts the fields.
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append(decl);
            }
            StringBuilder sb = new StringBuilder("/* Written by build-tools/AarPrep.java from the library's R.txt. */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path f = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n"));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parent, so each folder is empty by the
            // time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
