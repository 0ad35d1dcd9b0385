/*
 * Sets up default logging: one console appender writes to standard error, formats events with a
 * pattern from client properties, and is attached to the root logger. The root level comes from an
 * integer client setting that getLogLevel turns into a level name.
 */
package ch.qos.logback.classic;

import ch.qos.logback.classic.spi.Configurator;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;
import ch.qos.logback.core.spi.ContextAwareBase;

import com.streambase.sb.client.ClientProperties;

public class BasicConfigurator extends ContextAwareBase implements Configurator {

    public void configure(LoggerContext loggerContext) {
		addInfo("Setting up default configuration.");

		// configure appender
		ConsoleAppender<ILoggingEvent> consoleAppender = new ConsoleAppender<ILoggingEvent>();
		consoleAppender.setContext(loggerContext);
		consoleAppender.setName("console");
        consoleAppender.setTarget("System.err");

        PatternLayout patternLayout = new PatternLayout();
        patternLayout.setContext(loggerContext);
        patternLayout.setPattern(ClientProperties.Logging.LOG_PATTERN);
        // The layout is started before the encoder receives it.
        patternLayout.start();

        LayoutWrappingEncoder<ILoggingEvent> encoder = new LayoutWrappingEncoder<ILoggingEvent>();
        encoder.setContext(context);
        encoder.setLayout(patternLayout);

        consoleAppender.setEncoder(encoder);

		consoleAppender.start();

		// add the newly created appenders to the root logger;
		// qualify Logger to disambiguate from org.slf4j.Logger
		ch.qos.logback.classic.Logger rootLogger = loggerContext.getLogger(Logger.ROOT_LOGGER_NAME);
		rootLogger.addAppender(consoleAppender);
		// Level.toLevel parses the returned name; for example, a setting of 2 yields "DEBUG".
		rootLogger.setLevel(Level.toLevel(getLogLevel()));
	}

	private static String getLogLevel() {
		String level = "INFO";

		try {
			int logLevel = ClientProperties.Logging.LOG_LEVEL;

			// Values outside -2 to 3 are clamped, so -5 gives OFF and 7 gives ALL.
			if (logLevel < -2)
				level = "OFF";
			else if (logLevel > 3)
				level = "ALL";
			else {
				switch (logLevel) {
				case -2:
					level = "ERROR";
					break;
				case -1:
					level = "WARN";
					break;
				case 0:
					level = "INFO";
					break;
				case 1:
					level = "DEBUG";
					break;
				// Settings 1 and 2 both map to DEBUG, so only 3 reaches TRACE.
				case 2:
					level = "DEBUG";
					break;
				case 3:
					level = "TRACE";
					break;
				}
			}
		} catch (NumberFormatException e) {
		}

		return level;
	}
}
