/*
 * Pickup that adds 25 health, capped at 100: with health at 80 the result is 100, not 105.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class ItemHealth extends Item {

	public ItemHealth(double x, double y, int lifetime, ImageObserver b) {
		 super("img/itemHealth.gif", x, y, lifetime, b);
	}
	
	void catchItem(Player pl){
		if (pl.health + 25  > 100) {
			pl.health = 100;
		} else {
			pl.health += 25;
		}
	}
	
}
