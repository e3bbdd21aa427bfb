/*
 * Base for enemies: subclasses set the stats, move steps toward the current degrees at speed, and
 * paint draws the sprite rotated with an optional health bar above it.
 */
package calnerio.de.surrival;

import java.awt.Graphics2D;

public class Enemy extends MoveableImage {
	String imgFile;
	int point;
	double maxHealth;
	double health;
	double dmg;
	double speed;
	boolean shotBack;

	public Enemy(String imgFile, int x, int y, Board board) {
		super(imgFile, x, y, 0, 0, 0, board);
	}

	//moves Enemy in direction of player
	@Override
	void move() {
		x += Math.cos(Math.toRadians(this.degrees-90))*this.speed;
		y += Math.sin(Math.toRadians(this.degrees-90))*this.speed;
	}
	//moves enemy back when hitted by player
	void moveBack() {
		// Adding 180 to the heading reverses the direction, and the extra 1 pixel on each axis
		// shifts the enemy further down and right.
		x += Math.cos(Math.toRadians(this.degrees-270))*this.speed + 1;
		y += Math.sin(Math.toRadians(this.degrees-270))*this.speed + 1;
	}
	
	@Override
	void paintMeTo(Graphics2D g, Menu m) {
		g.rotate(Math.toRadians(degrees), x + getWidth() / 2.0, y + getHeight() / 2.0);
		g.drawImage(this.img, (int) x, (int) y, img.getWidth(observer), img.getHeight(observer), observer);
		g.rotate(Math.toRadians(-degrees), x + getWidth() / 2.0, y + getHeight() / 2.0);
		if(m.showEnemyHealth) {
			// Bar width is 0.4 times the health percentage: 40 px at full, 20 px for an Enemy3 at
			// 20 of 40.
			g.fillRect((int) x - 10, (int) y - 10, (int)(0.4 * (health / ((maxHealth) / 100))), 8);
		}
	}

	/**
	 * Does nothing by default; Enemy3 overrides it and sets shotBack, which moveEnemys checks
	 * before calling.
	 */
	void shot(Bullets bullets, Enemy enemy) {
	}
}
