// The Android part of the Maven build, run by exec-maven-plugin in generate-sources with the JDK's own
// launcher (java AndroidBuild.java <basedir> <android-all.jar>). JDK classes only. It
// 1. unpacks the AAR libraries: classes.jar and libs/*.jar into target/classes, res/ and R.txt aside;
// 2. makes the framework apk that aapt1 reads (android-all's API 35 resources.arsc in aapt1's encoding);
// 3. rewrites the libraries' aapt2-only resource syntax into the form aapt1 takes;
// 4. pins the committed R ids (public.xml), runs aapt1, swaps the attr and anim type ids back to the
//    committed ones, writes the R classes and checks every committed id against the compiled table;
// 5. copies the sources that join the build (src/main/java and stubs/*/src, less excluded-sources.txt).
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Prepares the Android resources and sources in one pass. main calls the steps in a fixed order,
 * and each step reads what the one before left under target/android. The unpacked AAR folders feed
 * the rewritten library res dirs, and the names scanned from those dirs let the committed R ids be
 * pinned in a generated public.xml before aapt runs against the re-encoded framework table. aapt1
 * is given ids with the attr and anim type ids exchanged, so its table, its binary XML and its
 * R.txt are swapped back afterwards. The resulting symbol map drives both the generated R classes
 * and the final id check.
 */
public class AndroidBuild {
    /**
     * Set once by main: the project root, its target folder and target/android, which holds every
     * intermediate output. Every later step reads them, so main must set them before calling
     * anything else.
     */
    static Path base, target, android;
    /**
     * The app's own package. writeRClasses generates no library R for it, because its R classes
     * are the committed files listed below.
     */
    static final String APP_PACKAGE = "pl.lorretec.restaurantclub";
    // packages whose code uses an R of its own that no library has: each gets a full R class
    static final List<String> FULL_R_PACKAGES = List.of("com.brataro.utils.indicator", "com.norrovio.lib");
    /**
     * Committed R sources. Their ids become public.xml pins and are later checked against the
     * compiled table. committedSymbols reads them line by line, so each class header and each
     * field must sit on a single line.
     */
    static final List<String> COMMITTED_R = List.of(
            "src/main/java/pl/lorretec/restaurantclub/R.java",
            "src/main/java/pl/lorretec/restaurantclub/payment/R.java");
    // aapt1 wants attr at type id 0x01; the committed R has anim there and attr at 0x04
    static final int ATTR_COMMITTED = 0x04, ANIM_COMMITTED = 0x01;

