/*
 * Resource step of the Maven build, run with the JDK's source launcher (no compile step, no
 * dependencies):
 *
 *   java tools/AndroidRes.java <aapt> <framework-res.apk> <manifest> <app res dir>
 *        <unpacked AAR dir> <work dir> <generated R source dir>
 *
 * 1. copies the res/ folder of every unpacked AAR into <work dir>/res/NAME and rewrites what
 *    Debian's aapt (v1, Android 10) can't read: <macro>, <id name=..>, fraction <dimen>,
 *    qualifiers above -v29, android: attributes/resources unknown to framework-res.apk (API 29),
 *    forward @id/ references;
 * 2. runs `aapt package` on the app's res (first, so it wins) plus those copies, and the app's
 *    assets folder (the sibling `assets` of <app res dir>) when it exists, writing
 *    <work dir>/resources.ap_, <work dir>/R.txt and the app's R.java;
 * 3. writes an R.java for every AAR package that has an R.txt, holding that library's own
 *    symbols with the values aapt gave them (as the Android Gradle plugin does), because the
 *    AAR classes reference their own R classes and AARs ship none.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AndroidRes {
    /**
     * Cutoff for version qualifiers in copyRes: a top-level res folder such as values-v31 is
     * skipped because 31 > 29, while values-v29 and drawable-v21 are copied.
     */
    static final int FRAMEWORK_API = 29; // Debian's android-framework-res 10.0.0

    public static void main(String[] args) throws Exception {
        // The eighth argument is a comma-separated list of the app's own packages, read only at
        // the end by writeOwnR. Any other argument count stops the run with exit code 2 before
        // anything is deleted or written.
        if (args.length != 8) {
            System.err.println("usage: AndroidRes <aapt> <framework-res.apk> <manifest> <app-res> <aar-dir> <work-dir> <r-src-dir> <own-packages,>");
            System.exit(2);
        }
        String aapt = args[0];
        Path framework = Path.of(args[1]), manifest = Path.of(args[2]), appRes = Path.of(args[3]);
        Path aarDir = Path.of(args[4]), work = Path.of(args[5]), rSrc = Path.of(args[6]);
        long t0 = System.currentTimeMillis();

        // The public framework names ("type/name", e.g. "attr/textColor") are loaded first because
        // every rewrite in fixTree tests android: attributes and references against this set.
        Set<String> fw = frameworkPublic(aapt, framework);
        List<Path> aars = listDirs(aarDir);
        Path fixedRoot = work.resolve("res");
        // The copies are rebuilt on every run. Files.copy in copyRes is called without a replace
        // option, so a file left from an earlier run would make it fail.
        deleteTree(fixedRoot);
        List<Path> libRes = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        // aars comes sorted from listDirs, so the copy folders and the later -S order are the same
        // on every run; each copy is named after its AAR directory.
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path dst = fixedRoot.resolve(aar.getFileName().toString());
            copyRes(res, dst);
            // copyRes creates dst only when it copies something. If res/ is empty or every folder
            // in it was skipped for its version qualifier, dst does not exist and no -S must point
            // at it.
            if (!Files.isDirectory(dst)) continue; // an AAR with an empty res/ folder
            libRes.add(dst);
            // Macros from all AARs share one map, so one library's reference can be inlined from
            // another library's definition. A later AAR defining the same name overwrites the
            // earlier body.
            collectMacros(dst, macros);
        }
        int changed = 0;
        // Fixing starts only after every AAR was copied and scanned. A reference in one copy may
        // name a macro that is defined in a copy made later.
        for (Path res : libRes) changed += fixTree(res, fw, macros);
        System.out.printf("AndroidRes: %d AAR res folders, %d files rewritten, %d macros inlined%n",
                libRes.size(), changed, macros.size());

        // aapt package
        deleteTree(rSrc);
        // aapt's -J writes the app's R.java here and the library R classes follow. Deleting the
        // folder first drops R classes of packages that are no longer present.
        Files.createDirectories(rSrc);
        // --auto-add-overlay lets the later -S folders add resources that the app's res does not
        // define, instead of only overriding existing ones; -m makes aapt create the package
        // folders under -J.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = appRes.resolveSibling("assets"); // src/main/assets, next to res
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols puts R.txt in the work dir, and readAppRtxt reads it below to
        // learn the id aapt gave each symbol.
        cmd.addAll(List.of("-J", rSrc.toString(), "--output-text-symbols", work.toString(),
                "-F", work.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build log. On a nonzero exit the full command is
        // printed so it can be rerun by hand, and the run stops with code 1.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }

        // R classes of the libraries
        Map<String, Integer> app = new HashMap<>();          // "type/name" -> id
        Map<String, int[]> appStyleables = new HashMap<>();
        // Only the plain int ids in app are used by the library R classes that follow; every
        // library symbol's value is looked up there.
        readAppRtxt(work.resolve("R.txt"), app, appStyleables);
        String appPackage = manifestPackage(manifest);
        // A TreeMap keeps the package order stable. Several AARs can declare the same manifest
        // package, and their R.txt files are then merged into one R class.
        Map<String, List<Path>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            Path man = aar.resolve("AndroidManifest.xml");
            // An AAR gets no R class if it has no R.txt, an empty one, or no manifest. An AAR
            // declaring the app's own package is also skipped, because writing its R.java would
            // overwrite the one aapt just made.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
            String pkg = manifestPackage(man);
            if (pkg == null || pkg.equals(appPackage)) continue;
            byPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
        }
        // Collects the qualified names of library symbols the app table lacks, such as
        // "pkg.R.attr.x". The summary prints the count and at most 8 examples.
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : byPackage.entrySet()) {
            writeLibraryR(e.getKey(), e.getValue(), app, rSrc, missing);
        }
        // Runs after aapt because it rewrites the app's R.java that aapt generated.
        writeOwnR(appPackage, args[7].split(","), rSrc);
        System.out.printf("AndroidRes: R classes for %d library packages; %d library symbols not in the app table "
                + "(given 0)%s; %d ms%n", byPackage.size(), missing.size(),
                missing.isEmpty() ? "" : ", e.g. " + missing.subList(0, Math.min(8, missing.size())),
                System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- framework symbols

    static Set<String> frameworkPublic(String aapt, Path framework) throws Exception {
        // Parses the text dump of framework-res.apk. Only lines whose flags equal 0x40000000, the
        // bit that marks a public entry, are kept. A line "spec resource 0x...
        // android:attr/textColor: flags=0x40000000" adds "attr/textColor". stderr is merged into
        // the same stream so both outputs are read through one pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+): flags=0x40000000");
        Set<String> out = new HashSet<>();
        try (var r = p.inputReader(StandardCharsets.UTF_8)) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) out.add(m.group(1) + "/" + m.group(2));
            }
        }
        // An empty set would make every android: attribute look unknown, and fixTree would strip
        // them all. So an empty result counts as a failure, like a nonzero exit.
        if (p.waitFor() != 0 || out.isEmpty()) throw new IllegalStateException("aapt dump of " + framework + " failed");
        return out;
    }

    // ---------------------------------------------------------------- copying and fixing

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

    /**
     * Filters only the top-level folders of res/, then copies each kept folder whole. Files.walk
     * lists a directory before its contents, so createDirectories always runs before the copies
     * into it.
     */
    static void copyRes(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.list(src)) {
            for (Path dir : s.sorted().collect(Collectors.toList())) {
                Matcher m = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) continue; // e.g. values-v31
                try (Stream<Path> w = Files.walk(dir)) {
                    for (Path f : w.collect(Collectors.toList())) {
                        // The relative path is kept: src/values/values.xml becomes
                        // dst/values/values.xml.
                        Path t = dst.resolve(src.relativize(f).toString());
                        if (Files.isDirectory(f)) Files.createDirectories(t);
                        else Files.copy(f, t);
                    }
                }
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/(\\w+)");

    /**
     * Looks only in values* folders. Bodies are trimmed, so surrounding whitespace in the XML does
     * not reach the inlined value.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String resolveMacro(String name, Map<String, String> macros, int depth) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("undefined macro " + name);
        Matcher m = MACRO_REF.matcher(v);
        if (depth < 10 && m.matches()) return resolveMacro(m.group(1), macros, depth + 1);
        return v;
    }

    /**
     * Matches both <id name="x"/> and <id name="x"></id>, and rewrites them to the <item
     * type="id"> form.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    /**
     * The % and %p are optional, so any bare number without a unit matches, e.g. "0.5" or "50%p";
     * such a dimen is rewritten as a dimen <item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern UNITLESS_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)\\s*</dimen>");
    /**
     * The leading \s* in these patterns is consumed along with the match, so a removed element or
     * attribute leaves no blank line or stray space behind.
     */
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\s+([^>]*?)name=\"android:(\\w+)\"([^>]*?)/>");
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"\\s*>([^<]*)</item>");
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"");
    static final Pattern OTHER_XML_ATTR = Pattern.compile("\\s+([a-zA-Z]+):(\\w+)=\"([^\"]*)\"");
    /**
     * With no type, as in "?android:textColorPrimary", unknownAndroidRef treats the name as an
     * attr. "@+android:id/x" matches as well, with type id.
     */
    static final Pattern ANDROID_REF = Pattern.compile("^\\s*[@?]\\+?android:(?:(\\w+)/)?([\\w.]+)\\s*$");

    /** true if a value like "@android:color/x" or "?android:attr/y" names nothing public in the framework. */
    static boolean unknownAndroidRef(String value, Set<String> fw) {
        // Any other value, such as "#fff" or "@color/x", returns false here, so only android:
        // references can cause a removal.
        Matcher m = ANDROID_REF.matcher(value);
        if (!m.matches()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        return !fw.contains(type + "/" + m.group(2));
    }

    /**
     * Rewrites each XML file in place and returns how many files changed. Macro definitions are
     * removed and references inlined in every file; the other rewrites depend on whether the file
     * sits in a values* folder.
     */
    static int fixTree(Path res, Set<String> fw, Map<String, String> macros) throws IOException {
        int changed = 0;
        for (Path f : xmlFiles(res)) {
            String s = read(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            s = MACRO.matcher(s).replaceAll("");
            s = replace(MACRO_REF, s, m -> resolveMacro(m.group(1), macros, 0));
            if (values) {
                s = replace(ID_TAG, s, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
                s = replace(FRACTION_DIMEN, s, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>");
                s = replace(UNITLESS_DIMEN, s, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"float\">" + m.group(2) + "</item>");
                // <attr name="android:x" format=".."/> inside declare-styleable: aapt v1 reads the format as a
                // redefinition; attrs newer than API 29 are unknown to it
                s = replace(ANDROID_ATTR_DECL, s, m -> fw.contains("attr/" + m.group(2))
                        ? m.group(0).replaceAll("\\s+format=\"[^\"]*\"", "") : "");
                // A framework style item survives only if the attr is public in API 29 and its
                // value is not an unknown android: reference.
                s = replace(STYLE_ITEM, s, m -> fw.contains("attr/" + m.group(1)) && !unknownAndroidRef(m.group(2), fw)
                        ? m.group(0) : "");
                // Every remaining <item>, whatever its name (app attrs, array entries), is dropped
                // if its value is an unknown android: reference.
                s = replace(Pattern.compile("\\s*<item\\s+name=\"[^\"]+\"\\s*>([^<]*)</item>"), s,
                        m -> unknownAndroidRef(m.group(1), fw) ? "" : m.group(0));
            } else {
                // Outside values folders (layouts, drawables, menus), an android: attribute is
                // dropped if the framework lacks that attr or its value names a framework resource
                // the framework lacks.
                s = replace(XML_ATTR, s, m -> (fw.contains("attr/" + m.group(1)) && !unknownAndroidRef(m.group(2), fw))
                        ? m.group(0) : "");
                // For other prefixes such as app: or tools:, only the value is checked. android:
                // attributes were already handled above, and xmlns declarations are always kept.
                s = replace(OTHER_XML_ATTR, s, m -> m.group(1).equals("android") || m.group(1).equals("xmlns")
                        || !unknownAndroidRef(m.group(3), fw) ? m.group(0) : "");
                s = s.replace("=\"@id/", "=\"@+id/"); // aapt v1 doesn't see ids declared further down
            }
            // Only changed files are written, so the count reflects real rewrites.
            if (!s.equals(o)) {
                Files.writeString(f, s, StandardCharsets.UTF_8);
                changed++;
            }
        }
        return changed;
    }

    /**
     * Callback that gives the replacement text for each match in replace.
     */
    interface Repl { String apply(Matcher m); }

    /**
     * quoteReplacement keeps a '$' or '\' in the replacement, for example inside an inlined macro
     * body, from being read as a group reference.
     */
    static String replace(Pattern p, String s, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- R classes

    static final Pattern RTXT = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    /**
     * Plain ids are keyed "type/name". "int styleable" index lines are skipped because they hold
     * positions, not ids.
     */
    static void readAppRtxt(Path rtxt, Map<String, Integer> ids, Map<String, int[]> styleables) throws IOException {
        for (String line : Files.readAllLines(rtxt)) {
            Matcher m = RTXT.matcher(line);
            if (!m.matches()) continue;
            if (m.group(1).equals("int[]")) styleables.put(m.group(3), parseArray(m.group(4)));
            else if (!m.group(2).equals("styleable")) ids.put(m.group(2) + "/" + m.group(3), Integer.decode(m.group(4).trim()));
        }
    }

    /**
     * Removes the braces and whitespace; "{ }" gives an empty array. Integer.decode reads the 0x
     * prefix.
     */
    static int[] parseArray(String s) {
        String body = s.replaceAll("[{}\\s]", "");
        if (body.isEmpty()) return new int[0];
        String[] parts = body.split(",");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.decode(parts[i]);
        return out;
    }

    /**
     * Merges the R.txt files of one package. The value of each plain symbol comes from the app
     * table, because aapt numbered every library resource into the app's one table. The styleables
     * are rebuilt from the ids found.
     */
    static void writeLibraryR(String pkg, List<Path> rtxts, Map<String, Integer> app, Path rSrc, List<String> missing)
            throws IOException {
        // type -> name -> value (plain ints); styleable -> attr names in library order with framework ids
        Map<String, TreeMap<String, Integer>> ints = new TreeMap<>();
        Map<String, LinkedHashMap<String, Integer>> styleables = new TreeMap<>();
        for (Path rtxt : rtxts) {
            // Reset for each R.txt, because an index line refers to an array in the same file. An
            // index line that comes before its array line finds no owner and is skipped.
            Map<String, int[]> libArrays = new HashMap<>();
            Map<String, TreeMap<Integer, String>> libIndex = new HashMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                Matcher m = RTXT.matcher(line);
                if (!m.matches()) continue;
                String kind = m.group(1), type = m.group(2), name = m.group(3);
                if (kind.equals("int[]")) {
                    libArrays.put(name, parseArray(m.group(4)));
                } else if (type.equals("styleable")) {
                    // index line: Styleable_attrName idx  (the styleable part is found below)
                    int idx = Integer.decode(m.group(4).trim());
                    // Picks the longest array name that prefixes the index name. With arrays
                    // "AppBar" and "AppBar_Layout", "AppBar_Layout_scrollFlags" belongs to
                    // "AppBar_Layout", with attr "scrollFlags".
                    String owner = null;
                    for (String s : libArrays.keySet()) {
                        if (name.startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
                    }
                    if (owner == null) continue;
                    libIndex.computeIfAbsent(owner, k -> new TreeMap<>()).put(idx, name.substring(owner.length() + 1));
                } else {
                    Integer v = app.get(type + "/" + name);
                    // A symbol the app table lacks still gets a constant, value 0, so library code
                    // referring to it compiles.
                    if (v == null) { missing.add(pkg + ".R." + type + "." + name); v = 0; }
                    ints.computeIfAbsent(type, k -> new TreeMap<>()).put(name, v);
                }
            }
            for (Map.Entry<String, int[]> a : libArrays.entrySet()) {
                LinkedHashMap<String, Integer> attrs = styleables.computeIfAbsent(a.getKey(), k -> new LinkedHashMap<>());
                // Attrs are visited in the library's index order. Two R.txt files of one package
                // share the LinkedHashMap, so an attr name repeated in the second file overwrites
                // the id from the first.
                TreeMap<Integer, String> idx = libIndex.getOrDefault(a.getKey(), new TreeMap<>());
                for (Map.Entry<Integer, String> i : idx.entrySet()) {
                    String attr = i.getValue();
                    int id;
                    // The id is taken from the library's own array at that index, not from the app
                    // table.
                    if (attr.startsWith("android_")) {
                        id = a.getValue()[i.getKey()]; // framework id, real even in the library's R.txt
                    } else {
                        Integer v = app.get("attr/" + attr);
                        // An app attr missing from the app table is left out of the styleable
                        // entirely, so the array and its indices shrink by one.
                        if (v == null) { missing.add(pkg + ".R.attr." + attr); continue; }
                        id = v;
                    }
                    attrs.put(attr, id);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AndroidRes.java: the symbols of this library, with the app's ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        Set<String> types = new TreeSet<>(ints.keySet());
        // Adds a styleable class even when the package has no plain styleable ints.
        if (!styleables.isEmpty()) types.add("styleable");
        for (String type : types) {
            sb.append("    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
            if (type.equals("styleable")) {
                for (Map.Entry<String, LinkedHashMap<String, Integer>> s : styleables.entrySet()) {
                    List<Map.Entry<String, Integer>> sorted = new ArrayList<>(s.getValue().entrySet());
                    // The comparison is unsigned, so a framework id 0x0101.... comes before an app
                    // id 0x7f.....
                    sorted.sort(Comparator.comparingLong(e -> e.getValue() & 0xffffffffL)); // ids ascending, as obtainStyledAttributes wants
                    sb.append("        public static final int[] ").append(s.getKey()).append(" = {");
                    for (int i = 0; i < sorted.size(); i++) sb.append(i == 0 ? "" : ", ").append(String.format("0x%08x", sorted.get(i).getValue()));
                    sb.append("};\n");
                    // Each index constant is the attr's position in the sorted array. An android_
                    // attr therefore usually gets index 0, whatever its index in the library's
                    // R.txt.
                    for (int i = 0; i < sorted.size(); i++) {
                        sb.append("        public static final int ").append(s.getKey()).append('_').append(sorted.get(i).getKey())
                                .append(" = ").append(i).append(";\n");
                    }
                }
            }
            // getOrDefault covers the styleable class, which has no plain ints.
            for (Map.Entry<String, Integer> e : ints.getOrDefault(type, new TreeMap<>()).entrySet()) {
                sb.append("        public static final int ").append(e.getKey()).append(String.format(" = 0x%08x;%n", e.getValue()));
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- R classes of the app's own packages

    /** The app's own packages (its former modules) share its one resource table: each gets an R whose
     *  type classes extend the app's, so their symbols are the app's, with no copy of the table. */
    static void writeOwnR(String appPackage, String[] ownPackages, Path rSrc) throws IOException {
        // Removes final from the app's type classes so the classes written below can extend them.
        // This relies on aapt writing each type class as "    public static final class " with
        // four spaces.
        Path appR = rSrc.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = read(appR).replace("    public static final class ", "    public static class ");
        Files.writeString(appR, r, StandardCharsets.UTF_8);
        // Type names are read from the rewritten text, so the pattern looks for "public static
        // class".
        Matcher m = Pattern.compile("\\n    public static class (\\w+) ").matcher(r);
        List<String> types = new ArrayList<>();
        while (m.find()) types.add(m.group(1));
        for (String pkg : ownPackages) {
            // Blank entries are skipped; an empty eighth argument splits into one empty string.
            // The app package is skipped so its R.java is not replaced.
            if (pkg.isBlank() || pkg.equals(appPackage)) continue;
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by tools/AndroidRes.java: the app's symbols, under this package. */\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (String type : types) {
                // Static fields are inherited, so pkg.R.string.x compiles to the app's constant
                // without copying the table. The private constructor keeps the subclass from being
                // created.
                sb.append("    public static final class ").append(type).append(" extends ").append(appPackage)
                        .append(".R.").append(type).append(" {\n        private ").append(type).append("() {}\n    }\n");
            }
            sb.append("}\n");
            Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- helpers

    static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");

    /**
     * Returns the first package="..." in the file, or null if there is none; callers skip an AAR
     * with a null package.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * A missing directory gives an empty list, so without an AAR folder only the app's res is
     * packaged.
     */
    static List<Path> listDirs(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Sorted so files are processed and counted in the same order on every run.
     */
    static List<Path> xmlFiles(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Wraps IOException in an unchecked exception so callers can use read on one line.
     */
    static String read(Path f) {
        try {
            return Files.readString(f, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reverse order deletes children before their parents, since Files.delete fails on a non-empty
     * directory.
     */
    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
