/*
 * Gets a logger for this class and logs one message at each level, error through trace.
 */
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Example {

	public static void main(String[] args) {
		Logger log = LoggerFactory.getLogger(Example.class);
		log.error("error");
		log.warn("warn");
		log.info("info");
		log.debug("debug");
		log.trace("trace");
	}
}
