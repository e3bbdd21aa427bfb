/*
 * Base for pickups that stand still, since move does nothing, and are drawn at their image's own
 * size. Items counts lifetime down and calls catchItem on player contact.
 */
package calnerio.de.surrival;

import java.awt.Graphics2D;
import java.awt.image.ImageObserver;

public abstract class Item extends MoveableImage{
	
	int lifetime;
	
	Item(String bildName, double x, double y, int lifetime, ImageObserver b) {
		super(bildName, x, y, 0, 0, 0, b);
		this.lifetime = lifetime;
	}

	abstract void catchItem(Player pl);
	
	void move() {}

	void paintMeTo(Graphics2D g, Menu m) {
		 g.drawImage(img, (int) x, (int) y, img.getWidth(observer)
		 , img.getHeight(observer), observer);
	}
}
