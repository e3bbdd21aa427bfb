/*
 * Plasma shot that moves along its heading. Because 90 is subtracted before cos and sin, a heading
 * of 0 degrees points up on screen.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class PlasmaBullet extends Bullet {

	public  PlasmaBullet(String bildName, double x,
			double y, double moveX, double moveY, double degrees,
			int bulletgeschwindigkeit, int dmg, int flightTime, ImageObserver b) {
		super(bildName, x, y,moveX, moveY, 
				degrees, bulletgeschwindigkeit, dmg,  flightTime, b);
	}

	@Override
	void move() {
		x = x+(Math.cos(Math.toRadians(degrees-90))*bulletSpeed);
		y = y+(Math.sin(Math.toRadians(degrees-90))*bulletSpeed);
		// Frames and damage change at set flightTime values: +5 at 75, 70 and 60, then -15 at 10
		// and -10 at 5. A shot starting at 75 or more with 20 damage peaks at 35 and ends at 10.
		switch (flightTime) {
		case 5:
			loadNewImage("img/shotPlasmagun5.gif");
			dmg -= 10;
			break;
		case 10:
			loadNewImage("img/shotPlasmagun4.gif");
			dmg -= 15;
			break;
		case 60:
			loadNewImage("img/shotPlasmagun3.gif");
			dmg += 5;
			break;
		case 70:
			loadNewImage("img/shotPlasmagun2.gif");
			dmg += 5;
			break;
		case 75:
			loadNewImage("img/shotPlasmagun1.gif");
			dmg += 5;
			break;
		}
		flightTime--;
	}
}
