/*
 * Plays each job through the running game: menu clicks, synthetic key, mouse and wheel events, and
 * enemies, shots and items put straight into the Board's lists, then checks state on the event
 * thread or pixels of an offscreen paint. Each test gets a fresh frame and Board from GameCase,
 * and most start with newGame so the tick has reset the world and random spawns are off. Timing
 * checks poll with waitFor until a condition holds, or let timer periods pass with ticks and
 * assert that a position did or did not change.
 */
package calnerio.de.surrival;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** One test a job of JOBS.md, through the game as Main and Game join it. */
public class JobsTest extends GameCase {

	@Test
	public void startShowsHelpAndFreezesWorld() throws Exception {
		// Main.main builds a second frame beside the fixture's f, so the poll below finds it by
		// title while skipping f, and the test disposes it at the end.
		Main.main(null);
		JFrame[] s = new JFrame[1];
		waitFor(() -> {
			// Frame.getFrames also lists frames disposed by earlier tests, so only a showing one
			// is taken.
			for (Frame x : Frame.getFrames())
				if (x != f && x.isShowing() && x.getTitle().equals("SURVIVAL"))
					s[0] = (JFrame) x;
			return s[0] != null;
		});
		JMenuBar bar = find(s[0].getContentPane(), JMenuBar.class);
		assertEquals("Spiel", bar.getMenu(0).getText());
		assertEquals("Anzeige", bar.getMenu(1).getText());
		assertEquals("Info", bar.getMenu(2).getText());
		Board sb = find(s[0].getContentPane(), Board.class);
		assertEquals(1024, sb.getWidth());
		assertEquals(700, sb.getHeight());
		assertTrue(sb.menu.showAnleitung);
		// With the help up from the start, an enemy put at x 100 must still be at 100 after five
		// timer periods.
		Enemy e = new Enemy1(sb, 100, 100);
		edt(() -> sb.enemys.enemylist.add(e));
		ticks(5);
		assertEquals(100, e.x, 0);
		edt(() -> s[0].dispose());
	}

	@Test
	public void newEasyGameResetsAndEnemiesComeAndAreCounted() throws Exception {
		Player old = b.pl;
		newGame("Leicht");
		assertNotSame(old, b.pl);
		assertFalse(m.showAnleitung);
		assertEquals(5, b.level.anzahlMonster);
		Enemy[] e = new Enemy[1];
		edt(() -> {
			// On level 1 createEnemy is expected to add an Enemy1 placed outside the 1024 by 700
			// board.
			b.enemys.createEnemy(b.level.level);
			e[0] = b.enemys.enemylist.get(0);
		});
		assertTrue(e[0] instanceof Enemy1);
		assertTrue(e[0].x < 0 || e[0].x > 1024 || e[0].y < 0 || e[0].y > 700);
		double d = Math.hypot(e[0].x - b.pl.x, e[0].y - b.pl.y);
		// The enemy counts as approaching once it is more than 20 px closer to the player than
		// when first seen.
		waitFor(() -> Math.hypot(e[0].x - b.pl.x, e[0].y - b.pl.y) < d - 20);
		// "Anzahl Gegner: n" changes with n
		edt(() -> b.enemys.enemylist.clear());
		enemy(new Enemy1(b, -50, 0));
		BufferedImage one = paint();
		enemy(new Enemy1(b, -50, 0));
		// The 200 by 25 block at (50, 135) is where the count text must change between one and two
		// enemies.
		assertFalse(Arrays.equals(px(one, 50, 135, 200, 25), px(paint(), 50, 135, 200, 25)));
	}

	@Test
	public void newHardGameScoresDoubleAndFillsTheLevelBar() throws Exception {
		newGame("Schwer");
		assertEquals(15, b.level.anzahlMonster);
		// the full bar of 15 of 15 left is 300 px wide
		BufferedImage i = paint();
		// The background colour is sampled at (1, 1), and the bar's width is counted from x 10
		// along the row 12 px above the bottom until that colour is reached.
		int bg = i.getRGB(1, 1), w = 0;
		while (i.getRGB(10 + w, b.height - 12) != bg)
			w++;
		assertEquals(300, w);
		Enemy e = enemy(new Enemy1(b, 200, 200));
		shot(200, 200, 10);
		waitFor(() -> !b.enemys.enemylist.contains(e));
		// One kill on Schwer scores 4, against 2 on Leicht in killEnemyCountsDownTheLevel.
		assertEquals(4, b.pl.score);
	}

