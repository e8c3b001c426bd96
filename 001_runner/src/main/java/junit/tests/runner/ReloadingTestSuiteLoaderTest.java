package junit.tests.runner;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.runner.ReloadingTestSuiteLoader;

public class ReloadingTestSuiteLoaderTest extends TestCase {

	/**
	 * The Swing runner's reloading loader builds a suite large enough that Java generates its
	 * reflection accessors, whose jdk.* classes the loader must leave to the system.
	 */
	public void testLoadsAndBuildsALargeSuite() throws Exception {
		Class suiteClass = new ReloadingTestSuiteLoader().load("elberix.holdem.Player.AllTests");
		Test suite = (Test) suiteClass.getMethod("suite").invoke(null);
		assertTrue(suite.countTestCases() > 15);
	}
	
}
