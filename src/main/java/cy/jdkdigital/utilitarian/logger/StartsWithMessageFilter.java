/*
 * Drops a Log4j event when its message pattern starts with any configured suppressor string;
 * otherwise returns NEUTRAL so other filters or logger settings decide.
 */
package cy.jdkdigital.utilitarian.logger;

import cy.jdkdigital.utilitarian.Config;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.message.Message;

public class StartsWithMessageFilter extends AbstractFilter
{
    @Override
    public Filter.Result filter(final LogEvent event) {
        final Message message = event.getMessage();

        if (!Config.LOG_SUPPRESSOR_MESSAGES_STARTS_WITH_STRINGS.get().isEmpty()) {
            for (String string : Config.LOG_SUPPRESSOR_MESSAGES_STARTS_WITH_STRINGS.get()) {
                // A null pattern matches no non-null entry here instead of throwing; the pattern
                // "Saving {} chunks" matches the entry "Saving", and placeholders are never
                // expanded before the check.
                if (StringUtils.startsWith(message.getFormat(), string)) {
                    return Filter.Result.DENY;
                }
            }
        }
        return Filter.Result.NEUTRAL;
    }
}
