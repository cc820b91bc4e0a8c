/*
 * Stand-in for the outside logging library that WxeEditor imports. Only the levels that
 * WxeEditor uses are here, ordered from the most detailed to the most severe, so that a
 * logger's threshold can be compared with the level of each message.
 */
package com.ibm.log;

public class Level {

	public static final Level DEBUG_MAX = new Level("DEBUG_MAX", 0);
	public static final Level DEBUG_MID = new Level("DEBUG_MID", 1);
	public static final Level INFO = new Level("INFO", 2);
	public static final Level WARN = new Level("WARN", 3);
	public static final Level ERROR = new Level("ERROR", 4);
	public static final Level FATAL = new Level("FATAL", 5);

	private static final Level[] LEVELS = { DEBUG_MAX, DEBUG_MID, INFO, WARN, ERROR, FATAL };

	private final String name_;
	private final int rank_;

	private Level(String name, int rank) {
		name_ = name;
		rank_ = rank;
	}

	/**
	 * True when this level is at least as severe as the given threshold.
	 */
	public boolean passes(Level threshold) {
		return rank_ >= threshold.rank_;
	}

	/**
	 * The level of the given name, or null when no level has that name.
	 */
	public static Level parse(String name) {
		for (int i = 0; i < LEVELS.length; i++) {
			if (LEVELS[i].name_.equalsIgnoreCase(name.trim())) {
				return LEVELS[i];
			}
		}
		return null;
	}

	public String toString() {
		return name_;
	}
}
