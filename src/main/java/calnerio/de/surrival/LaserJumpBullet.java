/*
 * Laser shot whose doAfterHit adds a new LaserJumpBullet at its own position, in a random
 * direction with speed 10 and damage 20, so the chain can go on.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class LaserJumpBullet extends Bullet{
	
	public LaserJumpBullet(double x, double y, double degrees, int bulletSpeed, int dmg, int flightTime, ImageObserver b) {
		super("img/shotLaserjump.gif" , x, y, 0, 0, degrees, bulletSpeed, dmg , flightTime , b);
	}

	@Override
	void doAfterHit(Bullets b, Bullet bul) {
		b.addShot(new LaserJumpBullet(bul.x,bul.y,Math.random()*1000%360, 10, 20, 1, bul.observer));
	}

}
