package calnerio.de.surrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Spiel beenden ends the JVM, so the game runs in a child JVM. */
public class QuitTest {

	/** The child: starts the game as a player does and picks Spiel beenden. */
	public static void main(String[] args) throws Exception {
		Main.main(args);
		SwingUtilities.invokeAndWait(() -> GameCase.item((JFrame) Frame.getFrames()[0], "Spiel beenden").doClick());
	}

	@Test
	public void quitEndsWithStatusZero() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), QuitTest.class.getName()).inheritIO().start();
		boolean ended = p.waitFor(20, TimeUnit.SECONDS);
		p.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, p.exitValue());
	}
}
