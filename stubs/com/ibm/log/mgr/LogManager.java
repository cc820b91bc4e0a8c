/*
 * Stand-in for the outside logging library that WxeEditor imports. Makes a logger from the
 * properties of its name: <name>.isLogging (true or false), <name>.level (a Level name) and
 * <name>.fileName (the log file).
 */
package com.ibm.log.mgr;

import com.ibm.log.Level;
import com.ibm.log.PDLogger;

import java.io.File;

public class LogManager {

	private final PropertyFileDataStore store_;

	private LogManager(PropertyFileDataStore store) {
		store_ = store;
	}

	public static LogManager getManager(PropertyFileDataStore store) {
		return new LogManager(store);
	}

	public PDLogger getLogger(String name) {
		boolean logging = Boolean.parseBoolean(store_.getProperty(name + ".isLogging", "false"));
		Level level = Level.parse(store_.getProperty(name + ".level", "INFO"));
		if (level == null) {
			throw new IllegalArgumentException(name + ".level");
		}
		return new PDLogger(logging, level, new File(store_.getProperty(name + ".fileName", name + ".log")));
	}
}
