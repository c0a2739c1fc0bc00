/*
 * Loads three comma-separated string lists from a properties file into shared atomic holders, one
 * each for the keys contains, starts_with and ends_with. Each load replaces all three lists, so a
 * key absent from the file becomes an empty list.
 */
package cy.jdkdigital.utilitarian;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

public class Config
{
    public static final AtomicReference<List<String>> LOG_SUPPRESSOR_MESSAGES_CONTAINS_STRINGS = new AtomicReference<>(List.of());
    public static final AtomicReference<List<String>> LOG_SUPPRESSOR_MESSAGES_STARTS_WITH_STRINGS = new AtomicReference<>(List.of());
    public static final AtomicReference<List<String>> LOG_SUPPRESSOR_MESSAGES_ENDS_WITH_STRINGS = new AtomicReference<>(List.of());

    /**
     * Reads the whole file before setting anything, so an IOException leaves all three lists as
     * they were.
     */
    public static void load(final Path path) throws IOException {
        final Properties properties = new Properties();
        try (var reader = Files.newBufferedReader(path)) {
            properties.load(reader);
        }
        set(LOG_SUPPRESSOR_MESSAGES_CONTAINS_STRINGS, properties.getProperty("contains", ""));
        set(LOG_SUPPRESSOR_MESSAGES_STARTS_WITH_STRINGS, properties.getProperty("starts_with", ""));
        set(LOG_SUPPRESSOR_MESSAGES_ENDS_WITH_STRINGS, properties.getProperty("ends_with", ""));
    }

    // Blank entries would match every message.
    private static void set(final AtomicReference<List<String>> setting, final String value) {
        // Example: "a, ,b" splits to ["a"," ","b"], then trims and filters to ["a","b"]; a missing
        // key gives "" and so an empty list.
        setting.set(List.of(value.split(",")).stream().map(String::trim).filter(s -> !s.isEmpty()).toList());
    }
}
