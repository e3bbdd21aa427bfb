/*
 * Pickup that adds 25 armor, capped at 100: with armor at 90 the result is 100, not 115.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class ItemArmor extends Item {

	public ItemArmor(double x, double y, int lifetime, ImageObserver b) {
		 super("img/itemArmor.gif", x, y, lifetime, b);
	}
	
	void catchItem(Player pl){
		if (pl.armor + 25 > 100) {
			pl.armor = 100;
		} else {
			pl.armor += 25;
		}
	}
}
