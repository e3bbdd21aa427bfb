/*
 * Mine layer: shot drops a stationary MineBullet with damage 30 at the player's x and y. Integer
 * division by 100 allows one mine per 200 ms at most.
 */
package calnerio.de.surrival;

public class MineWeapon extends Weapon {

	public MineWeapon(String playerImage, String bulletImage, int dmg,
			int maxMunition, int magazine, int bulletSpeed, int flightTime) {
		super(playerImage, bulletImage, dmg, maxMunition, magazine,
				bulletSpeed, flightTime);
	}

	
	void shot(Bullets b, Player pl){
		if (munition > 0 && (System.currentTimeMillis() - lastShot) / 100 > 1) {
			lastShot = System.currentTimeMillis();
			b.addShot(new MineBullet(bulletImage, pl.x, pl.y, 0, 0, 0, 0, 30 , flightTime, pl.b));
			// Firing the last round sets munition to -1 and reloadTime to 20 ticks.
			if (munition - 1 <= 0) {
				reloadTime = 20;
				munition = -1;
			} else {
				munition--;
			}
		}

	}

}
