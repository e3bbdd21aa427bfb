/*
 * Explosion with damage 100 and flightTime 25, placed 25 left of and 30 above the mine. move swaps
 * frames as flightTime counts down and sets dmg to 0 when it reaches 20, so only the early ticks
 * hurt.
 */
package calnerio.de.surrival;

import java.awt.image.ImageObserver;

public class MineExplosion extends Bullet {

	public MineExplosion(double x, double y, ImageObserver b) {
		super("img/mineExplosion1.gif", x-25 , y-30, 0, 0, 0, 0, 100,  25, b);
	}

	void move() {
		switch (flightTime) {
		case 3:
			loadNewImage("img/mineExplosion7.gif");
			break;
		case 6:
			loadNewImage("img/mineExplosion7.gif");
			break;
		case 8:
			loadNewImage("img/mineExplosion6.gif");
			break;
		case 12:
			loadNewImage("img/mineExplosion5.gif");
			break;
		case 15:
			loadNewImage("img/mineExplosion4.gif");
			break;
		case 20:
			loadNewImage("img/mineExplosion3.gif");
			dmg=0;
			break;
		case 23:
			loadNewImage("img/mineExplosion2.gif");
			break;
		}
		flightTime--;
	}
}
