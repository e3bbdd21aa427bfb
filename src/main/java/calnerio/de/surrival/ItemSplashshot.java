/*
 * Pickup that fires a ring of 36 pistol shots from the player's centre, one every 10 degrees from
 * 0 to 350, each with damage 30.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class ItemSplashshot extends Item {

	public ItemSplashshot(double x, double y, int lifetime, ImageObserver b) {
		 super("img/itemSplashshot.gif", x, y, lifetime, b);
	}
	
	void catchItem(Player pl){
		for (int i = 0; i < 360; i = i + 10) {
			pl.weapons.bullets.addShot(new Bullet("img/shotPistol.gif", pl.x + (pl.getWidth() / 2), pl.y + (pl.getHeight() / 2),
					15, 15, i, 15, 30, 1, pl.b));
		}
		
	}
	
}
