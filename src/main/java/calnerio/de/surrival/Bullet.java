/*
 * Straight-flying projectile that advances bulletSpeed pixels per move along its heading and draws
 * itself rotated to that heading.
 */
package calnerio.de.surrival;

import java.awt.Graphics2D;
import java.awt.image.ImageObserver;

public class Bullet extends MoveableImage{
	
	int bulletSpeed;
	int dmg;
	int flightTime;

	public Bullet(String imgFile, double x, double y, double dx, double dy, double degrees, int bulletSpeed, int dmg, int flightTime, ImageObserver observer) {
		super(imgFile, x, y, dx, dy, degrees, observer);
		this.bulletSpeed = bulletSpeed;
		this.dmg = dmg;
		this.flightTime = flightTime;
	}

	@Override
	void move() {
		// Heading 0 points up: degrees - 90 turns the clockwise screen angle into the trig angle,
		// so 0 gives cos(-90) = 0 and sin(-90) = -1, a step straight up.
		x += Math.cos(Math.toRadians(degrees - 90)) * this.bulletSpeed;
		y += Math.sin(Math.toRadians(degrees - 90)) * this.bulletSpeed;
	}
	
	@Override
	void paintMeTo(Graphics2D g, Menu m) {
		// Rotating back by the same angle about the same center restores the transform for the
		// next sprite.
		g.rotate(Math.toRadians(degrees), x + getWidth() / 2.0, y + getHeight() / 2.0);
		g.drawImage(this.img, (int) x, (int) y, img.getWidth(observer), img.getHeight(observer), observer);
		g.rotate(Math.toRadians(-degrees), x + getWidth() / 2.0, y + getHeight() / 2.0);
	}

	/**
	 * Empty hook that Enemys.hitByShot calls after a bullet hits an enemy.
	 */
	void doAfterHit(Bullets b, Bullet bullet) {
		
	}
}
