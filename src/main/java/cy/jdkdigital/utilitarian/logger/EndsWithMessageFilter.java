/*
 * Drops a Log4j event when its message pattern ends with any configured suppressor string;
 * otherwise returns NEUTRAL so other filters decide.
 */
package cy.jdkdigital.utilitarian.logger;

import cy.jdkdigital.utilitarian.Config;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.message.Message;

public class EndsWithMessageFilter extends AbstractFilter
{
    @Override
    public Filter.Result filter(final LogEvent event) {
        final Message message = event.getMessage();

        if (!Config.LOG_SUPPRESSOR_MESSAGES_ENDS_WITH_STRINGS.get().isEmpty()) {
            for (String string : Config.LOG_SUPPRESSOR_MESSAGES_ENDS_WITH_STRINGS.get()) {
                // Checks the unformatted pattern: for "Removed {} entities" the entry "entities"
                // matches, while "3 entities" does not.
                if (StringUtils.endsWith(message.getFormat(), string)) {
                    // The first match denies at once, so the remaining entries are not checked.
                    return Filter.Result.DENY;
                }
            }
        }
        return Filter.Result.NEUTRAL;
    }
}
