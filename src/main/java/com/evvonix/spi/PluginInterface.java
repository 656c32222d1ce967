package com.evvonix.spi;

import com.evvonix.spi.domain.DatabaseDetails;

import java.util.Map;

/**
 * This interface is used by plugin developers to provide their methods.
 * Any plugin which is going to be managed, monitored, controlled by 
 * PluginManagementFramework should implement the same.   
 */
public interface PluginInterface {
	public String getVersion();	
	/**
	 * Runs the plugin with the given database details and returns a boolean outcome.
	 */
	public boolean execute(DatabaseDetails details);	
	public Map<String, String> getProperties();
	public boolean setProperties(Map<String, String> props);
	public String getErrorStack();
	public String getFrequency();
	/**
	 * Reports whether execute expects database details.
	 */
	public boolean isDatabaseRequired();
}
