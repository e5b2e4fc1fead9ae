/*
 * Collects the names of the resources that the given res folders define or reference. It then
 * walks R.java and writes a public.xml entry, with its type byte remapped, for each of those
 * names, plus an ids.xml entry for each id that no values file declares. main builds the type
 * table, then calls scan on every file under the app res dir and the extra dirs. scan fills the
 * shared present map and declaredIds set through add. R.java is read only after every folder is
 * scanned, so a resource counts wherever it sits, and both output files are overwritten on each
 * run.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes values/public.xml and values/ids.xml into the app's (copied) res folder, so that aapt v1 gives every
 * resource of R.java that the res folders hold the id R.java has. Type ids in the permutation (aapt v1 wants
 * attr first) are pinned permuted; SwapTypeIds puts them back after aapt.
 * usage: java PublicXml.java R.java app-res-dir 1:4,4:1 other-res-dir...
 */
public class PublicXml {
    static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (\\d+);");
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    static final Pattern NAMED = Pattern.compile("<(string|color|dimen|style|attr|item|string-array|integer-array|array|bool|integer)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE = Pattern.compile("type=\"(\\w+)\"");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/(\\w+)");

    public static void main(String[] args) throws IOException {
        // Index is a type byte of R.java and the value is the type byte written to public.xml;
        // types outside the permutation keep their own.
        int[] map = new int[256];
        for (int i = 0; i < 256; i++) map[i] = i;
        for (String p : args[2].split(",")) {
            String[] ab = p.split(":");
            // A pair a:b makes type b of R.java come out as a, so 1:4,4:1 gives map[4] = 1 and
            // map[1] = 4; Integer.decode also takes hex such as 0x4.
            map[Integer.decode(ab[1])] = Integer.decode(ab[0]);
        }
        // Maps a resource type to the names found; style names are stored with underscores, and
        // the key style.names keeps them as written.
        Map<String, Set<String>> present = new TreeMap<>();
        Set<String> declaredIds = new TreeSet<>();
        Path generatedIds = Paths.get(args[1], "values", "ids.xml");
        for (int a = 1; a < args.length; a++) {
            // args[2] is the permutation, not a folder.
            if (a == 2) continue;
            try (Stream<Path> files = Files.walk(Paths.get(args[a]))) {
                // The ids.xml from an earlier run gets a throwaway set, so its ids still count as
                // present but never as declared, and they are written again below instead of being
                // dropped.
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                    scan(f, present, f.equals(generatedIds) ? new TreeSet<>() : declaredIds);
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher m = FIELD.matcher(line);
            if (!m.find() || type.equals("styleable")) continue;
            String name = m.group(1);
            // Names that R.java has but no scanned folder holds get no entry and are left to aapt.
            if (!present.getOrDefault(type, Set.of()).contains(name)) continue;
            int id = Integer.parseInt(m.group(2));
            // Only bits 16 to 23, the type byte, change: 0x7f040003 with map[4] = 1 becomes
            // 0x7f010003.
            id = (id & 0xff00ffff) | (map[(id >>> 16) & 0xff] << 16);
            // R.java field names use underscores, so the dotted name from the values file is found
            // again: field Theme_App gives Theme.App.
            String resName = type.equals("style") ? present.get("style.names").stream()
                    .filter(s -> s.replace('.', '_').equals(name)).findFirst().get() : name;
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, resName, id));
            // Ids met only as @+id references are declared here; ids that a values file already
            // declares are left out, so each id is declared once.
            if (type.equals("id") && !declaredIds.contains(name)) ids.append("    <item type=\"id\" name=\"").append(name).append("\" />\n");
        }
        Path values = Paths.get(args[1], "values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
    }

    static void scan(Path f, Map<String, Set<String>> present, Set<String> declaredIds) throws IOException {
        // The folder name before the first dash is the type: drawable-hdpi gives drawable.
        String dir = f.getParent().getFileName().toString();
        String folderType = dir.split("-")[0];
        String file = f.getFileName().toString();
        if (!folderType.equals("values")) {
            // Outside values, the file name up to its first dot is the resource name:
            // ic_back.9.png gives ic_back.
            add(present, folderType, file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
        }
        if (!file.endsWith(".xml")) return;
        String text = Files.readString(f);
        Matcher r = ID_REF.matcher(text);
        while (r.find()) add(present, "id", r.group(1));
        if (!folderType.equals("values")) return;
        Matcher m = NAMED.matcher(text);
        while (m.find()) {
            String tag = m.group(1);
            String name = m.group(3);
            if (name.startsWith("android:")) continue;
            if (tag.equals("item")) {
                Matcher t = TYPE.matcher(m.group(2) + m.group(4));
                // An item without a type attribute is skipped, since its type can't be told.
                if (!t.find()) continue;
                tag = t.group(1);
                if (tag.equals("id")) declaredIds.add(name);
            }
            if (tag.equals("style")) add(present, "style.names", name);
            add(present, tag, tag.equals("style") ? name.replace('.', '_') : name);
        }
    }

    static void add(Map<String, Set<String>> present, String type, String name) {
        present.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
    }
}
