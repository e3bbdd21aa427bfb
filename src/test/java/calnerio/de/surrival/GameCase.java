package calnerio.de.surrival;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;

/**
 * Builds the game on a JFrame as Main does and drives it through the Board's listeners and the menu.
 */
abstract class GameCase {
	JFrame f;
	Board b;
	Menu m;

	@Before
	public void start() throws Exception {
		edt(() -> {
			f = new JFrame("SURVIVAL");
			new Game(f);
			b = find(f.getContentPane(), Board.class);
			m = b.menu;
		});
	}

	@After
	public void stop() throws Exception {
		// the old game's timer keeps running: freeze its world
		edt(() -> {
			m.showAnleitung = true;
			f.dispose();
		});
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Waits, at most 10 s, until c holds on the event thread. */
	static void waitFor(BooleanSupplier c) throws Exception {
		boolean[] ok = new boolean[1];
		for (int i = 0; i < 500 && !ok[0]; i++) {
			edt(() -> ok[0] = c.getAsBoolean());
			if (!ok[0])
				Thread.sleep(20);
		}
		assertTrue("timed out", ok[0]);
	}

	/** Lets n periods of Game's 40 ms tick pass. */
	static void ticks(int n) throws Exception {
		CountDownLatch c = new CountDownLatch(n);
		Timer t = new Timer(40, e -> c.countDown());
		t.start();
		c.await(10, TimeUnit.SECONDS);
		t.stop();
	}

	static <T> T find(Container c, Class<T> k) {
		for (Component x : c.getComponents()) {
			T t = k.isInstance(x) ? k.cast(x) : x instanceof Container ? find((Container) x, k) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	static JMenuItem item(MenuElement[] es, String text) {
		for (MenuElement e : es) {
			if (e instanceof JMenuItem && ((JMenuItem) e).getText().equals(text))
				return (JMenuItem) e;
			JMenuItem i = item(e.getSubElements(), text);
			if (i != null)
				return i;
		}
		return null;
	}

	static JMenuItem item(JFrame f, String text) {
		return item(find(f.getContentPane(), JMenuBar.class).getSubElements(), text);
	}

	void click(String text) throws Exception {
		edt(() -> item(f, text).doClick());
	}

	/** Picks a new game from the menu, waits for Game's tick to reset, and stops random spawns. */
	void newGame(String difficult) throws Exception {
		click(difficult);
		waitFor(() -> !m.newGame);
		// a random 0..99 % 1 is never 1
		edt(() -> b.level.spawnTime = 1);
		loaded(b.pl);
	}

	void key(int id, int code) throws Exception {
		edt(() -> {
			for (KeyListener k : b.getKeyListeners()) {
				KeyEvent e = new KeyEvent(b, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
				if (id == KeyEvent.KEY_PRESSED)
					k.keyPressed(e);
				else
					k.keyReleased(e);
			}
		});
	}

	/** Waits until the image is loaded, so that hit boxes have their size. */
	static <T extends MoveableImage> T loaded(T o) {
		new ImageIcon(o.img);
		return o;
	}

	Enemy enemy(Enemy e) throws Exception {
		edt(() -> b.enemys.enemylist.add(loaded(e)));
		return e;
	}

	Bullet shot(Bullet s) throws Exception {
		edt(() -> b.pl.weapons.bullets.addShot(loaded(s)));
		return s;
	}

	/** A player's shot that stands where it is put. */
	Bullet shot(double x, double y, int dmg) throws Exception {
		return shot(new Bullet("img/shotPistol.gif", x, y, 0, 0, 0, 0, dmg, 1, b));
	}

	BufferedImage paint() throws Exception {
		BufferedImage i = new BufferedImage(b.length, b.height, BufferedImage.TYPE_INT_RGB);
		edt(() -> b.paint(i.getGraphics()));
		return i;
	}
}
