/*
 * Weapon that fires a short-range fan of six FlameBullets per trigger, limited by a 200 ms
 * cooldown and ammunition spent in steps of three.
 */
package calnerio.de.surrival;

public class Flamegun extends Weapon{

	public Flamegun(int dmg, int maxMunition, int magazine, int bulletSpeed, int flightTime) {
		super("img/plFlamegun.gif", "img/shotFlamegun.gif", dmg, maxMunition, magazine, bulletSpeed, flightTime);
	}

	//bullets get created in array list in different angles to player
	@Override
	void shot(Bullets b, Player pl) {
		//cooldown between shots and reload time
		if(this.munition > 0 && (((System.currentTimeMillis() - this.lastShot) / 100) > 1)) {
			this.lastShot = System.currentTimeMillis();
			// Six bullets leave the player's center at -10, -6, 0, +3, +6 and +9 degrees, with the
			// last three starting 6 px further left; the dx and dy values are not read by
			// FlameBullet.move.
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0), pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees - 10, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0), pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees - 6, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0), pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0) - 6, pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees + 3, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0) - 6, pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees + 6, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			b.addShot(new FlameBullet(this.bulletImage, pl.x + (pl.getWidth() / 2.0) - 6, pl.y + (pl.getHeight() / 2.0), this.bulletSpeed, this.bulletSpeed, pl.degrees + 9, this.bulletSpeed, this.dmg, this.flightTime, pl.b));
			// Each burst spends 3: from 5 it drops to 2, and the next burst finds 2 - 3 <= 0, sets
			// reloadTime to 120 and munition to -1, which fails the guard above.
			if(this.munition - 3 <= 0) {
				this.reloadTime = 120;
				munition = -1;
			}else {
				this.munition = this.munition - 3;
			}
		}
	}
}
