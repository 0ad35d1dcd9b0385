// Stand-in for the client library's settings: only the logging members this project calls.
package com.streambase.sb.client;

public class ClientProperties {

	public static class Logging {
		public static int LOG_LEVEL = Integer.getInteger("sb.client.logging.level", 0);
		public static String LOG_PATTERN = System.getProperty("sb.client.logging.pattern",
				"%d{HH:mm:ss.SSS} %-5level %logger - %msg%n");
	}
}
