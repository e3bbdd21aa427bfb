/*
 * Base for a weapon that holds its stats, ammo counts and shot timing, with a shot step each
 * subclass supplies and an empty after-hit hook.
 */
package calnerio.de.surrival;

public abstract class Weapon {
	int dmg;
	int maxMunition;
	int munition;
	int magazine;
	int reloadTime = 0;
	long lastShot = 0;
	int bulletSpeed;
	int flightTime;
	String bulletImage;
	String playerImage;

	Weapon(String playerImage, String bulletImage, int dmg, int maxMunition,
			int magazine, int bulletSpeed, int flightTime) {
		this.bulletImage = bulletImage;
		this.playerImage = playerImage;
		this.dmg = dmg;
		this.maxMunition = maxMunition;
		// A new weapon starts fully loaded.
		this.munition = maxMunition;
		this.magazine = magazine;
		this.bulletSpeed = bulletSpeed;
		this.flightTime = flightTime;

	}

	abstract void shot(Bullets bullets, Player p);

	void doAfterHit(Bullets bullets, Enemy e) {
	}

	void reload() {
		// A refill spends one magazine and runs only with magazines left and reloadTime at or
		// below zero.
		if (magazine > 0 && reloadTime <= 0) {
			munition = maxMunition;

			magazine--;
			reloadTime--;
		}
	}
}
