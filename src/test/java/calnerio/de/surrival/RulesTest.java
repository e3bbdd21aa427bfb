/*
 * Checks single rules that the jobs depend on by calling weapons, Level, hit tests, items and
 * bullet lists directly, mostly on the fixture's Board without starting a game. The mine, plasma
 * and laser tests then start a game and let the timer carry shots into enemies. Hit box tests load
 * images first, because sizes come from them.
 */
package calnerio.de.surrival;

import static org.junit.Assert.*;

import java.awt.Image;

import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends GameCase {

	@Test
	public void fireDelayAndNoReloadWithoutMagazine() throws Exception {
		edt(() -> {
			Weapons w = b.pl.weapons;
			// For every weapon a second shot right after the first adds nothing, which shows the
			// fire delay.
			for (Weapon x : w.arsenal) {
				w.aktWeapon = x;
				w.shot(b.pl);
				int n = w.bullets.bulletList.size();
				w.shot(b.pl);
				assertEquals(n, w.bullets.bulletList.size());
				w.bullets.bulletList.clear();
			}
			// the mine's one round is gone: -1 until reloaded
			assertEquals(-1, w.mines.munition);
			w.mines.magazine = 0;
			w.mines.reloadTime = 0;
			// With no magazine left, reload leaves the mine's munition at -1.
			w.mines.reload();
			assertEquals(-1, w.mines.munition);
		});
	}

	@Test
	public void levelsRunToTheWinOnBothDifficulties() {
		for (String d : new String[] { "Leicht", "Schwer" }) {
			m.difficult = d;
			Level l = new Level(d);
			int c = d.equals("Leicht") ? 0 : 2;
			for (int i = 0; i < 5; i++) {
				assertEquals(i + 1, l.level);
				// levelstats holds count and spawn time per level, columns 0 and 1 for Leicht and
				// 2 and 3 for Schwer; five nextLevel calls end in the win.
				assertEquals(l.levelstats[i][c], l.anzahlMonster);
				assertEquals(l.levelstats[i][c + 1], l.spawnTime);
				assertFalse(l.isGameWon);
				l.nextLevel(m);
			}
			assertTrue(l.isGameWon);
		}
	}

	@Test
	public void hitBoxesTouchAtTheirEdges() throws Exception {
		Enemy e = loaded(new Enemy4(b, 100, 100));
		b.enemys.enemylist.add(e);
		Bullet s = loaded(new Bullet("img/shotPistol.gif", 141, 100, 0, 0, 0, 0, 1, 1, b));
		// Against the Enemy4 at x 100, a shot at x 141 misses and one at 140 hits, so an offset of
		// 40 still counts as touching.
		assertFalse(b.enemys.hitByShot(s, b.pl, b.items, b.level, m));
		s.x = 140;
		assertTrue(b.enemys.hitByShot(s, b.pl, b.items, b.level, m));
		Player p = loaded(b.pl);
		p.x = 100;
		p.y = 141;
		// The player likewise touches at a y offset of 40 but not 41, and a bio shot 8 px above
		// the player at y 140 hits while one 9 px above does not.
		b.enemys.hitByPlayer(p, m);
		assertEquals(100, p.armor, 0);
		p.y = 140;
		b.enemys.hitByPlayer(p, m);
		assertTrue(p.armor < 100);
		Bullets bio = new Bullets(b);
		bio.addShot(loaded(new BioBullet(100, 131, 0, 5, b)));
		p.hitByBullets(bio);
		assertEquals(1, bio.bulletList.size());
		bio.bulletList.get(0).y = 132;
		p.hitByBullets(bio);
		assertTrue(bio.bulletList.isEmpty());
	}

	@Test
	public void armorTakesHitsBeforeHealth() {
		Player p = loaded(b.pl);
		Enemy e = loaded(new Enemy4(b, 100, 100));
		b.enemys.enemylist.add(e);
		p.x = 100;
		p.y = 100;
		// Touching an Enemy4 costs 1 armor and 0.4 health while armor is left, and 1 health once
		// armor is 0.
		b.enemys.hitByPlayer(p, m);
		assertEquals(99, p.armor, 1e-9);
		assertEquals(99.6, p.health, 1e-9);
		p.armor = 0;
		b.enemys.hitByPlayer(p, m);
		assertEquals(98.6, p.health, 1e-9);
		p.armor = 3;
		Bullets bio = new Bullets(b);
		bio.addShot(loaded(new BioBullet(100, 100, 0, 5, b)));
		// A bio shot of 5 on armor 3 drives armor to -2 and spares health; with armor below zero
		// the next one takes the full 5 from health.
		p.hitByBullets(bio);
		assertEquals(-2, p.armor, 0);
		assertEquals(98.6, p.health, 1e-9);
		bio.addShot(loaded(new BioBullet(100, 100, 0, 5, b)));
		p.hitByBullets(bio);
		assertEquals(93.6, p.health, 1e-9);
	}

	@Test
	public void itemsCapHealthAndArmorAt100() {
		b.pl.health = 90;
		b.pl.armor = 90;
		// From 90, each item stops at 100.
		new ItemHealth(0, 0, 1, b).catchItem(b.pl);
		new ItemArmor(0, 0, 1, b).catchItem(b.pl);
		assertEquals(100, b.pl.health, 0);
		assertEquals(100, b.pl.armor, 0);
	}

	@Test
	public void bulletsGoAtTheEdgesAndAtFlightEnd() {
		Bullets s = new Bullets(b);
		// The four shots inside and the one on the corner (1024, 700) stay; the four one pixel
		// past an edge and the one with 0 as its last number go, leaving 5.
		double[][] at = { { 500, 500, 1 }, { -1, 500, 1 }, { 500, 500, 1 }, { 1025, 500, 1 }, { 500, 500, 1 },
				{ 500, -1, 1 }, { 500, 500, 1 }, { 500, 701, 1 }, { 1024, 700, 1 }, { 500, 500, 0 } };
		for (double[] a : at)
			s.addShot(new Bullet("img/shotPistol.gif", a[0], a[1], 0, 0, 0, 0, 1, (int) a[2], b));
		s.removeBullets(1024, 700);
		assertEquals(5, s.bulletList.size());
	}

	@Test
	public void mineTurnsIntoExplosion() throws Exception {
		newGame("Leicht");
		Bullet mine = shot(new MineBullet("img/mine.gif", 300, 300, 0, 0, 0, 0, 30, 1, b));
		enemy(new Enemy4(b, 310, 310));
		waitFor(() -> !b.pl.weapons.bullets.bulletList.contains(mine));
		// The mine touching the Enemy4 10 px away is replaced by a MineExplosion at the head of
		// the list.
		assertTrue(b.pl.weapons.bullets.bulletList.get(0) instanceof MineExplosion);
	}

	@Test
	public void plasmaStaysAfterHitsAndChangesOverItsFlight() throws Exception {
		PlasmaBullet p = new PlasmaBullet("img/shotPlasmagun0.gif", 0, 0, 0, 0, 90, 8, 40, 80, b);
		Image i = p.img;
		int max = 0;
		while (p.flightTime > 0) {
			p.move();
			// Over its flight the damage peaks at 55 and ends at 30, and the image changes.
			max = Math.max(max, p.dmg);
		}
		assertEquals(55, max);
		assertEquals(30, p.dmg);
		assertNotSame(i, p.img);
		newGame("Leicht");
		Enemy e = enemy(new Enemy4(b, 200, 200));
		Bullet s = shot(new PlasmaBullet("img/shotPlasmagun0.gif", 200, 200, 0, 0, 0, 0, 10, 80, b));
		waitFor(() -> e.health < 50);
		assertTrue(b.pl.weapons.bullets.bulletList.contains(s));
	}

	@Test
	public void laserJumpSpawnsANewShotOnEachHit() throws Exception {
		newGame("Leicht");
		Enemy e = enemy(new Enemy4(b, 200, 200));
		Bullet s = shot(new LaserJumpBullet(200, 200, 0, 0, 20, 1, b));
		waitFor(() -> e.health < 50);
		// The laser shot is removed on its hit and a new LaserJumpBullet heads the list.
		assertFalse(b.pl.weapons.bullets.bulletList.contains(s));
		assertTrue(b.pl.weapons.bullets.bulletList.get(0) instanceof LaserJumpBullet);
	}

	@Test
	public void imageSizeIsWidthByHeight() {
		// Size comes from the loaded image, here 1024 by 700.
		Bullet s = loaded(new Bullet("img/background.jpg", 0, 0, 0, 0, 0, 0, 1, 1, b));
		assertEquals(1024, s.getWidth(), 0);
		assertEquals(700, s.getHeight(), 0);
	}
}
