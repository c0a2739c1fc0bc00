/*
 * Drops a Log4j event when its message pattern contains any configured suppressor string;
 * otherwise returns NEUTRAL, leaving the decision to other filters.
 */
package cy.jdkdigital.utilitarian.logger;

import cy.jdkdigital.utilitarian.Config;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.message.Message;

public class ContainsMessageFilter extends AbstractFilter
{
    @Override
    public Filter.Result filter(final LogEvent event) {
        final Message message = event.getMessage();

        if (!Config.LOG_SUPPRESSOR_MESSAGES_CONTAINS_STRINGS.get().isEmpty()) {
            for (String string : Config.LOG_SUPPRESSOR_MESSAGES_CONTAINS_STRINGS.get()) {
                // getFormat() is the pattern before parameters are filled in, so "Loaded {}
                // chunks" matches the entry "{} chunks" but not "5 chunks".
                if (StringUtils.contains(message.getFormat(), string)) {
                    return Filter.Result.DENY;
                }
            }
        }
        return Filter.Result.NEUTRAL;
    }
}
