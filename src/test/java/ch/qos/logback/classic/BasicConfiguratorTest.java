/*
 * Tests how logback's basic configuration applies the client logging settings. One test captures
 * standard error while logging through the default context, then checks the root console appender,
 * its level and the exact output. The other test configures a fresh context for each level setting
 * and checks the root level it gets.
 */
package ch.qos.logback.classic;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.core.ConsoleAppender;

import com.streambase.sb.client.ClientProperties;

public class BasicConfiguratorTest {

	@Test
	public void logbackStartsWithConsoleOnStandardError() {
		// Setting -1 maps to WARN, so the warn message is printed and the info message is dropped.
		ClientProperties.Logging.LOG_LEVEL = -1;
		ClientProperties.Logging.LOG_PATTERN = "[%level] %logger %msg%n";
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			org.slf4j.Logger log = LoggerFactory.getLogger("app");
			log.warn("shown");
			log.info("hidden");
		} finally {
			// Restored in finally so that a failing log call does not leave standard error
			// captured.
			System.setErr(err);
		}
		Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		assertEquals("System.err", ((ConsoleAppender<?>) root.getAppender("console")).getTarget());
		assertEquals(Level.WARN, root.getLevel());
		assertEquals("[WARN] app shown" + System.lineSeparator(), out.toString());
	}

	@Test
	public void mapsLevelSettingToRootLevel() {
		// Indexed by setting + 3: for example, -3 gives OFF, 0 gives INFO, and both 1 and 2 give
		// DEBUG.
		Level[] levels = { Level.OFF, Level.ERROR, Level.WARN, Level.INFO, Level.DEBUG, Level.DEBUG, Level.TRACE, Level.ALL };
		for (int setting = -3; setting <= 4; setting++) {
			ClientProperties.Logging.LOG_LEVEL = setting;
			// A new context on each pass keeps one setting's level from carrying into the next.
			LoggerContext context = new LoggerContext();
			BasicConfigurator configurator = new BasicConfigurator();
			configurator.setContext(context);
			configurator.configure(context);
			assertEquals(levels[setting + 3], context.getLogger(Logger.ROOT_LOGGER_NAME).getLevel());
		}
	}
}
