/*
 * Holds five string settings for a database connection as a mutable bean: each field starts null
 * until its setter runs, each setter stores the given value without checking it, and each getter
 * returns whatever was stored.
 */
package com.evvonix.spi.domain;

/**
 * Database connection settings that DatabasePropertiesCache reads from
 * database.properties and hands to every plugin.
 */
public class DatabaseDetails {
	/**
	 * The fields can be set in any order, and calling a setter again replaces the earlier value.
	 */
	private String driver;
	private String url;
	private String user;
	private String password;
	private String timezone;

	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
