/*
 * Pickup that adds 100 to the player's score, with no cap.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class ItemPoints extends Item {

	public ItemPoints(double x, double y, int lifetime, ImageObserver b) {
		 super("img/itemPoints.gif", x, y, lifetime, b);
	}
	
	void catchItem(Player pl){
		pl.score += 100;
	}
	
}