    /**
     * The order matters. The framework apk and the rewritten library res must exist before aapt
     * runs, and the library names feed the public.xml pins. swapTypes must run before the R
     * classes are written or the ids checked, because only its map holds the committed type ids.
     * args[0] is the project root and args[1] the android-all jar.
     */
    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        android = target.resolve("android");
        Files.createDirectories(android);
        long t0 = System.currentTimeMillis();
        List<Aar> aars = unpackAars();
        Path framework = frameworkApk(Path.of(args[1]));
        List<Path> libraryRes = libraryResources(aars);
        Map<String, Map<String, String>> names = resourceNames(libraryRes);
        Path appRes = appResources(names);
        runAapt(framework, appRes, libraryRes);
        Map<String, String> symbols = swapTypes();
        writeRClasses(aars, symbols);
        checkCommittedIds(symbols);
        copySources();
        System.out.printf("android build: done in %.1f s%n", (System.currentTimeMillis() - t0) / 1000.0);
    }

    // ---------------------------------------------------------------------------------------------
    // 1. AARs
    record Aar(String name, Path dir, String pkg) {}

    /**
     * Classes are unpacked only when META-INF/aars.txt does not list exactly the current sorted
     * AAR file names. The resources of an AAR are unpacked only when its package.txt is absent,
     * since that file marks a finished earlier unpack. Returns one Aar per .aar file, in name
     * order.
     */
    static List<Aar> unpackAars() throws IOException {
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting keeps the stamp text and the unpack order stable, so an unchanged set of
            // AARs yields an identical stamp.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = classes.resolve("META-INF/aars.txt");
        String list = files.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // Adding, removing or renaming any AAR makes the joined list differ, and then every jar is
        // unpacked again over the existing classes.
        boolean classesDone = Files.exists(stamp) && Files.readString(stamp).equals(list);
        // Service files gathered from all jars, keyed by service name; the TreeMap gives them a
        // fixed write order.
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Aar> aars = new ArrayList<>();
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = android.resolve("aars").resolve(name);
            boolean resDone = Files.exists(dir.resolve("package.txt"));
            // A folder without package.txt may hold a half-finished unpack, so it is cleared
            // before copying into it.
            if (!resDone) deleteTree(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and jars lying directly under libs/ match; a jar in a
                    // deeper folder does not.
                    if (!classesDone && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes, services); }
                    } else if (!resDone && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            if (!resDone) {
                // The package comes from the first package attribute in the AAR's manifest. With
                // no manifest or no match it stays empty, and writeRClasses then writes no R class
                // for this AAR.
                String pkg = "";
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) pkg = m.group(1);
                }
                Files.writeString(dir.resolve("package.txt"), pkg);
            }
            // Read back from the file, so reused folders and freshly unpacked ones yield the value
            // the same way.
            aars.add(new Aar(name, dir, Files.readString(dir.resolve("package.txt"))));
        }
        // The service map is filled only in a pass that unpacked classes. The stamp is written
        // last, so a run that fails midway repeats the unpack next time.
        if (!classesDone) {
            for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
                Path out = classes.resolve("META-INF/services").resolve(s.getKey());
                Files.createDirectories(out.getParent());
                Files.writeString(out, s.getValue());
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, list);
            System.out.println("android build: unpacked the classes of " + files.size() + " AARs into target/classes");
        }
        return aars;
    }

    /**
     * Copies every file entry of one jar into the classes folder, skipping module descriptors, the
     * manifest and signature files; a class from a later jar overwrites a same-named one. Service
     * registrations are not copied. They are appended to the shared map, so the lists from several
     * jars for one service end up concatenated.
     */
    static void unpackJar(InputStream jar, Path classes, Map<String, StringBuilder> services) throws IOException {
        // Not closed here, because closing it would also close the caller's stream, which the
        // caller's try block owns.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            if (n.startsWith("META-INF/services/")) {
                String text = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                // 18 is the length of the META-INF/services/ prefix, so the key is the service
                // name. The newline after each part keeps one jar's last line apart from the next
                // jar's first.
                services.computeIfAbsent(n.substring(18), k -> new StringBuilder()).append(text).append('\n');
                continue;
            }
            Path out = classes.resolve(n).normalize();
            // Skips any entry whose name, such as ../x, would resolve outside the classes folder
            // after normalizing.
            if (!out.startsWith(classes)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 2. The framework apk: android-all's resources.arsc, re-encoded for aapt1's API 29 reader
    static Path frameworkApk(Path androidAll) throws IOException {
        Path apk = android.resolve("framework.apk");
        // The apk is reused while its modification time is later than the android-all jar's; an
        // equal or older time rebuilds it.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(androidAll)) > 0) return apk;
        byte[] arsc = null, manifest = null;
        try (ZipFile zip = new ZipFile(androidAll.toFile())) {
            arsc = zip.getInputStream(zip.getEntry("resources.arsc")).readAllBytes();
            manifest = zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes();
        }
        byte[] table = Arsc.reencodeForAapt1(arsc);
        // The manifest entry is written first and the table second, both with the stream's default
        // compression.
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            out.write(manifest);
            out.putNextEntry(new ZipEntry("resources.arsc"));
            out.write(table);
        }
        System.out.println("android build: wrote " + base.relativize(apk) + " (" + table.length / 1024 + " KiB table)");
        return apk;
    }

    // ---------------------------------------------------------------------------------------------
    // 3. Library resources in aapt1's form
    static List<Path> libraryResources(List<Aar> aars) throws Exception {
        // Each AAR that has a res folder gets a copy under aapt1-res named after the AAR, and the
        // copies are rewritten in place; the unpacked originals stay untouched. The dir list is
        // built before the stamp check, so a reused run returns the same paths. The stamp lists
        // every AAR, including those without res, so adding any AAR forces a rebuild.
        Path root = android.resolve("aapt1-res");
        List<Path> dirs = new ArrayList<>();
        for (Aar aar : aars) if (Files.isDirectory(aar.dir().resolve("res"))) dirs.add(root.resolve(aar.name()));
        Path stamp = root.resolve("done.txt");
        String list = aars.stream().map(Aar::name).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(list)) return dirs;
        // Starts from fresh copies, so the rewrite always works on the AARs' own files and nothing
        // from an earlier run survives.
        deleteTree(root);
        for (Aar aar : aars) {
            Path res = aar.dir().resolve("res");
            if (Files.isDirectory(res)) copyTree(res, root.resolve(aar.name()));
        }
        Aapt1Rewrite.rewrite(dirs);
        Files.writeString(stamp, list);
        System.out.println("android build: rewrote the resources of " + dirs.size() + " libraries for aapt1");
        return dirs;
    }

    // ---------------------------------------------------------------------------------------------
    // 4. App resources, public ids, aapt
    /** type -> (R field name -> resource name) of every resource that the given res dirs declare. */
    static Map<String, Map<String, String>> resourceNames(List<Path> dirs) throws Exception {
        // For a field name that appears in more than one dir, the first dir's resource name is
        // kept, because Inventory.add uses putIfAbsent. Declared ids are not collected for
        // libraries.
        Map<String, Map<String, String>> names = new TreeMap<>();
        for (Path dir : dirs) Inventory.scan(dir, names, null);
        return names;
    }

    /**
     * Builds app-res from src/main/res plus a generated values file. That file pins every
     * committed non-styleable symbol to its id, with the attr and anim type ids exchanged. Each
     * committed field name is mapped back to a resource name from the app's res first, then from
     * the libraries'. An id that nothing declares keeps its field name and gets an id item.
     * Symbols with no resource are counted and listed instead of pinned.
     */
    static Path appResources(Map<String, Map<String, String>> libraryNames) throws Exception {
        Path src = base.resolve("src/main/res");
        Path res = android.resolve("app-res");
        // Rebuilt on every run, so a file removed from src/main/res does not linger.
        deleteTree(res);
        // values/ is created even without src/main/res, because the generated public file is
        // written there.
        Files.createDirectories(res.resolve("values"));
        if (Files.isDirectory(src)) copyTree(src, res);
        Map<String, Map<String, String>> appNames = new TreeMap<>();
        Set<String> declaredIds = new HashSet<>();
        Inventory.scan(res, appNames, declaredIds);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated by buildtools/AndroidBuild.java: the ids of the committed R classes -->\n<resources>\n");
        int pinned = 0, missing = 0;
        List<String> missingNames = new ArrayList<>();
        for (Symbol s : committedSymbols()) {
            // Styleable fields are arrays or indices into them, not resource ids, so they are not
            // pinned; checkCommittedIds still compares them.
            if (s.type.equals("styleable")) continue;
            String name = appNames.getOrDefault(s.type, Map.of()).get(s.name);
            if (name == null) name = libraryNames.getOrDefault(s.type, Map.of()).get(s.name);
            // An id field may name an id that no res file declares. Its field name is then used as
            // the resource name and declared below, so, for example, id/btn_ok still gets pinned.
            if (name == null && s.type.equals("id")) name = s.name;
            if (name == null) { missing++; missingNames.add(s.type + "/" + s.name); continue; }
            // declaredIds comes only from values files, so an id created only by @+id in a layout
            // also gets an item. Adding it to the set prevents a second item for the same name.
            if (s.type.equals("id") && !declaredIds.contains(name)) {
                xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                declaredIds.add(name);
            }
            xml.append("  <public type=\"").append(s.type).append("\" name=\"").append(name)
                    .append("\" id=\"0x").append(Integer.toHexString(swap(s.value))).append("\"/>\n");
            pinned++;
        }
        xml.append("</resources>\n");
        // Written into app-res after the scan above, so the scan never sees these pins.
        Files.writeString(res.resolve("values/zz_generated_public.xml"), xml);
        System.out.println("android build: pinned " + pinned + " committed ids; " + missing + " have no resource yet");
        // Written only when something is missing; otherwise a file left by an earlier run stays as
        // it was.
        if (missing > 0) Files.write(android.resolve("committed-without-resource.txt"), missingNames);
        return res;
    }

    /**
     * Runs the aapt found on the PATH. The app res goes first and each library res dir after it as
     * a further -S folder, with the re-encoded framework apk as the include and the merged assets.
     * Output goes to aapt-out, which is cleared first: the R java sources, R.txt and
     * resources.ap_. --auto-add-overlay lets the later folders add resources that the first one
     * lacks.
     */
    static void runAapt(Path framework, Path appRes, List<Path> libraryRes) throws Exception {
        Path out = android.resolve("aapt-out");
        deleteTree(out);
        Files.createDirectories(out.resolve("java"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-S", appRes.toString()));
        for (Path p : libraryRes) { cmd.add("-S"); cmd.add(p.toString()); }
        cmd.add("-A");
        cmd.add(mergedAssets().toString());
        cmd.addAll(List.of("-J", out.resolve("java").toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, since the merged stream could otherwise fill its pipe
        // and leave the process blocked.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Hides the common translation and overlay warnings; every other line is printed, even
        // when aapt succeeds.
        String shown = log.lines().filter(l -> !l.contains("warning: string") && !l.contains("has no default translation")
                && !l.startsWith("nothing matches overlay file")
                && !l.contains("Translation")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // The log is printed before this throw, so the error lines appear alongside the failure.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    /** The app's assets and those of every library (ThreeTenABP's time zone data, say), in one folder. */
    static Path mergedAssets() throws IOException {
        // Copies the app's assets first, then each library's in folder-name order. copyTree
        // replaces existing files, so a path that occurs more than once ends up with the last
        // library's copy.
        Path out = android.resolve("assets");
        deleteTree(out);
        Files.createDirectories(out);
        Path app = base.resolve("src/main/assets");
        if (Files.isDirectory(app)) copyTree(app, out);
        Set<String> current;
        // Only AARs still present in target/aars count; the folders of removed AARs stay under
        // android/aars because unpackAars never deletes them.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            current = s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar"))
                    .map(n -> n.replaceAll("\\.aar$", "")).collect(Collectors.toSet());
        }
        try (Stream<Path> s = Files.list(android.resolve("aars"))) {
            for (Path aar : s.sorted().collect(Collectors.toList()))
                if (current.contains(aar.getFileName().toString()) && Files.isDirectory(aar.resolve("assets")))
                    copyTree(aar.resolve("assets"), out);
        }
        return out;
    }

    /**
     * Exchanges type ids 0x04 and 0x01 in an app id and leaves every other id alone. For example,
     * 0x7f040012 becomes 0x7f010012 and 0x7f010003 becomes 0x7f040003, while 0x7f0a0001 and the
     * framework id 0x01010000 stay as they are. Applying it twice gives back the original id, so
     * one function serves both the pins and the undoing of aapt's numbering.
     */
    static int swap(int id) {
        if (id >>> 24 != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        // The mask 0xff00ffff keeps the package byte and the entry index and clears only the type
        // byte.
        if (type == ATTR_COMMITTED) return (id & 0xff00ffff) | (ANIM_COMMITTED << 16);
        if (type == ANIM_COMMITTED) return (id & 0xff00ffff) | (ATTR_COMMITTED << 16);
        return id;
    }

    /** Swaps attr and anim back to the committed type ids in the apk and R.txt; returns "type/name" -> value. */
    static Map<String, String> swapTypes() throws IOException {
        // Copies every entry of aapt's apk into target/android/resources.ap_, rewriting the
        // resource table and each binary XML file; all other entries are copied unchanged.
        Path out = android.resolve("aapt-out");
        Path apIn = out.resolve("resources.ap_"), apOut = android.resolve("resources.ap_");
        try (ZipFile zip = new ZipFile(apIn.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(apOut))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                // Arsc.swapTypes returns a new array, whereas swapXml edits data in place.
                if (e.getName().equals("resources.arsc")) data = Arsc.swapTypes(data, ANIM_COMMITTED, ATTR_COMMITTED);
                else if (e.getName().endsWith(".xml") && data.length > 8 && (data[0] & 0xff) == 0x03 && data[1] == 0)
                    Arsc.swapXml(data, ANIM_COMMITTED, ATTR_COMMITTED);
                // A fresh entry is used because the old one's sizes and CRC would no longer match
                // the changed bytes.
                ZipEntry n = new ZipEntry(e.getName());
                // A stored entry needs its size, compressed size and CRC set before putNextEntry,
                // since ZipOutputStream does not compute them for uncompressed data; deflated
                // entries get theirs computed while being written.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zout.putNextEntry(n);
                zout.write(data);
            }
        }
        // Matches app ids only; framework ids, such as those inside styleable arrays, stay as they
        // are.
        Pattern hex = Pattern.compile("0x7f[0-9a-f]{6}");
        List<String> lines = new ArrayList<>();
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            Matcher m = hex.matcher(line);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swap(Integer.parseUnsignedInt(m.group().substring(2), 16))));
            m.appendTail(sb);
            String l = sb.toString();
            lines.add(l);
            // The limit of 4 keeps an array value whole, spaces included. The key is 'type/name',
            // and the value keeps its 'int ' or 'int[] ' prefix, which later steps strip by
            // length.
            String[] f = l.split(" ", 4);
            if (f.length == 4) symbols.put(f[1] + "/" + f[2], f[0] + " " + f[3]);
        }
        // The swapped R.txt is written beside aapt-out, whose own copy keeps aapt's numbering.
        Files.write(android.resolve("R.txt"), lines);
        return symbols;
    }

    // R classes: one per library package with that library's own symbols, a full one for FULL_R_PACKAGES
    static void writeRClasses(List<Aar> aars, Map<String, String> symbols) throws Exception {
        Path dir = target.resolve("generated-sources/r");
        deleteTree(dir);
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Aar aar : aars) {
            Path rtxt = aar.dir().resolve("R.txt");
            if (aar.pkg().isEmpty() || !Files.exists(rtxt)) continue;
            Set<String> own = perPackage.computeIfAbsent(aar.pkg(), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) own.add(f[1] + "/" + f[2]);
            }
        }
        // Drops packages whose R.txt had no symbol lines, so they get no R class.
        perPackage.values().removeIf(Set::isEmpty);
        // a full R holds every int symbol, and of the styleables (arrays need code) those of the app's own res
        Map<String, Map<String, String>> appNames = new TreeMap<>();
        Inventory.scan(android.resolve("app-res"), appNames, null);
        // The keys are R field names: both the styleable array names and the Name_attr index
        // names, the same form symbol keys use after 'styleable/'.
        Set<String> appStyleables = appNames.getOrDefault("styleable", Map.of()).keySet();
        int absent = 0;
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
            // The app package's R is committed source, so none is generated, even when an AAR
            // declares that package.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            // Only counted here; writeR skips these names itself.
            for (String s : e.getValue()) if (!symbols.containsKey(s)) absent++;
            writeR(dir, e.getKey(), e.getValue(), symbols);
        }
        for (String pkg : FULL_R_PACKAGES) {
            Set<String> all = new TreeSet<>();
            for (String s : symbols.keySet())
                if (!s.startsWith("styleable/") || appStyleables.contains(s.substring(10))) all.add(s);
            writeR(dir, pkg, all, symbols);
        }
        System.out.println("android build: R classes for " + perPackage.size() + " library packages and " + FULL_R_PACKAGES
                + " (" + absent + " library symbols no longer exist and are left out)");
    }

    /**
     * Writes pkg's R.java with one nested class per resource type, in type-name order, and one
     * field per name found in symbols; names without a value are skipped. Values are copied as
     * text, so an array keeps R.txt's brace form, for example { 0x7f040001, 0x010100d4 }, which is
     * already a valid initializer.
     */
    static void writeR(Path dir, String pkg, Set<String> names, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String s : names) {
            String v = symbols.get(s);
            if (v == null) continue;
            // Splits at the first '/', so 'styleable/A_b' gives type styleable and field A_b.
            String type = s.substring(0, s.indexOf('/')), name = s.substring(s.indexOf('/') + 1);
            StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
            if (v.startsWith("int[] ")) b.append("        public static final int[] ").append(name).append(" = ")
                    .append(v.substring(6)).append(";\n");
            else b.append("        public static final int ").append(name).append(" = ").append(v.substring(4)).append(";\n");
        }
        StringBuilder java = new StringBuilder("// generated by buildtools/AndroidBuild.java from the compiled resource table\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            java.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
        java.append("}\n");
        Path out = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    /**
     * One field of a committed R. value holds a plain int field's id; array holds the initializer
     * text of an int[] field, whose value is then 0.
     */
    record Symbol(String file, String type, String name, int value, String array) {}

    /**
     * Reads each committed file line by line. A 'class X {' line sets the type for the fields that
     * follow it, and each int or int[] field is taken with its value text up to the semicolon.
     * Fields that come before any class header are ignored.
     */
    static List<Symbol> committedSymbols() throws IOException {
        List<Symbol> list = new ArrayList<>();
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int(\\[\\])? (\\w+) = ([^;]+);");
        for (String file : COMMITTED_R) {
            String type = null;
            for (String line : Files.readAllLines(base.resolve(file))) {
                Matcher m = cls.matcher(line);
                if (m.find()) { type = m.group(1); continue; }
                m = field.matcher(line);
                if (m.find() && type != null) {
                    if (m.group(1) != null) list.add(new Symbol(file, type, m.group(2), 0, m.group(3)));
                    else list.add(new Symbol(file, type, m.group(2), Integer.decode(m.group(3).trim()), null));
                }
            }
        }
        return list;
    }

    /**
     * Compares each committed field, styleables included, with the swapped symbol map: ints by
     * value, arrays element by element. A field without a compiled symbol counts only as missing.
     * Any difference is printed, and then the build fails.
     */
    static void checkCommittedIds(Map<String, String> symbols) throws IOException {
        int match = 0, missing = 0;
        List<String> wrong = new ArrayList<>();
        for (Symbol s : committedSymbols()) {
            String v = symbols.get(s.type + "/" + s.name);
            if (v == null) { missing++; continue; }
            if (s.array != null) {
                // substring(6) strips the 'int[] ' prefix from the compiled value.
                List<Integer> want = parseInts(s.array), have = parseInts(v.substring(6));
                if (want.equals(have)) match++; else wrong.add(s.type + "/" + s.name + " " + s.array + " != " + v);
            } else if (Integer.decode(v.substring(4).trim()) == s.value) match++;
            else wrong.add(s.type + "/" + s.name + " = " + s.value + " but the table has " + v);
        }
        System.out.println("android build: committed R ids: " + match + " match the compiled table, " + wrong.size()
                + " differ, " + missing + " have no resource yet");
        if (!wrong.isEmpty()) {
            wrong.forEach(w -> System.out.println("  differs: " + w));
            throw new IllegalStateException("committed R ids differ from the compiled table");
        }
    }

    /**
     * Returns every hex or decimal number in an array text, in order, so { 0x7f040001, 0x010100d4
     * } gives two ints and the braces, commas and spaces are ignored. Decoding as a long and then
     * casting lets a hex value above 0x7fffffff wrap to a negative int instead of throwing.
     */
    static List<Integer> parseInts(String s) {
        List<Integer> l = new ArrayList<>();
        Matcher m = Pattern.compile("0x[0-9a-fA-F]+|\\d+").matcher(s);
        while (m.find()) l.add((int) Long.decode(m.group()).longValue());
        return l;
    }

    // ---------------------------------------------------------------------------------------------
    // 5. Sources
    static void copySources() throws IOException {
        List<String> excluded = new ArrayList<>();
        // This file is required; if it is absent, reading it throws and the build stops.
        for (String line : Files.readAllLines(base.resolve("excluded-sources.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        List<Path> roots = new ArrayList<>(List.of(base.resolve("src/main/java")));
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) try (Stream<Path> s = Files.list(stubs)) {
            // Path.endsWith compares whole names, so only a folder named exactly backend is
            // skipped.
            s.map(p -> p.resolve("src")).filter(Files::isDirectory).filter(p -> !p.getParent().endsWith("backend"))
                    .sorted().forEach(roots::add);
        }
        Path out = target.resolve("generated-sources/app");
        deleteTree(out);
        int copied = 0, left = 0;
        Set<String> used = new HashSet<>();
        for (Path root : roots) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                // Backslashes become slashes so that the exclusion lines match whatever separator
                // the platform uses.
                String rel = base.relativize(f).toString().replace('\\', '/');
                // The first matching line wins and is marked used. For example, 'stubs/demo/src/'
                // leaves out everything under that folder, while a line without a trailing slash
                // leaves out only that one file.
                String hit = excluded.stream().filter(x -> rel.equals(x) || (x.endsWith("/") && rel.startsWith(x))).findFirst().orElse(null);
                if (hit != null) { left++; used.add(hit); continue; }
                Path o = out.resolve(root.relativize(f));
                Files.createDirectories(o.getParent());
                Files.copy(f, o);
                copied++;
            }
        }
        for (String x : excluded) if (!used.contains(x)) System.out.println("android build: excluded-sources.txt names nothing: " + x);
        System.out.println("android build: " + copied + " source files join the build, " + left + " are left out (excluded-sources.txt)");
    }

    // ---------------------------------------------------------------------------------------------
    static void deleteTree(Path p) throws IOException {
        // Deletes a file or a whole tree; reverse path order puts children before their parent, so
        // each folder is empty when it is deleted. A missing path does nothing.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Copies the contents of from into to. The walk starts with from itself, so to is created when
     * absent. Existing files are replaced, and other files already in to are kept.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path o = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(o);
                else Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Namespace awareness is needed by inlineAaptAttrs, which finds aapt:attr elements by
     * namespace URI.
     */
    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    /**
     * Serializes the whole document over the file with an identity transform, replacing its
     * previous content.
     */
    static void write(Document doc, Path file) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream out = Files.newOutputStream(file)) { t.transform(new DOMSource(doc), new StreamResult(out)); }
    }

    /**
     * Returns only the element children, in document order, as a snapshot, so callers may remove
     * or rename elements while looping over the list.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) l.add(el);
        return l;
    }

    // ---------------------------------------------------------------------------------------------
    /** Which resources a res dir declares: type -> (R field name -> resource name). */
    static class Inventory {
        /**
         * Matches ids that are created in place by @+id/name references; dots are allowed in the
         * name.
         */
        static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

        /**
         * Adds every resource that each type folder of res declares: file resources by file name,
         * ids from @+id references in XML outside values, and values entries via values(). When
         * declaredIds is given, it collects the ids that values files declare. A missing res
         * folder adds nothing.
         */
        static void scan(Path res, Map<String, Map<String, String>> names, Set<String> declaredIds) throws Exception {
            if (!Files.isDirectory(res)) return;
            List<Path> dirs;
            try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
            for (Path d : dirs) {
                // Qualifiers are cut at the first '-', so drawable-hdpi-v4 gives type drawable.
                String type = d.getFileName().toString().replaceAll("-.*", "");
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
                for (Path f : files) {
                    String file = f.getFileName().toString();
                    if (file.startsWith(".")) continue;
                    if (type.equals("values")) { if (file.endsWith(".xml")) values(f, names, declaredIds); continue; }
                    // Cuts at the first dot, so ic_nav.9.png gives the name ic_nav.
                    add(names, type, file.replaceAll("\\..*$", ""));
                    if (file.endsWith(".xml")) {
                        Matcher m = NEW_ID.matcher(Files.readString(f));
                        while (m.find()) add(names, "id", m.group(1));
                    }
                }
            }
        }

        /**
         * The key is the R field name, with '.' and ':' turned into '_'; for example, Theme.App
         * gives Theme_App. putIfAbsent keeps the first resource name seen for each key.
         */
        static void add(Map<String, Map<String, String>> names, String type, String name) {
            names.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name.replace('.', '_').replace(':', '_'), name);
        }

        /**
         * Maps each named child of a values file to a type. The array tags map to array, item to
         * its type attribute, declare-styleable to styleable and any other tag to its own name;
         * the tags listed as null add nothing. An attr also adds its enum and flag names as ids. A
         * styleable adds each child attr not prefixed android: as an attr, plus an index field
         * Name_attr for every child attr.
         */
        static void values(Path f, Map<String, Map<String, String>> names, Set<String> declaredIds) throws Exception {
            Element root = parse(f).getDocumentElement();
            for (Element e : children(root)) {
                String tag = e.getTagName(), name = e.getAttribute("name");
                if (name.isEmpty()) continue;
                String type = switch (tag) {
                    case "string-array", "integer-array", "array" -> "array";
                    case "item" -> e.getAttribute("type");
                    case "declare-styleable" -> "styleable";
                    case "public", "java-symbol", "skip", "eat-comment", "macro", "add-resource" -> null;
                    default -> tag;
                };
                // An item without a type attribute gives an empty type and is skipped.
                if (type == null || type.isEmpty()) continue;
                add(names, type, name);
                if (type.equals("id") && declaredIds != null) declaredIds.add(name);
                if (type.equals("attr")) enumIds(e, names);
                if (type.equals("styleable")) for (Element a : children(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String an = a.getAttribute("name");
                    if (!an.startsWith("android:")) add(names, "attr", an);
                    // The index field keeps any android: prefix, which add turns into '_', so X
                    // with android:text gives X_android_text.
                    add(names, "styleable", name + "_" + an);
                    enumIds(a, names);
                }
            }
        }

        /**
         * Enum and flag values get R id fields, so their names are added as ids.
         */
        static void enumIds(Element attr, Map<String, Map<String, String>> names) {
            for (Element v : children(attr)) if (v.getTagName().equals("enum") || v.getTagName().equals("flag")) add(names, "id", v.getAttribute("name"));
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** aapt2-only syntax in today's AARs, rewritten into the form that aapt1 takes. */
    static class Aapt1Rewrite {
        static void rewrite(List<Path> dirs) throws Exception {
            Map<String, String> macros = new HashMap<>();
            Map<String, Element> styleables = new HashMap<>();
            Map<String, Path> styleableFiles = new HashMap<>();
            Map<Path, Document> merged = new HashMap<>();
            List<Path> valueFiles = new ArrayList<>(), otherXml = new ArrayList<>();
            for (Path dir : dirs) try (Stream<Path> s = Files.walk(dir)) {
                // A file counts as a values file when its folder name starts with values, as
                // values-v21 does.
                s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(p ->
                        (p.getParent().getFileName().toString().startsWith("values") ? valueFiles : otherXml).add(p));
            }
            // macros first: they are inlined wherever they are used
            for (Path f : valueFiles) {
                if (!Files.readString(f).contains("<macro")) continue;
                for (Element e : children(parse(f).getDocumentElement()))
                    if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
            for (Path f : valueFiles) {
                Document doc = parse(f);
                Element root = doc.getDocumentElement();
                boolean changed = false;
                for (Element e : children(root)) {
                    switch (e.getTagName()) {
                        case "macro" -> { root.removeChild(e); changed = true; }
                        // An <id> tag becomes <item type="id">.
                        case "id" -> { doc.renameNode(e, null, "item"); e.setAttribute("type", "id"); changed = true; }
                        case "dimen" -> {
                            // A dimen ending in %, such as 50%, becomes an item of type dimen with
                            // fraction format; other dimens stay as they are.
                            if (e.getTextContent().trim().endsWith("%")) {
                                doc.renameNode(e, null, "item");
                                e.setAttribute("type", "dimen");
                                e.setAttribute("format", "fraction");
                                changed = true;
                            }
                        }
                        case "declare-styleable" -> {
                            Set<String> seen = new HashSet<>();
                            for (Element a : children(e)) {
                                if (!a.getTagName().equals("attr")) continue;
                                String an = a.getAttribute("name");
                                // A repeated attr inside one styleable is removed, and the first
                                // one stays.
                                if (!seen.add(an)) { e.removeChild(a); changed = true; continue; }
                                // A format on an android: attr is dropped; only the name is kept.
                                if (an.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
                            }
                            String sn = e.getAttribute("name");
                            Element first = styleables.get(sn);
                            // A styleable seen again within the same library, for example in
                            // values and values-v21, is left alone; only one from another library
                            // is merged.
                            if (first == null) { styleables.put(sn, e); styleableFiles.put(sn, f); }
                            else if (!library(styleableFiles.get(sn)).equals(library(f))) {
                                // the same styleable in a second library: its attrs join the first one's
                                Set<String> have = new HashSet<>();
                                for (Element a : children(first)) have.add(a.getAttribute("name"));
                                for (Element a : children(e))
                                    if (a.getTagName().equals("attr") && !have.contains(a.getAttribute("name")))
                                        first.appendChild(first.getOwnerDocument().importNode(a, true));
                                root.removeChild(e);
                                changed = true;
                                // The first styleable's file was handled earlier in this loop, so
                                // its document is recorded here and written again after the loop
                                // with the imported attrs.
                                merged.put(styleableFiles.get(sn), first.getOwnerDocument());
                            }
                        }
                        default -> {}
                    }
                }
                // Inlining runs after the tag rewrites and covers every text node below the root.
                if (!macros.isEmpty() && inlineMacros(root, macros)) changed = true;
                if (changed) write(doc, f);
            }
            for (Map.Entry<Path, Document> m : merged.entrySet()) write(m.getValue(), m.getKey());
            for (Path f : otherXml) {
                String text = Files.readString(f), orig = text;
                // A layout that refers to an id, for example "@id/title", now declares it itself
                // as "@+id/title"; only values that start right after a quote change.
                if (f.getParent().getFileName().toString().startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
                if (!macros.isEmpty() && text.contains("@macro/")) text = replaceMacros(text, macros);
                if (!text.equals(orig)) Files.writeString(f, text);
                // Checked on the rewritten text; inlineAaptAttrs then parses the file again and
                // writes it back.
                if (text.contains("aapt:attr")) inlineAaptAttrs(f);
            }
        }

        /**
         * The parent of a values dir is the library's copied res root, so two files belong to one
         * library when they share it.
         */
        static Path library(Path valuesFile) { return valuesFile.getParent().getParent(); }

        static String resolveMacro(String name, Map<String, String> macros) {
            String v = macros.get(name);
            for (int i = 0; v != null && v.startsWith("@macro/") && i < 20; i++) v = macros.get(v.substring(7));
            if (v == null) throw new IllegalStateException("unknown macro " + name);
            return v;
        }

        static String replaceMacros(String text, Map<String, String> macros) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(m.group(1), macros)));
            m.appendTail(sb);
            return sb.toString();
        }

        /**
         * Walks all descendants depth-first and resolves macro references in text nodes only;
         * attributes are left as they are. Returns whether any text changed.
         */
        static boolean inlineMacros(Element e, Map<String, String> macros) {
            boolean changed = false;
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element c) changed |= inlineMacros(c, macros);
                else if (n instanceof Text t && t.getData().contains("@macro/")) {
                    t.setData(replaceMacros(t.getData(), macros));
                    changed = true;
                }
            }
            return changed;
        }

        /** Moves each inline <aapt:attr> element into a file of its own and points the attribute at it. */
        static int inlineAaptAttrs(Path f) throws Exception {
            // Each moved element goes into a file in the same folder, named after the source file
            // plus __0, __1 and so on; the counter restarts for each file. The reference uses the
            // folder's type, so drawable-v24/ic.xml gets @drawable/ic__0. The source file is
            // always written back, and the number of moved blocks is returned.
            Document doc = parse(f);
            String aapt = "http://schemas.android.com/aapt";
            NodeList list = doc.getElementsByTagNameNS(aapt, "attr");
            List<Element> attrs = new ArrayList<>();
            for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
            String stem = f.getFileName().toString().replaceAll("\\.xml$", "");
            Path dir = f.getParent();
            int n = 0;
            // innermost first, so that a nested one is already a reference when its parent moves
            Collections.reverse(attrs);
            for (Element a : attrs) {
                Element parent = (Element) a.getParentNode();
                // The first element child of aapt:attr is the content that moves; any text around
                // it is dropped.
                Element content = children(a).get(0);
                String name = stem + "__" + n++;
                String type = dir.getFileName().toString().replaceAll("-.*", "");
                Document inner = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element moved = (Element) inner.importNode(content, true);
                inner.appendChild(moved);
                // The new file gets the source root's namespace declarations except aapt, so
                // prefixed attributes in the moved content still resolve.
                copyNamespaces(doc.getDocumentElement(), moved);
                write(inner, dir.resolve(name + ".xml"));
                String attrName = a.getAttribute("name");
                // Names prefixed android: go into the android namespace and any other prefix into
                // res-auto; the qualified name is kept as written.
                String ns = attrName.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
                parent.setAttributeNS(ns, attrName, "@" + type + "/" + name);
                parent.removeChild(a);
            }
            write(doc, f);
            return n;
        }

        static void copyNamespaces(Element from, Element to) {
            NamedNodeMap m = from.getAttributes();
            for (int i = 0; i < m.getLength(); i++) {
                Attr at = (Attr) m.item(i);
                if (at.getName().startsWith("xmlns:") && !at.getName().equals("xmlns:aapt"))
                    to.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** Binary resource table and binary XML chunks (little endian). */
    static class Arsc {
        /**
         * Marks an absent entry in a type chunk's offset table.
         */
        static final int NO_ENTRY = 0xffffffff;

        /**
         * Little-endian reads; u32 of four 0xff bytes gives -1, which equals NO_ENTRY.
         */
        static int u16(byte[] b, int p) { return (b[p] & 0xff) | (b[p + 1] & 0xff) << 8; }
        static int u32(byte[] b, int p) { return u16(b, p) | u16(b, p + 2) << 16; }
        static void put16(byte[] b, int p, int v) { b[p] = (byte) v; b[p + 1] = (byte) (v >> 8); }
        static void put32(byte[] b, int p, int v) { put16(b, p, v); put16(b, p + 2, v >>> 16); }

        /** Dense u32 offsets, full entries and no staged aliases: the table as aapt1's API 29 reader knows it. */
        static byte[] reencodeForAapt1(byte[] in) throws IOException {
            // Copies the table header, then walks the top-level chunks by their size fields,
            // rewriting package chunks and copying the rest as they are. The total size at offset
            // 4 is set afterwards, because rewritten packages can grow.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int hs = u16(in, 2), size = u32(in, 4);
            out.write(in, 0, hs);
            for (int p = hs; p < size; p += u32(in, p + 4)) {
                int type = u16(in, p), cs = u32(in, p + 4);
                if (type == 0x0200) out.write(reencodePackage(Arrays.copyOfRange(in, p, p + cs)));
                else out.write(in, p, cs);
            }
            byte[] b = out.toByteArray();
            put32(b, 4, b.length);
            return b;
        }

        /**
         * Within a package, each type spec chunk records how many entries its type id has, and
         * each later type chunk with that id is rewritten to a dense table of that many slots.
         * Chunks of type 0x0206 are dropped, and all others are copied. A type chunk must come
         * after its spec; otherwise it would get zero slots.
         */
        static byte[] reencodePackage(byte[] in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int hs = u16(in, 2), size = u32(in, 4);
            out.write(in, 0, hs);
            int[] specCount = new int[256];
            for (int p = hs; p < size; p += u32(in, p + 4)) {
                int type = u16(in, p), cs = u32(in, p + 4);
                if (type == 0x0202) { specCount[in[p + 8] & 0xff] = u32(in, p + 12); out.write(in, p, cs); }
                else if (type == 0x0201) out.write(reencodeType(in, p, specCount[in[p + 8] & 0xff]));
                else if (type != 0x0206) out.write(in, p, cs);
            }
            byte[] b = out.toByteArray();
            put32(b, 4, b.length);
            return b;
        }

        /**
         * Reads the entry offsets in one of three forms chosen by the flags, then writes the chunk
         * again with a plain 32-bit offset table of count slots and entries in slot order. With
         * flag 0x01, each 4-byte pair holds an entry index and its offset divided by 4, so the
         * pair (5, 3) puts offset 12 in slot 5. With flag 0x02, each 16-bit value is an offset
         * divided by 4, and 0xffff means no entry.
         */
        static byte[] reencodeType(byte[] in, int p, int count) throws IOException {
            int hs = u16(in, p + 2), flags = in[p + 9] & 0xff, entryCount = u32(in, p + 12), entriesStart = u32(in, p + 16);
            int[] offsets = new int[count];
            Arrays.fill(offsets, NO_ENTRY);
            for (int i = 0; i < entryCount; i++) {
                if ((flags & 0x01) != 0) offsets[u16(in, p + hs + 4 * i)] = u16(in, p + hs + 4 * i + 2) * 4;
                else if ((flags & 0x02) != 0) { int v = u16(in, p + hs + 2 * i); if (v != 0xffff) offsets[i] = v * 4; }
                else offsets[i] = u32(in, p + hs + 4 * i);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int[] newOffsets = new int[count];
            for (int i = 0; i < count; i++) {
                if (offsets[i] == NO_ENTRY) { newOffsets[i] = NO_ENTRY; continue; }
                newOffsets[i] = data.size();
                int e = p + entriesStart + offsets[i];
                int eSize = u16(in, e), eFlags = u16(in, e + 2);
                // Flag 0x0008 marks the 8-byte compact form, which is widened to 16 bytes. The
                // first 8 bytes are a header with that flag cleared and the key index taken from
                // the compact size field. The last 8 bytes are a value whose type is the compact
                // flags' high byte and whose data is the compact entry's last 4 bytes.
                if ((eFlags & 0x0008) != 0) {
                    byte[] full = new byte[16];
                    put16(full, 0, 8);
                    put16(full, 2, eFlags & 0x00f7);
                    put32(full, 4, eSize);
                    put16(full, 8, 8);
                    full[11] = (byte) (eFlags >> 8);
                    put32(full, 12, u32(in, e + 4));
                    data.write(full);
                } else if ((eFlags & 0x0001) != 0) data.write(in, e, eSize + u32(in, e + 12) * 12);
                else data.write(in, e, eSize + u16(in, e + eSize));
            }
            // The header keeps its config. Its flags go to 0, its entry count becomes count, and
            // the entries start right after the offsets; for example, a 76-byte header and 10
            // slots put them at 116.
            byte[] head = Arrays.copyOfRange(in, p, p + hs);
            head[9] = 0;
            put32(head, 12, count);
            put32(head, 16, hs + 4 * count);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(head);
            byte[] offs = new byte[4 * count];
            for (int i = 0; i < count; i++) put32(offs, 4 * i, newOffsets[i]);
            out.write(offs);
            data.writeTo(out);
            byte[] b = out.toByteArray();
            put32(b, 4, b.length);
            return b;
        }

        /**
         * The same exchange as the outer swap, but for any two type ids a and b; ids outside
         * package 0x7f stay unchanged.
         */
        static int swapId(int v, int a, int b) {
            if (v >>> 24 != 0x7f) return v;
            int t = (v >> 16) & 0xff;
            return t == a ? (v & 0xff00ffff) | b << 16 : t == b ? (v & 0xff00ffff) | a << 16 : v;
        }

        /** Res_value at p: references and attribute references that point at type a or b are swapped. */
        static void swapValue(byte[] d, int p, int a, int b) {
            // The value's type byte sits at offset 3 and its data at offset 4; only the four
            // listed types have their data swapped.
            int type = d[p + 3] & 0xff;
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) put32(d, p + 4, swapId(u32(d, p + 4), a, b));
        }

        static byte[] swapTypes(byte[] d, int a, int b) {
            // Works on a copy, so the caller's array stays unchanged.
            d = d.clone();
            int size = u32(d, 4);
            for (int p = u16(d, 2); p < size; p += u32(d, p + 4)) {
                if (u16(d, p) != 0x0200) continue;
                // The package header keeps the type string pool's offset at byte 268, after its
                // 8-byte chunk header, 4-byte id and 256-byte name.
                int ps = u32(d, p + 4), typeStrings = p + u32(d, p + 268);
                // the type names: entry id-1 of the type string pool
                int offsets = typeStrings + u16(d, typeStrings + 2);
                int oa = u32(d, offsets + 4 * (a - 1)), ob = u32(d, offsets + 4 * (b - 1));
                put32(d, offsets + 4 * (a - 1), ob);
                put32(d, offsets + 4 * (b - 1), oa);
                // Clears bit 0 of the pool's flags, the sorted bit, since the exchanged offsets no
                // longer follow string order.
                put32(d, typeStrings + 16, u32(d, typeStrings + 16) & ~1);
                for (int q = p + u16(d, p + 2); q < p + ps; q += u32(d, q + 4)) {
                    int type = u16(d, q);
                    if (type != 0x0201 && type != 0x0202) continue;
                    int id = d[q + 8] & 0xff;
                    // Spec and type chunks both carry their type id at byte 8.
                    if (id == a) d[q + 8] = (byte) b; else if (id == b) d[q + 8] = (byte) a;
                    if (type == 0x0202) continue;
                    // The offset table is read as dense 32-bit values.
                    int hs = u16(d, q + 2), count = u32(d, q + 12), start = q + u32(d, q + 16);
                    for (int i = 0; i < count; i++) {
                        int off = u32(d, q + hs + 4 * i);
                        if (off == NO_ENTRY) continue;
                        int e = start + off, eSize = u16(d, e), eFlags = u16(d, e + 2);
                        // A plain entry's value follows its header directly.
                        if ((eFlags & 0x0001) == 0) { swapValue(d, e + eSize, a, b); continue; }
                        // A map entry holds its parent reference at byte 8 and its pair count at
                        // byte 12. Each 12-byte pair is an attr id followed by a value, and both
                        // are swapped.
                        put32(d, e + 8, swapId(u32(d, e + 8), a, b));
                        int n = u32(d, e + 12);
                        for (int m = 0, mp = e + eSize; m < n; m++, mp += 12) {
                            put32(d, mp, swapId(u32(d, mp), a, b));
                            swapValue(d, mp + 4, a, b);
                        }
                    }
                }
            }
            return d;
        }

        /** A binary XML file, in place: the resource map and every typed attribute or text value. */
        static void swapXml(byte[] d, int a, int b) {
            // Walks the chunks after the file header. The resource map chunk is a list of
            // attribute ids, each of which is swapped. In a start element, each attribute's value
            // sits 12 bytes into its record. In a text node, the value follows the header and one
            // 4-byte field. The size is capped to the array length, and a chunk size of 0 or less
            // ends the loop.
            int size = Math.min(u32(d, 4), d.length);
            for (int p = u16(d, 2); p + 8 <= size; p += u32(d, p + 4)) {
                int type = u16(d, p), cs = u32(d, p + 4);
                if (cs <= 0) break;
                if (type == 0x0180) for (int q = p + 8; q < p + cs; q += 4) put32(d, q, swapId(u32(d, q), a, b));
                else if (type == 0x0102) {
                    int ext = p + u16(d, p + 2);
                    // Offsets 8, 10 and 12 of the element extension give where the attributes
                    // start, the size of each and their count.
                    int attrStart = u16(d, ext + 8), attrSize = u16(d, ext + 10), attrCount = u16(d, ext + 12);
                    for (int i = 0; i < attrCount; i++) swapValue(d, ext + attrStart + i * attrSize + 12, a, b);
                } else if (type == 0x0104) swapValue(d, p + u16(d, p + 2) + 4, a, b);
            }
        }
    }
}
