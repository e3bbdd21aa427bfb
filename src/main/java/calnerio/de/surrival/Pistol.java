/*
 * Pistol: shot fires one Bullet from the player's centre along pl.degrees. Because the elapsed
 * time is divided by 100 and must exceed 2, shots come at least 300 ms apart; after 299 ms the
 * result is only 2.
 */
package calnerio.de.surrival;

public class Pistol extends Weapon {

	public Pistol(int dmg, int maxMunition,int magazine,int bulletSpeed, int flightTime) {
		super("img/plPistolgun.gif","img/shotPistol.gif", dmg, maxMunition, magazine, bulletSpeed, flightTime);
	}

	@Override
	void shot(Bullets b, Player pl) {
		if (munition > 0 && (System.currentTimeMillis() - lastShot) / 100 > 2) {
			lastShot = System.currentTimeMillis();
			b.addShot(new Bullet(bulletImage,
					(pl.x + (pl.getWidth() / 2)),
					(pl.y + (pl.getHeight() / 2)),
					bulletSpeed, bulletSpeed, pl.degrees, bulletSpeed,dmg, flightTime, pl.b));
			// The last round sets munition to -1 and reloadTime to 20 ticks.
			if (munition - 1 <= 0) {
				reloadTime = 20;
				munition = -1;
			} else {
				munition--;
			}
		}

	}

}
