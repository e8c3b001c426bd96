/*
 * Unit test checking that collecting test files from a nonexistent path gives an empty result
 * rather than failing.
 */
package junit.tests.runner;

import junit.framework.TestCase;
import junit.runner.SimpleTestCollector;

public class SimpleTestCollectorTest extends TestCase {

	public void testMissingDirectory() {
		SimpleTestCollector collector;
		
		collector = new SimpleTestCollector();
		// Passes only when the elements() enumeration of the returned collection has no entries.
		assertTrue(!collector.collectFilesInPath("foobar").elements().hasMoreElements());
	}
	
}
