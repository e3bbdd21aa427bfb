/*
 * Plasma weapon: shot fires one PlasmaBullet from the player's centre along pl.degrees. Shots come
 * at least 700 ms apart, because the elapsed time over 100 must exceed 6.
 */
package calnerio.de.surrival;

public class Plasmagun extends Weapon {

	Plasmagun(int dmg, int maxMunition,int magazine,int bulletSpeed, int flightTime) {
		super("img/plPlasmagun.gif","img/shotPlasmagun0.gif", dmg, maxMunition, magazine, bulletSpeed, flightTime);
	}

	@Override
	void shot(Bullets b, Player pl){
		if (munition > 0 && (System.currentTimeMillis() - lastShot) / 100 > 6) {
			lastShot = System.currentTimeMillis();
			b.addShot(new PlasmaBullet(bulletImage, pl.x + (pl.getWidth() / 2), pl.y + (pl.getHeight() / 2),
					bulletSpeed, bulletSpeed, pl.degrees, bulletSpeed,dmg, flightTime, pl.b));
			// The empty magazine sets an 80-tick reload, four times the pistol's 20.
			if (munition - 1 <= 0) {
				reloadTime = 80;
				munition = -1;
			} else {
				munition--;
			}
		}
	}
}
