/*
 * Reads database connection settings from database.properties on the classpath into one shared
 * DatabaseDetails, held by a lazily created singleton. The first getInstance call runs the
 * constructor, which loads the file. Later calls return the same instance and the same details
 * object.
 */
package com.evvonix.spi.domain;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.core.io.ClassPathResource;

/**
 * Loads the database.properties file and stores all DB credentials
 * in this cache object commonly available for the all plugins.
 * 
 */
public class DatabasePropertiesCache {
	static final Logger LOGGER = Logger.getLogger(DatabasePropertiesCache.class);
	private static DatabasePropertiesCache instance=null;
	private DatabasePropertiesCache(){
		if(LOGGER.isInfoEnabled())LOGGER.info("DatabasePropertiesCache triggered to create instance.");
		setUpDatabaseDetails();
	}
	/**
	 * Instance field initializers run before the constructor body, so details already exists when
	 * setUpDatabaseDetails fills it.
	 */
	DatabaseDetails details = new DatabaseDetails();
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static DatabasePropertiesCache getInstance(){
		if(instance==null)
			instance = new DatabasePropertiesCache();
		
		return instance;
	}
	
	public void setUpDatabaseDetails(){
		
		InputStream input = null;
		Properties properties=null;
		try {
			String DB_DRIVER="";
			String DB_URL ="";
			String DB_USER ="";
			String DB_PASSWORD ="";
			String timeZone ="";
			
			properties = new Properties();
			ClassPathResource cpr = new ClassPathResource("/database.properties");
			input = cpr.getInputStream();
			properties.load(input);

			// getProperty returns null for a missing key, and that null is stored in details
			// as-is.
			DB_DRIVER = properties.getProperty("jdbc.driver");
			DB_URL = properties.getProperty("jdbc.url");
			DB_USER = properties.getProperty("jdbc.user");
			DB_PASSWORD = properties.getProperty("jdbc.password");	
			timeZone = properties.getProperty("timezone");			
			details.setDriver(DB_DRIVER);
			details.setUrl(DB_URL);
			details.setUser(DB_USER);
			details.setPassword(DB_PASSWORD);
			details.setTimezone(timeZone);
			if(LOGGER.isInfoEnabled()){
				LOGGER.info("Registering Database Connection");
				LOGGER.info("================================");
				LOGGER.info("jdbc.driver : "+details.getDriver());
				LOGGER.info("jdbc.url\t : "+details.getUrl());
				LOGGER.info("jdbc.user : "+details.getUser());
				LOGGER.info("jdbc.password : ********");			
				LOGGER.info("================================");}				
		}
		catch(IOException e){
			LOGGER.error("Error 222 in setUpDatabaseProperties,  Error: "+e);
			// Rethrowing makes the constructor, and so getInstance, fail on a missing or
			// unreadable file; instance stays null, so a later call tries again.
			throw new UncheckedIOException(e);
		}finally{
			// input is still null if opening the resource failed, so there is nothing to close.
			if(input!=null)
				try {
					input.close();
				} catch (Exception e) {
					LOGGER.error("Error in closing input stream, error: "+e);
				}				
		}
	}
/**
 * Returns the shared object itself, so a change made through it is seen by every caller.
 */
public DatabaseDetails getDatabaseDetails(){
	if(LOGGER.isInfoEnabled())LOGGER.info("getDatabaseDetails 44 is called");
	return details;
}
 /**
  * Calling getInstance loads the file and logs the settings.
  */
 public static void main(String[] args) {
	getInstance();
}
}
