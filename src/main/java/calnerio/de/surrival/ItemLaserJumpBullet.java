/*
 * Pickup that fires three LaserJumpBullets from the player's position, each with speed 7 and
 * damage 20. Math.random()*1000%360 gives each one a random angle from 0 up to 360 degrees.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class ItemLaserJumpBullet extends Item {

	public ItemLaserJumpBullet(double x, double y, int lifetime, ImageObserver b) {
		 super("img/itemLaserJumpshot.gif", x, y, lifetime, b);
	}
	
	void catchItem(Player pl){
		pl.weapons.bullets.addShot(new LaserJumpBullet(pl.x,pl.y,Math.random()*1000%360, 7, 20, 1, pl.observer));
		pl.weapons.bullets.addShot(new LaserJumpBullet(pl.x,pl.y,Math.random()*1000%360, 7, 20, 1, pl.observer));
		pl.weapons.bullets.addShot(new LaserJumpBullet(pl.x,pl.y,Math.random()*1000%360, 7, 20, 1, pl.observer));
	}
	
}
