/*
 * Bullet with the bio shot image, speed 6 and flight time 1, fired by Enemy3.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class BioBullet extends Bullet{

	public BioBullet(double x, double y, double degrees, int dmg, ImageObserver observer) {
		super("img/shotBio.gif", x, y, 0, 0, degrees, 6, dmg, 1, observer);
		
	}
}
