/*
 * A mine stays where it is laid, since move does nothing. doAfterHit adds a MineExplosion at its
 * position to the same Bullets list.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class MineBullet extends Bullet {

	public MineBullet(String bildName, double x, double y, double moveX,
			double moveY, double degrees, int bulletgeschwindigkeit,
			int dmg, int flightTime, ImageObserver b) {
		super(bildName, x, y, moveX, moveY, degrees, bulletgeschwindigkeit,
				dmg, flightTime, b);
	}

	void move() {}

	@Override
	void doAfterHit(Bullets b, Bullet ich) {
		b.addShot(new MineExplosion(ich.x, ich.y, ich.observer));
	}
}