	@Test
	public void moveWithKeysStopsOnReleaseAndStaysOnBoard() throws Exception {
		newGame("Leicht");
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
		waitFor(() -> b.pl.x >= 515);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
		double x = b.pl.x;
		// From the start at x 500 the player moves 3 px a tick, so x minus 500 is a multiple of 3,
		// e.g. 515 after five ticks.
		assertEquals(0, (x - 500) % 3, 0);
		ticks(3);
		assertEquals(x, b.pl.x, 0);
		edt(() -> {
			// Near the top right corner, three ticks of right and up must leave the 40 px wide
			// player inside x 1024 and at or below y 0.
			b.pl.x = 983;
			b.pl.y = 2;
		});
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_W);
		ticks(3);
		assertTrue(b.pl.x + 40 <= 1024 && b.pl.y >= 0);
	}

	@Test
	public void aimPointsFromPlayerToMouse() throws Exception {
		// Each row is a mouse offset from (500, 500), where the player stands at start, and the
		// expected angle, which runs clockwise from straight up: up 0, right 90, down 180, left
		// 270.
		int[][] to = { { 0, -100, 0 }, { 100, 0, 90 }, { 0, 100, 180 }, { -100, 0, 270 } };
		for (int[] t : to) {
			edt(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_MOVED, 0, 0, 500 + t[0], 500 + t[1], 0, false)));
			assertEquals(t[2], b.pl.degrees, 0.01);
		}
	}

	@Test
	public void shootFiresTheCurrentWeapon() throws Exception {
		newGame("Leicht");
		Weapons w = b.pl.weapons;
		// Indexed as w.arsenal: one press adds n[i] bullets and the first is of class kind[i]; the
		// flamegun's six are counted but only the first one's class is checked.
		Class<?>[] kind = { Bullet.class, FlameBullet.class, PlasmaBullet.class, MineBullet.class };
		int[] n = { 1, 6, 1, 1 };
		for (int k = 0; k < 4; k++) {
			int i = k;
			edt(() -> {
				w.bullets.bulletList.clear();
				w.aktWeapon = w.arsenal[i];
				// Clearing the list before the press means its size counts only this shot.
				b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false));
				assertEquals(n[i], w.bullets.bulletList.size());
				assertSame(kind[i], w.bullets.bulletList.get(0).getClass());
			});
		}
		// After the loop the list holds the mine, which must stay at x 500 and in the list over
		// three ticks.
		Bullet mine = w.bullets.bulletList.get(0);
		ticks(3);
		assertEquals(500, mine.x, 0);
		assertTrue(w.bullets.bulletList.contains(mine));
	}

	@Test
	public void switchWeaponByKeyAndWheel() throws Exception {
		Weapons w = b.pl.weapons;
		Image i = b.pl.img;
		// Switching happens on key release; in arsenal order Q steps forward and E back, both
		// wrapping, so pistol to flamegun, E twice to pistol then mines, and Q back to pistol.
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_Q);
		assertSame(w.flamegun, w.aktWeapon);
		assertNotSame(i, b.pl.img);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_E);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_E);
		assertSame(w.mines, w.aktWeapon);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_Q);
		assertSame(w.pistol, w.aktWeapon);
		// A wheel step of -1 then +1 cancels out, and a lone -1 moves forward like Q.
		for (int r : new int[] { -1, 1 })
			edt(() -> b.dispatchEvent(new MouseWheelEvent(b, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
					MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, r)));
		assertSame(w.pistol, w.aktWeapon);
		edt(() -> b.dispatchEvent(new MouseWheelEvent(b, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1)));
		assertSame(w.flamegun, w.aktWeapon);
	}

	@Test
	public void shootMagazineEmptyThenReload() throws Exception {
		newGame("Leicht");
		Weapon p = b.pl.weapons.pistol;
		// reloadTime -1 means no reload is pending, so the munition set next is not overwritten by
		// a running one.
		waitFor(() -> p.reloadTime == -1);
		int mag = p.magazine;
		edt(() -> {
			p.munition = 2;
			// Setting lastShot to 0 before each shot gets past the fire delay; the second shot
			// takes munition from 1 to -1 and starts a reload of 20.
			p.lastShot = 0;
			b.pl.weapons.shot(b.pl);
			assertEquals(1, p.munition);
			p.lastShot = 0;
			b.pl.weapons.shot(b.pl);
		});
		assertEquals(-1, p.munition);
		assertEquals(20, p.reloadTime);
		// The reload fills the pistol to 16 and uses one magazine.
		waitFor(() -> p.munition == 16);
		assertEquals(mag - 1, p.magazine);
	}

	@Test
	public void killEnemyCountsDownTheLevel() throws Exception {
		newGame("Leicht");
		Enemy e = enemy(new Enemy1(b, 200, 200));
		shot(200, 200, 5);
		// The first 5 damage leaves the enemy at 5, and the second shot is put where the enemy has
		// moved since.
		waitFor(() -> e.health == 5);
		shot(e.x, e.y, 5);
		waitFor(() -> !b.enemys.enemylist.contains(e));
		// A kill on Leicht scores 2 and lowers the remaining count from 5 to 4.
		assertEquals(2, b.pl.score);
		assertEquals(4, b.level.anzahlMonster);
	}

	@Test
	public void enemiesHurtThePlayer() throws Exception {
		newGame("Leicht");
		// An Enemy4 this close to the player at (500, 500) touches it, which must lower both armor
		// and health.
		enemy(new Enemy4(b, 510, 510));
		waitFor(() -> b.pl.armor < 100 && b.pl.health < 100);
		edt(() -> b.enemys.enemylist.clear());
		Enemy3 e = new Enemy3(b, 500, 300);
		edt(() -> {
			// Facing 180, the Enemy3's shot from y 300 flies down to the player, and its one hit
			// must take exactly 5 armor.
			e.degrees = 180;
			e.shot(b.enemys.bullets, e);
			loaded(b.enemys.bullets.bulletList.get(0));
		});
		double a = b.pl.armor;
		waitFor(() -> Math.abs(b.pl.armor - (a - 5)) < 1e-9);
	}

	@Test
	public void itemsAreTakenOrExpire() throws Exception {
		newGame("Leicht");
		Items it = b.items;
		edt(() -> {
			b.pl.health = 50;
			b.pl.armor = 50;
			it.itemsList.add(loaded(new ItemHealth(500, 500, 400, b)));
			it.itemsList.add(loaded(new ItemArmor(500, 500, 400, b)));
			it.itemsList.add(loaded(new ItemPoints(500, 500, 400, b)));
			it.itemsList.add(loaded(new ItemSplashshot(500, 500, 400, b)));
			it.itemsList.add(loaded(new ItemLaserJumpBullet(500, 500, 400, b)));
			// The first five items lie on the player with a timer of 400; this one is away from
			// the player with a timer of 3, so it must expire for the list to empty.
			it.itemsList.add(new ItemPoints(100, 100, 3, b));
		});
		waitFor(() -> it.itemsList.isEmpty());
		// Health and armor each rise by 25 from 50, points add 100, and of the 39 bullets 3 are
		// laser jumps, the rest coming from the splashshot item.
		assertEquals(75, b.pl.health, 0);
		assertEquals(75, b.pl.armor, 0);
		assertEquals(100, b.pl.score);
		long laser = b.pl.weapons.bullets.bulletList.stream().filter(x -> x instanceof LaserJumpBullet).count();
		assertEquals(3, laser);
		assertEquals(39, b.pl.weapons.bullets.bulletList.size());
	}

	@Test
	public void lastKillsGoToNextLevelAndWin() throws Exception {
		newGame("Leicht");
		// With one monster left, one kill ends level 1; level 2 starts with 15 and spawns Enemy2.
		edt(() -> b.level.anzahlMonster = 1);
		enemy(new Enemy1(b, 200, 200));
		shot(200, 200, 10);
		waitFor(() -> b.level.level == 2);
		assertEquals(15, b.level.anzahlMonster);
		edt(() -> {
			b.enemys.createEnemy(b.level.level);
			assertTrue(b.enemys.enemylist.get(0) instanceof Enemy2);
			b.enemys.enemylist.clear();
			// Jumping to level 5 with one left, its kill must set isGameWon.
			b.level.level = 5;
			b.level.anzahlMonster = 1;
		});
		enemy(new Enemy4(b, 200, 200));
		shot(200, 200, 50);
		waitFor(() -> b.level.isGameWon);
	}

	@Test
	public void deathStopsTheWorldUntilNewGame() throws Exception {
		newGame("Leicht");
		edt(() -> {
			// No armor and 0.5 health let one touch from the Enemy4 kill the player.
			b.pl.armor = 0;
			b.pl.health = 0.5;
		});
		Enemy e = enemy(new Enemy4(b, 510, 510));
		waitFor(() -> !b.pl.alive);
		double x = e.x;
		ticks(3);
		assertEquals(x, e.x, 0);
		newGame("Leicht");
		assertTrue(b.pl.alive && b.pl.health == 100);
	}

	@Test
	public void pauseHoldsTheWorldStill() throws Exception {
		newGame("Leicht");
		Enemy e = enemy(new Enemy1(b, 100, 100));
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_P);
		assertTrue(m.pause);
		standsStillUntil(e, "Spiel pausieren");
		// After the menu item resumed, the Pause key is pressed again, and newGame must still
		// leave pause off.
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_PAUSE);
		newGame("Leicht");
		assertFalse(m.pause);
	}

	@Test
	public void displayTogglesHideTheirParts() throws Exception {
		newGame("Leicht");
		Enemy e = enemy(new Enemy1(b, 300, 300));
		// On the first pass the level bar, the enemy's health bar 6 px above it and the weapon
		// info in the block at (775, 55) are drawn; the three toggles then hide them for the
		// second pass.
		for (boolean on : new boolean[] { true, false }) {
			BufferedImage i = paint();
			int bg = i.getRGB(1, 1);
			assertEquals(on, i.getRGB(15, b.height - 12) != bg);
			assertEquals(on, i.getRGB((int) e.x + 10, (int) e.y - 6) != bg);
			assertEquals(on, !Arrays.stream(px(i, 775, 55, 200, 55)).allMatch(c -> c == bg));
			click("Levelfortschrittsbalken an/aus");
			click("Lebensbalken der Gegner an/aus");
			click("Waffeninformationen an/aus");
		}
	}

	@Test
	public void helpShowsAndFreezes() throws Exception {
		newGame("Leicht");
		Enemy e = enemy(new Enemy1(b, 100, 100));
		click("Anleitung an/aus (Spiel wird angehalten)");
		assertTrue(m.showAnleitung);
		standsStillUntil(e, "Anleitung an/aus (Spiel wird angehalten)");
	}

	/** Ticks pass and the enemy stands still, until the menu item thaw is clicked. */
	void standsStillUntil(Enemy e, String thaw) throws Exception {
		double x = e.x;
		ticks(5);
		assertEquals(x, e.x, 0);
		click(thaw);
		// The enemy moving again shows the click restarted the world.
		waitFor(() -> e.x != x);
	}

	@Test
	public void aboutShowsItsDialog() throws Exception {
		// invokeLater lets this thread poll for the dialog while the click runs on the event
		// thread.
		SwingUtilities.invokeLater(() -> item(f, "About").doClick());
		Dialog[] d = new Dialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					d[0] = (Dialog) w;
			return d[0] != null;
		});
		assertEquals("About - Survival", d[0].getTitle());
		assertTrue(((String) find(d[0], JOptionPane.class).getMessage()).startsWith("Survival ist"));
		edt(() -> d[0].dispose());
	}

	static int[] px(BufferedImage i, int x, int y, int w, int h) {
		// Returns the w by h block at (x, y) as ARGB ints, row by row with a scan width of w.
		return i.getRGB(x, y, w, h, null, 0, w);
	}
}
