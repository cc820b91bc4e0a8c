/*
 * Stand-in for the outside logging library that WxeEditor imports. Holds the logging settings
 * read from a properties file; substitute puts a value wherever ${name} appears in them.
 */
package com.ibm.log.mgr;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyFileDataStore {

	private final Properties properties_ = new Properties();

	public PropertyFileDataStore(String fileName) throws IOException {
		try (InputStream in = new FileInputStream(fileName)) {
			properties_.load(in);
		}
	}

	public void substitute(String name, String value) {
		for (String key : properties_.stringPropertyNames()) {
			properties_.setProperty(key, properties_.getProperty(key).replace("${" + name + "}", value));
		}
	}

	String getProperty(String key, String defaultValue) {
		return properties_.getProperty(key, defaultValue);
	}
}
