package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class FlameBullet extends Bullet{

	public FlameBullet(String imgFile, double x, double y, double dx, double dy, double degrees, int bulletSpeed, int dmg, int flightTime,
			ImageObserver observer) {
		super(imgFile, x, y, dx, dy, degrees, bulletSpeed, dmg, flightTime, observer);
	}
	//flight time decreases on every move, so flame bullets have a short range
	@Override
	void move() {
		x += Math.cos(Math.toRadians(degrees - 90)) * this.bulletSpeed;
		y += Math.sin(Math.toRadians(degrees - 90)) * this.bulletSpeed;
		// At flightTime 0 removeBullets drops it, so range is about flightTime * bulletSpeed px,
		// 50 * 3 = 150 for the flamegun.
		this.flightTime--;
	}
}
