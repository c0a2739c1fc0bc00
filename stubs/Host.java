// Stand-in for the program that loads this code: calls the start, then logs stdin's lines.
import cy.jdkdigital.utilitarian.logger.LogSuppressor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

public class Host
{
    public static void main(final String[] args) throws Exception {
        // Before log4j is used here, so this class shares its logger context.
        LogSuppressor.start(Path.of("config/log-suppressor.properties"));
        Configurator.setRootLevel(Level.INFO);
        final Logger logger = LogManager.getLogger("Host");
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(logger::info);
    }
}
