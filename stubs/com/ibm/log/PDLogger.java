/*
 * Stand-in for the outside logging library that WxeEditor imports. A logger writes one line a
 * message (time, level, source, method, and the text or the exception) to its log file, when
 * logging is on and the message's level passes the logger's threshold.
 */
package com.ibm.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PDLogger {

	private final boolean logging_;
	private final Level threshold_;
	private final File file_;
	private PrintWriter out_ = null;

	public PDLogger(boolean logging, Level threshold, File file) {
		logging_ = logging;
		threshold_ = threshold;
		file_ = file;
	}

	public boolean isLogging() {
		return logging_;
	}

	public void entry(Level level, Object source, String method) {
		write(level, source, method, "entry");
	}

	public void exit(Level level, Object source, String method) {
		write(level, source, method, "exit");
	}

	public void text(Level level, Object source, String method, String text) {
		write(level, source, method, text);
	}

	public void exception(Level level, Object source, String method, Throwable exception) {
		StringWriter trace = new StringWriter();
		exception.printStackTrace(new PrintWriter(trace));
		write(level, source, method, trace.toString().trim().replace('\n', ' ').replace('\r', ' '));
	}

	private synchronized void write(Level level, Object source, String method, String text) {
		if (!logging_ || !level.passes(threshold_)) {
			return;
		}
		try {
			if (out_ == null) {
				file_.getAbsoluteFile().getParentFile().mkdirs();
				out_ = new PrintWriter(new FileWriter(file_, true), true);
			}
			out_.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + level
				+ " " + source + " " + method + " " + text);
		} catch (IOException e) {
			// a log line that cannot be written is dropped, as the callers expect logging never to fail
		}
	}
}
