package com.evvonix.spi.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.UncheckedIOException;

import org.junit.Test;

public class DatabasePropertiesCacheTest {

	@Test
	public void loadsDatabasePropertiesOnceForEveryCaller() {
		DatabasePropertiesCache cache = DatabasePropertiesCache.getInstance();
		DatabaseDetails details = cache.getDatabaseDetails();
		assertEquals("test.Driver", details.getDriver());
		assertEquals("jdbc:test://localhost/testdb", details.getUrl());
		assertEquals("tester", details.getUser());
		assertEquals("secret", details.getPassword());
		assertNull(details.getTimezone());
		assertSame(cache, DatabasePropertiesCache.getInstance());
		assertSame(details, DatabasePropertiesCache.getInstance().getDatabaseDetails());
	}

	@Test
	public void missingPropertiesFileIsSignalledAndKeepsLoadedDetails() {
		DatabasePropertiesCache cache = DatabasePropertiesCache.getInstance();
		DatabaseDetails details = cache.getDatabaseDetails();
		Thread thread = Thread.currentThread();
		ClassLoader original = thread.getContextClassLoader();
		// A loader with no parent and no resources of its own cannot find database.properties,
		// which forces the reload to fail.
		thread.setContextClassLoader(new ClassLoader(null) {});
		try {
			cache.setUpDatabaseDetails();
			fail("a missing database.properties must be signalled");
		} catch (UncheckedIOException expected) {
		} finally {
			// Restored in finally so later tests still resolve the real properties file.
			thread.setContextClassLoader(original);
		}
		// A failed reload must not clear or overwrite the details already handed out.
		assertEquals("test.Driver", details.getDriver());
		assertEquals("jdbc:test://localhost/testdb", details.getUrl());
		assertEquals("tester", details.getUser());
		assertEquals("secret", details.getPassword());
	}
}
