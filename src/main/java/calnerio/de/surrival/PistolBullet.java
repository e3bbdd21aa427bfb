/*
 * Plain Bullet whose image is fixed to the pistol shot; its movement and damage come from Bullet.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class PistolBullet extends Bullet {

	public PistolBullet(double x, double y, double moveX, double moveY,
			double degrees, int bulletgeschwindigkeit, int dmg, int flightTime, ImageObserver b) {
		super("img/shotPistol.gif", x,  y,moveX, moveY, 
				degrees, bulletgeschwindigkeit,  dmg, flightTime, b);

	}
}
