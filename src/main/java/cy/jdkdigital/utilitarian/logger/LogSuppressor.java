/*
 * Loads the settings, then adds three filters to the log4j root logger; a failed load throws
 * before any filter is added.
 */
package cy.jdkdigital.utilitarian.logger;

import cy.jdkdigital.utilitarian.Config;

import java.io.IOException;
import java.nio.file.Path;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;

public class LogSuppressor
{
    public static void start(final Path settings) throws IOException {
        Config.load(settings);
        // The cast to the core Logger is what gives access to addFilter.
        final Logger root = (Logger) LogManager.getRootLogger();
        root.addFilter(new ContainsMessageFilter());
        root.addFilter(new StartsWithMessageFilter());
        root.addFilter(new EndsWithMessageFilter());
    }
}
