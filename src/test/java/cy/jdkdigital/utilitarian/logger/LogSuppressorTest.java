/*
 * Writes settings to temporary files, starts the suppressor, then asks the root logger's config
 * whether a built event would be filtered. The cases show matching on the message format rather
 * than its filled-in text, blank entries dropping nothing, and a later Config.load taking effect
 * without a new start.
 */
package cy.jdkdigital.utilitarian.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cy.jdkdigital.utilitarian.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.junit.Test;

public class LogSuppressorTest
{
    private static Path settings(final String lines) throws Exception {
        return Files.writeString(Files.createTempFile(null, null), lines);
    }

    private static boolean dropped(final String format, final Object... params) {
        final ParameterizedMessage message = new ParameterizedMessage(format, params);
        // Checks the root LoggerConfig's filters directly, so nothing is logged; true means a
        // filter rejected the event.
        return ((Logger) LogManager.getRootLogger()).get().isFiltered(Log4jLogEvent.newBuilder().setMessage(message).build());
    }

    @Test
    public void containsDropsOnTheFormatOnly() throws Exception {
        LogSuppressor.start(settings("contains=chunk"));
        assertTrue(dropped("Loaded 5 chunks"));
        // The format "Loaded {}" lacks "chunk", so the event passes even though its formatted text
        // would contain it.
        assertFalse(dropped("Loaded {}", "chunks"));
    }

    @Test
    public void startsWithDropsOnTheFormatOnly() throws Exception {
        LogSuppressor.start(settings("starts_with=Took"));
        assertTrue(dropped("Took 3 ms"));
        assertFalse(dropped("{} Took", "Took"));
    }

    @Test
    public void endsWithDropsOnTheFormatOnly() throws Exception {
        LogSuppressor.start(settings("ends_with=ms"));
        assertTrue(dropped("Took 3 ms"));
        assertFalse(dropped("ms {}", "ms"));
    }

    @Test
    public void emptyOrBlankStringsDropNothing() throws Exception {
        // Both keys hold only blanks, which Config.set drops, leaving empty lists.
        LogSuppressor.start(settings("contains= , \nstarts_with=\n"));
        assertFalse(dropped("hello"));
    }

    @Test
    public void reloadIsSeenWithoutStartingAgain() throws Exception {
        LogSuppressor.start(settings("contains=chunk"));
        // The new list holds x and other, replacing chunk.
        Config.load(settings("contains=x, other"));
        assertFalse(dropped("Loaded 5 chunks"));
        assertTrue(dropped("an other"));
    }
}
