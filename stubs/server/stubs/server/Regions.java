package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fixed locations of the service's server replacement (see ServiceServer), with the flag
 * icons it serves. Every location is an endpoint on this machine: cdnPingDomain is localhost and
 * the access URLs that ServiceServer hands out point at the loopback address.
 */
final class Regions {
    /** A location; its flag is three stripes, across or (vertical) side by side. */
    record Region(long id, String name, String alpha3, int port, boolean vertical, String... colors) {
        String icon() {
            return alpha3.toLowerCase(Locale.ROOT) + ".svg";
        }
    }

    static final List<Region> ALL = List.of(
            new Region(1, "Germany", "DEU", 8381, false, "#000000", "#DD0000", "#FFCE00"),
            new Region(2, "Netherlands", "NLD", 8382, false, "#AE1C28", "#FFFFFF", "#21468B"),
            new Region(3, "France", "FRA", 8383, true, "#002395", "#FFFFFF", "#ED2939"),
            new Region(4, "Italy", "ITA", 8384, true, "#009246", "#FFFFFF", "#CE2B37"),
            new Region(5, "Estonia", "EST", 8385, false, "#0072CE", "#000000", "#FFFFFF"));

    static final String PING_DOMAIN = "localhost";

    private Regions() {
    }

    static Region byId(long id) {
        return ALL.stream().filter(r -> r.id == id).findFirst().orElse(null);
    }

    /** Locations whose name contains search (any case), at most limit of them. */
    static List<Region> find(String search, int limit) {
        List<Region> found = new ArrayList<>();
        String s = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (Region r : ALL) {
            if (found.size() < limit && r.name.toLowerCase(Locale.ROOT).contains(s)) found.add(r);
        }
        return found;
    }

    /** The SVG for an icon file name ("deu.svg", "google.svg"), or null for an unknown one. */
    static String svg(String file) {
        if (file.equals("google.svg")) {
            return "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 2 2\">"
                    + "<circle cx=\"1\" cy=\"1\" r=\"1\" fill=\"#4285F4\"/></svg>";
        }
        for (Region r : ALL) {
            if (!r.icon().equals(file)) continue;
            StringBuilder b = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 3 3\">");
            for (int i = 0; i < 3; i++) {
                b.append(String.format("<rect x=\"%d\" y=\"%d\" width=\"%d\" height=\"%d\" fill=\"%s\"/>",
                        r.vertical ? i : 0, r.vertical ? 0 : i, r.vertical ? 1 : 3, r.vertical ? 3 : 1, r.colors[i]));
            }
            return b.append("</svg>").toString();
        }
        return null;
    }
}
